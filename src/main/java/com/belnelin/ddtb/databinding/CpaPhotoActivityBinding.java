/*
 * Binds the cpa_photo_activity layout, a LinearLayout root carrying images, labels, layout groups
 * and plain divider views. inflate builds the tree and hands its root to bind. bind resolves
 * thirteen children by id in a fixed order, reuses the root itself as container, and throws for
 * the first id absent. The constructor takes fifteen arguments whose order must match the fields,
 * so adding or removing a view means changing the field list, the constructor and the bind
 * sequence together.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnelin.ddtb.R;

public final class CpaPhotoActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id; bind sets it from the root, so it is the same object getRoot returns and
   * can never be reported missing.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout layout1;

  /**
   * line, viewLeft and viewRight are typed as View, so any widget under those ids is accepted
   * without a cast failure.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout reSuccess;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTagTips;

  @NonNull
  public final TextView tvTomorrow;

  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewRight;

  /**
   * Private; bind is the only caller, and each argument it passes was checked non-null before this
   * call.
   */
  private CpaPhotoActivityBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull ImageView img2, @NonNull ImageView imgClose, @NonNull LinearLayout layout1,
      @NonNull View line, @NonNull RelativeLayout reSuccess, @NonNull TextView tvMore,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvStatus,
      @NonNull TextView tvTagTips, @NonNull TextView tvTomorrow, @NonNull View viewLeft,
      @NonNull View viewRight) {
    this.rootView = rootView;
    this.container = container;
    this.img2 = img2;
    this.imgClose = imgClose;
    this.layout1 = layout1;
    this.line = line;
    this.reSuccess = reSuccess;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvTagTips = tvTagTips;
    this.tvTomorrow = tvTomorrow;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root is created detached without container layout params.
   */
  @NonNull
  public static CpaPhotoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view itself; addView runs only when attachToParent is true,
   * and a null parent in that case throws NullPointerException.
   */
  @NonNull
  public static CpaPhotoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cpa_photo_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpaPhotoActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run img2, img_close, layout1, line, re_success, tv_more, tv_name, tv_price,
    // tv_status, tv_tag_tips, tv_tomorrow, view_left, view_right, and each one writes id before
    // searching.
    missingId: {
      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // Sits between lookups but cannot fail except by ClassCastException when the root is not a
      // LinearLayout; id still holds R.id.img_close here, and that is harmless because no break
      // follows before id is reassigned.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.re_success;
      // Typed as RelativeLayout, so a differently typed view under re_success throws
      // ClassCastException instead of taking the missing-id path.
      RelativeLayout reSuccess = ViewBindings.findChildViewById(rootView, id);
      if (reSuccess == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // For example, if everything up to tv_price is present but tv_status is not, the break
      // leaves id as R.id.tv_status, and tv_tag_tips through view_right are never searched.
      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_tag_tips;
      TextView tvTagTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTagTips == null) {
        break missingId;
      }

      id = R.id.tv_tomorrow;
      TextView tvTomorrow = ViewBindings.findChildViewById(rootView, id);
      if (tvTomorrow == null) {
        break missingId;
      }

      id = R.id.view_left;
      View viewLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLeft == null) {
        break missingId;
      }

      id = R.id.view_right;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      // Reaching this point means all thirteen lookups succeeded; the first two arguments are the
      // same root object, once cast as the root and once as container.
      return new CpaPhotoActivityBinding((LinearLayout) rootView, container, img2, imgClose,
          layout1, line, reSuccess, tvMore, tvName, tvPrice, tvStatus, tvTagTips, tvTomorrow,
          viewLeft, viewRight);
    }
    // The message uses the resource name, so the example above yields text ending in id/tv_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
