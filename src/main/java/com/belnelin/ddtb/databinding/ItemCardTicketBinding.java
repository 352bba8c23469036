/*
 * Binds the item_card_ticket layout to typed fields: a LinearLayout root holding three images, two
 * nested LinearLayouts, seven text views and two plain views. Both inflate overloads feed bind,
 * which looks up fourteen required children in a fixed order. The first absent child aborts with
 * an exception naming it; otherwise every field is set once and never changes. Callers reach the
 * views through these fields and the root through getRoot.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnelin.ddtb.R;

public final class ItemCardTicketBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ImageView imgShiyong;

    @NonNull
    public final ImageView imgTagQuan;

    @NonNull
    public final LinearLayout layoutTop;

    @NonNull
    public final LinearLayout llTag;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvMore;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTag;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvZhu;

    @NonNull
    public final ImageView viewImg;

    /**
     * Declared as plain View, so only View methods are available without a cast; the same holds
     * for viewTop.
     */
    @NonNull
    public final View viewLine;

    @NonNull
    public final View viewTop;

    /**
     * Private: only bind calls it, after every argument has been found, so no field is ever null.
     */
    private ItemCardTicketBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
            @NonNull ImageView imgShiyong, @NonNull ImageView imgTagQuan,
            @NonNull LinearLayout layoutTop, @NonNull LinearLayout llTag, @NonNull TextView tvDate,
            @NonNull TextView tvMoney, @NonNull TextView tvMore, @NonNull TextView tvStatus,
            @NonNull TextView tvTag, @NonNull TextView tvTitle, @NonNull TextView tvZhu,
            @NonNull ImageView viewImg, @NonNull View viewLine, @NonNull View viewTop) {
        this.rootView = rootView;
        this.container = container;
        this.imgShiyong = imgShiyong;
        this.imgTagQuan = imgTagQuan;
        this.layoutTop = layoutTop;
        this.llTag = llTag;
        this.tvDate = tvDate;
        this.tvMoney = tvMoney;
        this.tvMore = tvMore;
        this.tvStatus = tvStatus;
        this.tvTag = tvTag;
        this.tvTitle = tvTitle;
        this.tvZhu = tvZhu;
        this.viewImg = viewImg;
        this.viewLine = viewLine;
        this.viewTop = viewTop;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout parameters from a container until it
     * is added to one.
     */
    @NonNull
    public static ItemCardTicketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCardTicketBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that inflate returns the layout root rather than parent,
        // which bind then casts.
        View root = inflater.inflate(R.layout.item_card_ticket, parent, false);
        // parent must be non-null whenever attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCardTicketBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // Lookups run in field order, and the first null breaks out with id naming it. For
        // example, a layout lacking tv_more passes the six earlier checks, leaves id at
        // R.id.tv_more, and the thrown message names that resource.
        missingId: {
            id = R.id.img_shiyong;
            // findChildViewById returns null rather than throwing when no view below rootView has
            // the id, which is what each null check catches.
            ImageView imgShiyong = ViewBindings.findChildViewById(rootView, id);
            if (imgShiyong == null) {
                break missingId;
            }

            id = R.id.img_tag_quan;
            ImageView imgTagQuan = ViewBindings.findChildViewById(rootView, id);
            if (imgTagQuan == null) {
                break missingId;
            }

            id = R.id.layout_top;
            LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
            if (layoutTop == null) {
                break missingId;
            }

            id = R.id.ll_tag;
            LinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
            if (llTag == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_money;
            TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tv_more;
            TextView tvMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_tag;
            TextView tvTag = ViewBindings.findChildViewById(rootView, id);
            if (tvTag == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_zhu;
            TextView tvZhu = ViewBindings.findChildViewById(rootView, id);
            if (tvZhu == null) {
                break missingId;
            }

            // The root itself serves as container, cast rather than looked up. Because the cast
            // sits between lookups, a missing view among the first eleven is reported first. A
            // root of the wrong type surfaces as ClassCastException only when all eleven earlier
            // lookups succeed.
            LinearLayout container = (LinearLayout) rootView;

            id = R.id.view_img;
            ImageView viewImg = ViewBindings.findChildViewById(rootView, id);
            if (viewImg == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            id = R.id.view_top;
            View viewTop = ViewBindings.findChildViewById(rootView, id);
            if (viewTop == null) {
                break missingId;
            }

            // rootView and container are passed the same object, so getRoot() and container are
            // interchangeable.
            return new ItemCardTicketBinding((LinearLayout) rootView, container, imgShiyong,
                    imgTagQuan, layoutTop, llTag, tvDate, tvMoney, tvMore, tvStatus, tvTag, tvTitle,
                    tvZhu, viewImg, viewLine, viewTop);
        }
        // Reached only by a break; getResourceName converts the numeric id into its full resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
