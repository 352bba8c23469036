/*
 * Binds the activity_pay_red_envelope_open layout, rooted in a RelativeLayout, to ten typed fields
 * for its banner container, images, list, texts, title bar and top view. inflate produces the tree
 * and always ends in bind. bind resolves each ID in turn and builds the binding only when every
 * view is present. Otherwise it throws a NullPointerException carrying the resource name of the
 * first ID it failed to find.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.landario.common_dealer.recyclerpager.CustomRecyclerView;
import com.landario.common_dealer.widget.DinTextView;
import com.landario.common_dealer.widget.NoDoubleClickTextView;
import com.landario.common_dealer.widget.TitleView;
import com.belnelin.ddtb.R;

public final class ActivityPayRedEnvelopeOpenBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot as a RelativeLayout, so callers get the concrete root
   * type without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flBannerBottom;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final SimpleDraweeView imgUser;

  @NonNull
  public final CustomRecyclerView rvData;

  @NonNull
  public final NoDoubleClickTextView tvGo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOpenNum;

  @NonNull
  public final DinTextView tvPrice;

  /**
   * Filled from the layout ID v_title, not an ID named after the field; search the layout for
   * v_title when changing this view.
   */
  @NonNull
  public final TitleView titleView;

  /**
   * Typed as plain View, so any widget with the view_top ID satisfies the lookup.
   */
  @NonNull
  public final View viewTop;

  /**
   * Only bind calls this, after confirming that all ten views exist.
   */
  private ActivityPayRedEnvelopeOpenBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flBannerBottom, @NonNull ImageView imgTop,
      @NonNull SimpleDraweeView imgUser, @NonNull CustomRecyclerView rvData,
      @NonNull NoDoubleClickTextView tvGo, @NonNull TextView tvName, @NonNull TextView tvOpenNum,
      @NonNull DinTextView tvPrice, @NonNull TitleView titleView, @NonNull View viewTop) {
    this.rootView = rootView;
    this.flBannerBottom = flBannerBottom;
    this.imgTop = imgTop;
    this.imgUser = imgUser;
    this.rvData = rvData;
    this.tvGo = tvGo;
    this.tvName = tvName;
    this.tvOpenNum = tvOpenNum;
    this.tvPrice = tvPrice;
    this.titleView = titleView;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayRedEnvelopeOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayRedEnvelopeOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, because passing true would make it return the parent instead of
    // the layout root. The parent is used only for the root's layout params, and attaching happens
    // on the next lines.
    View root = inflater.inflate(R.layout.activity_pay_red_envelope_open, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayRedEnvelopeOpenBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup leaves its ID in id before testing the result, so a break at any step carries
    // the exact missing ID out of the block.
    missingId: {
      // This layout ID is camelCase (flBannerBottom), unlike the snake_case IDs used for the other
      // views.
      id = R.id.flBannerBottom;
      FrameLayout flBannerBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBannerBottom == null) {
        break missingId;
      }

      id = R.id.img_top;
      ImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.img_user;
      SimpleDraweeView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.rv_data;
      CustomRecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tv_go;
      NoDoubleClickTextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_open_num;
      TextView tvOpenNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      DinTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.v_title;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Every required view was found. The cast fails with ClassCastException if the root is not a
      // RelativeLayout.
      return new ActivityPayRedEnvelopeOpenBinding((RelativeLayout) rootView, flBannerBottom,
          imgTop, imgUser, rvData, tvGo, tvName, tvOpenNum, tvPrice, titleView, viewTop);
    }
    // Only reached through a break, so id is always the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
