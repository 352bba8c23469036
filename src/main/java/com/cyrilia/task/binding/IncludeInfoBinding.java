/*
 * Binds the include_info layout, a LinearLayout holding one image, four LinearLayout or
 * RelativeLayout containers and ten text views, to fields a caller can use directly. inflate
 * creates the tree and delegates to bind, which resolves the fifteen ids one after another. The
 * first unresolved id becomes a NullPointerException naming it; otherwise bind builds the
 * instance. A returned binding therefore always has every field set, and because the fields are
 * final the references never change, though the views themselves stay mutable.
 */
package com.cyrilia.task.binding;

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

import com.cyrilia.task.R;

/**
 * A view binding class for the layout named include_info.xml.
 *
 */
public final class IncludeInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout, which narrows ViewBinding's View return type so
   * callers need no cast.
   */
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

  private IncludeInfoBinding(@NonNull LinearLayout root, @NonNull ImageView imgTips,
      @NonNull LinearLayout llCopyInfo, @NonNull LinearLayout llGameTips,
      @NonNull LinearLayout llShuaxin, @NonNull RelativeLayout reGameTips,
      @NonNull TextView tvChangeGameInfo, @NonNull TextView tvGameDes,
      @NonNull TextView tvGameTips, @NonNull TextView tvGameTips1, @NonNull TextView tvImei,
      @NonNull TextView tvMore, @NonNull TextView tvShiwan, @NonNull TextView tvTishi,
      @NonNull TextView tvUserId, @NonNull TextView tvUserInfo) {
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
    // Shorthand for inflating with no parent and no attach, so the caller places getRoot() itself,
    // for example through setContentView or addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own LinearLayout, not parent,
    // and attaching is done afterwards by addView. Passing parent here still lets the inflater
    // build layout params that match the parent's type. If attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.include_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // findViewById searches rootView and all its descendants and returns the first view with that
    // id, so a later duplicate id, for instance inside another include, is not the one bound.
    // Example of the ordered checks: if img_tips and ll_copy_info exist but ll_game_tips does not,
    // id holds R.id.ll_game_tips at the break and the remaining twelve lookups are skipped.
    missingId: {
      id = R.id.img_tips;
      ImageView imgTips = rootView.findViewById(id);
      if (imgTips == null) {
        break missingId;
      }

      id = R.id.ll_copy_info;
      LinearLayout llCopyInfo = rootView.findViewById(id);
      if (llCopyInfo == null) {
        break missingId;
      }

      id = R.id.ll_game_tips;
      LinearLayout llGameTips = rootView.findViewById(id);
      if (llGameTips == null) {
        break missingId;
      }

      id = R.id.ll_shuaxin;
      LinearLayout llShuaxin = rootView.findViewById(id);
      if (llShuaxin == null) {
        break missingId;
      }

      id = R.id.re_game_tips;
      RelativeLayout reGameTips = rootView.findViewById(id);
      if (reGameTips == null) {
        break missingId;
      }

      id = R.id.tv_change_game_info;
      TextView tvChangeGameInfo = rootView.findViewById(id);
      if (tvChangeGameInfo == null) {
        break missingId;
      }

      id = R.id.tv_game_des;
      TextView tvGameDes = rootView.findViewById(id);
      if (tvGameDes == null) {
        break missingId;
      }

      id = R.id.tv_game_tips;
      TextView tvGameTips = rootView.findViewById(id);
      if (tvGameTips == null) {
        break missingId;
      }

      id = R.id.tv_game_tips1;
      TextView tvGameTips1 = rootView.findViewById(id);
      if (tvGameTips1 == null) {
        break missingId;
      }

      id = R.id.tv_imei;
      TextView tvImei = rootView.findViewById(id);
      if (tvImei == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_shiwan;
      TextView tvShiwan = rootView.findViewById(id);
      if (tvShiwan == null) {
        break missingId;
      }

      id = R.id.tv_tishi;
      TextView tvTishi = rootView.findViewById(id);
      if (tvTishi == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = rootView.findViewById(id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tv_user_info;
      TextView tvUserInfo = rootView.findViewById(id);
      if (tvUserInfo == null) {
        break missingId;
      }

      // The cast assumes the root element of include_info is a LinearLayout, so bind on any other
      // view type ends in ClassCastException even when all fifteen children are found.
      return new IncludeInfoBinding((LinearLayout) rootView, imgTips, llCopyInfo, llGameTips,
          llShuaxin, reGameTips, tvChangeGameInfo, tvGameDes, tvGameTips, tvGameTips1, tvImei,
          tvMore, tvShiwan, tvTishi, tvUserId, tvUserInfo);
    }
    // The message carries the resource name, package:id/entry, rather than the raw integer, so a
    // log shows which child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
