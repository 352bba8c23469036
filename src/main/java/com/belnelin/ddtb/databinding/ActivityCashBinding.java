/*
 * Collects typed references to the views of the activity_cash layout, one final field per required
 * child. This lets the screen's code reach the banner, the two RecyclerViews, the refresh and
 * scroll containers, the text and image views and the title without repeated lookups. inflate
 * builds the layout and passes its root to bind, which resolves all 27 ids one after another. The
 * object is created only when every one was found. A single missing id aborts the whole bind, so
 * removing or renaming any of these views in the layout fails as soon as bind runs rather than at
 * first use.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landario.common_dealer.widget.NoDoubleClickTextView;
import com.landario.common_dealer.widget.TitleView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.Banner;
import com.belnelin.ddtb.R;

/**
 * Immutable after construction: there are no setters and every field is final, so binding again
 * needs a new call to bind or inflate.
 */
public final class ActivityCashBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.banner_cash, not an id named banner, so a missing-view message for this field
   * names banner_cash.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout ctlMessage;

  @NonNull
  public final FrameLayout flBannerBottom;

  /**
   * Declared as RoundedImageView rather than ImageView, so the element with this id must be that
   * class or a subclass. The lookup result is assigned without a check, and a mismatch throws
   * ClassCastException in bind.
   */
  @NonNull
  public final RoundedImageView imgWechatLogo;

  @NonNull
  public final ImageView imgWxSelect;

  @NonNull
  public final ImageView imgZfbSelect;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHorn;

  @NonNull
  public final LinearLayout llAlipay;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llNoAuth;

  @NonNull
  public final LinearLayout llSuccessAuth;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final LinearLayout llWx;

  /**
   * rvCash and rvMore are two separate lists; bind only finds them and attaches no adapter or
   * layout manager.
   */
  @NonNull
  public final RecyclerView rvCash;

  @NonNull
  public final RecyclerView rvMore;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TextView tvAlipay;

  @NonNull
  public final TextView tvAuthName;

  @NonNull
  public final TextView tvCashDes;

  @NonNull
  public final NoDoubleClickTextView tvGoAuth;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final NoDoubleClickTextView tvSure;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvWeixin;

  @NonNull
  public final TitleView vTitle;

  /**
   * Private, and it takes all 28 views by position. Arguments must keep the field order, because
   * many share a type (LinearLayout, ImageView, TextView) and a swap would compile without error.
   */
  private ActivityCashBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull ConstraintLayout ctlMessage, @NonNull FrameLayout flBannerBottom,
      @NonNull RoundedImageView imgWechatLogo, @NonNull ImageView imgWxSelect,
      @NonNull ImageView imgZfbSelect, @NonNull ImageView ivClose, @NonNull ImageView ivHorn,
      @NonNull LinearLayout llAlipay, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llNoAuth, @NonNull LinearLayout llSuccessAuth,
      @NonNull LinearLayout llTip, @NonNull LinearLayout llWx, @NonNull RecyclerView rvCash,
      @NonNull RecyclerView rvMore, @NonNull NestedScrollView scroll,
      @NonNull SwipeRefreshLayout swipe, @NonNull TextView tvAlipay, @NonNull TextView tvAuthName,
      @NonNull TextView tvCashDes, @NonNull NoDoubleClickTextView tvGoAuth,
      @NonNull TextView tvMessage, @NonNull NoDoubleClickTextView tvSure,
      @NonNull TextView tvTips, @NonNull TextView tvWeixin, @NonNull TitleView vTitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.ctlMessage = ctlMessage;
    this.flBannerBottom = flBannerBottom;
    this.imgWechatLogo = imgWechatLogo;
    this.imgWxSelect = imgWxSelect;
    this.imgZfbSelect = imgZfbSelect;
    this.ivClose = ivClose;
    this.ivHorn = ivHorn;
    this.llAlipay = llAlipay;
    this.llBottom = llBottom;
    this.llNoAuth = llNoAuth;
    this.llSuccessAuth = llSuccessAuth;
    this.llTip = llTip;
    this.llWx = llWx;
    this.rvCash = rvCash;
    this.rvMore = rvMore;
    this.scroll = scroll;
    this.swipe = swipe;
    this.tvAlipay = tvAlipay;
    this.tvAuthName = tvAuthName;
    this.tvCashDes = tvCashDes;
    this.tvGoAuth = tvGoAuth;
    this.tvMessage = tvMessage;
    this.tvSure = tvSure;
    this.tvTips = tvTips;
    this.tvWeixin = tvWeixin;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root comes back detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so inflate returns the layout root itself; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.activity_cash, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups follow the field order, and when several ids are missing only the first is reported.
    // For example, with rv_cash and tv_sure both absent, the message names rv_cash.
    missingId: {
      id = R.id.banner_cash;
      // findChildViewById searches below rootView, so the root's own id is never matched; each
      // result is cast to the local variable's declared type.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.ctl_message;
      ConstraintLayout ctlMessage = ViewBindings.findChildViewById(rootView, id);
      if (ctlMessage == null) {
        break missingId;
      }

      id = R.id.fl_banner_bottom;
      FrameLayout flBannerBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBannerBottom == null) {
        break missingId;
      }

      id = R.id.img_wechat_logo;
      RoundedImageView imgWechatLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgWechatLogo == null) {
        break missingId;
      }

      id = R.id.img_wx_select;
      ImageView imgWxSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgWxSelect == null) {
        break missingId;
      }

      id = R.id.img_zfb_select;
      ImageView imgZfbSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgZfbSelect == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_horn;
      ImageView ivHorn = ViewBindings.findChildViewById(rootView, id);
      if (ivHorn == null) {
        break missingId;
      }

      id = R.id.ll_alipay;
      LinearLayout llAlipay = ViewBindings.findChildViewById(rootView, id);
      if (llAlipay == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_no_auth;
      LinearLayout llNoAuth = ViewBindings.findChildViewById(rootView, id);
      if (llNoAuth == null) {
        break missingId;
      }

      id = R.id.ll_success_auth;
      LinearLayout llSuccessAuth = ViewBindings.findChildViewById(rootView, id);
      if (llSuccessAuth == null) {
        break missingId;
      }

      id = R.id.ll_tip;
      LinearLayout llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.ll_wx;
      LinearLayout llWx = ViewBindings.findChildViewById(rootView, id);
      if (llWx == null) {
        break missingId;
      }

      id = R.id.rv_cash;
      RecyclerView rvCash = ViewBindings.findChildViewById(rootView, id);
      if (rvCash == null) {
        break missingId;
      }

      id = R.id.rv_more;
      RecyclerView rvMore = ViewBindings.findChildViewById(rootView, id);
      if (rvMore == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.tv_alipay;
      TextView tvAlipay = ViewBindings.findChildViewById(rootView, id);
      if (tvAlipay == null) {
        break missingId;
      }

      id = R.id.tv_auth_name;
      TextView tvAuthName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthName == null) {
        break missingId;
      }

      id = R.id.tv_cash_des;
      TextView tvCashDes = ViewBindings.findChildViewById(rootView, id);
      if (tvCashDes == null) {
        break missingId;
      }

      id = R.id.tv_go_auth;
      NoDoubleClickTextView tvGoAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvGoAuth == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      NoDoubleClickTextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_weixin;
      TextView tvWeixin = ViewBindings.findChildViewById(rootView, id);
      if (tvWeixin == null) {
        break missingId;
      }

      id = R.id.v_title;
      TitleView vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout, so a layout whose top element is another class
      // throws ClassCastException here even after all 27 children were found.
      return new ActivityCashBinding((LinearLayout) rootView, banner, ctlMessage, flBannerBottom,
          imgWechatLogo, imgWxSelect, imgZfbSelect, ivClose, ivHorn, llAlipay, llBottom, llNoAuth,
          llSuccessAuth, llTip, llWx, rvCash, rvMore, scroll, swipe, tvAlipay, tvAuthName,
          tvCashDes, tvGoAuth, tvMessage, tvSure, tvTips, tvWeixin, vTitle);
    }
    // Reached only through a break; id still holds the id that failed, and getResourceName turns
    // it into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that catch other exception types will not
    // intercept a missing-view failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
