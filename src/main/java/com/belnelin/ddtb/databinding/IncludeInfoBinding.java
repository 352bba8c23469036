/*
 * Maps the include_info layout, a LinearLayout root with fifteen required descendants: one
 * ImageView, three LinearLayouts, one RelativeLayout and ten TextViews. Every entry point ends in
 * bind, which searches the ids one after another, in the same order as the constructor parameters.
 * It builds the binding only after all fifteen succeed. The first id not found aborts the rest and
 * becomes the name in a NullPointerException, so a layout missing several ids reports just one at
 * a time. All references are public and final, fixed for the binding's life.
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

public final class IncludeInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView imgTips;

  @NonNull
  public final LinearLayout llCopyInfo;

  @NonNull
  public final LinearLayout llGameTips;

  @NonNull
  public final LinearLayout llShuaxin;

  @NonNull
  public final RelativeLayout reGameTips;

  @NonNull
  public final TextView tvChangeGameInfo;

  @NonNull
  public final TextView tvGameDes;

  @NonNull
  public final TextView tvGameTips;

  @NonNull
  public final TextView tvGameTips1;

  @NonNull
  public final TextView tvImei;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvShiwan;

  @NonNull
  public final TextView tvTishi;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserInfo;

  /**
   * Takes the root and fifteen views by position, and most share a type, for example ten TextViews
   * in a row, so two swapped arguments at the call in bind would still compile; the order must
   * match the field list.
   */
  private IncludeInfoBinding(@NonNull LinearLayout root, @NonNull ImageView imgTips,
      @NonNull LinearLayout llCopyInfo, @NonNull LinearLayout llGameTips,
      @NonNull LinearLayout llShuaxin, @NonNull RelativeLayout reGameTips,
      @NonNull TextView tvChangeGameInfo, @NonNull TextView tvGameDes, @NonNull TextView tvGameTips,
      @NonNull TextView tvGameTips1, @NonNull TextView tvImei, @NonNull TextView tvMore,
      @NonNull TextView tvShiwan, @NonNull TextView tvTishi, @NonNull TextView tvUserId,
      @NonNull TextView tvUserInfo) {
    // The root stays private and reachable only through getRoot, while the children are public
    // fields.
    this.root = root;
    this.imgTips = imgTips;
    this.llCopyInfo = llCopyInfo;
    this.llGameTips = llGameTips;
    this.llShuaxin = llShuaxin;
    this.reGameTips = reGameTips;
    this.tvChangeGameInfo = tvChangeGameInfo;
    this.tvGameDes = tvGameDes;
    this.tvGameTips = tvGameTips;
    this.tvGameTips1 = tvGameTips1;
    this.tvImei = tvImei;
    this.tvMore = tvMore;
    this.tvShiwan = tvShiwan;
    this.tvTishi = tvTishi;
    this.tvUserId = tvUserId;
    this.tvUserInfo = tvUserInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static IncludeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent for layout params but not attached; attachToParent
    // decides below.
    View root = inflater.inflate(R.layout.include_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeInfoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block, leaving its id for the error below.
    int id;
    // Lookups run in a fixed order; for example, if ll_shuaxin is absent, img_tips, ll_copy_info
    // and ll_game_tips have already been found, the remaining eleven ids are never searched, and
    // the error names ll_shuaxin.
    missingId: {
      id = R.id.img_tips;
      ImageView imgTips = ViewBindings.findChildViewById(rootView, id);
      if (imgTips == null) {
        break missingId;
      }

      id = R.id.ll_copy_info;
      LinearLayout llCopyInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCopyInfo == null) {
        break missingId;
      }

      id = R.id.ll_game_tips;
      LinearLayout llGameTips = ViewBindings.findChildViewById(rootView, id);
      if (llGameTips == null) {
        break missingId;
      }

      id = R.id.ll_shuaxin;
      LinearLayout llShuaxin = ViewBindings.findChildViewById(rootView, id);
      if (llShuaxin == null) {
        break missingId;
      }

      id = R.id.re_game_tips;
      // Each local's declared type decides the cast of the lookup result; a view under
      // re_game_tips that is not a RelativeLayout throws ClassCastException rather than the
      // missing-view error.
      RelativeLayout reGameTips = ViewBindings.findChildViewById(rootView, id);
      if (reGameTips == null) {
        break missingId;
      }

      id = R.id.tv_change_game_info;
      TextView tvChangeGameInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeGameInfo == null) {
        break missingId;
      }

      id = R.id.tv_game_des;
      TextView tvGameDes = ViewBindings.findChildViewById(rootView, id);
      if (tvGameDes == null) {
        break missingId;
      }

      id = R.id.tv_game_tips;
      TextView tvGameTips = ViewBindings.findChildViewById(rootView, id);
      if (tvGameTips == null) {
        break missingId;
      }

      id = R.id.tv_game_tips1;
      TextView tvGameTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGameTips1 == null) {
        break missingId;
      }

      id = R.id.tv_imei;
      TextView tvImei = ViewBindings.findChildViewById(rootView, id);
      if (tvImei == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_shiwan;
      TextView tvShiwan = ViewBindings.findChildViewById(rootView, id);
      if (tvShiwan == null) {
        break missingId;
      }

      id = R.id.tv_tishi;
      TextView tvTishi = ViewBindings.findChildViewById(rootView, id);
      if (tvTishi == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tv_user_info;
      TextView tvUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfo == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root that is not a LinearLayout is
      // detected last.
      return new IncludeInfoBinding((LinearLayout) rootView, imgTips, llCopyInfo, llGameTips,
          llShuaxin, reGameTips, tvChangeGameInfo, tvGameDes, tvGameTips, tvGameTips1, tvImei,
          tvMore, tvShiwan, tvTishi, tvUserId, tvUserInfo);
    }
    // Runs only after a break; id still holds the failed lookup's id, which getResourceName
    // converts into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
