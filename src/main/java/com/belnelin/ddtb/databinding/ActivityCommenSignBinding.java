/*
 * Binds the views of the activity_commen_sign layout to typed final fields, so callers reach each
 * child without repeated lookups. A caller either inflates the layout through one of the inflate
 * overloads, which always end in bind, or passes an already inflated root straight to bind. bind
 * looks up all nineteen children by id under the root and calls the private constructor only when
 * every one was found, so each public field is non-null once an instance exists. A missing child
 * ends the lookup with a NullPointerException naming that id, and a root that is not a
 * RelativeLayout fails the cast in bind.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.landario.common_dealer.widget.MyDragView;
import com.landario.common_dealer.widget.TitleView;
import com.taobao.library.VerticalBannerView;
import com.belnelin.ddtb.R;

public final class ActivityCommenSignBinding implements ViewBinding {
  /**
   * Holds the inflated root returned by getRoot; typed RelativeLayout because bind casts the root
   * to that class before constructing.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flBannerBottom;

  @NonNull
  public final SimpleDraweeView imgBg;

  @NonNull
  public final ImageView imgDaily;

  @NonNull
  public final SimpleDraweeView imgUser;

  @NonNull
  public final SwipeRefreshLayout layRefresh;

  @NonNull
  public final LinearLayout llBanner;

  @NonNull
  public final LinearLayout llGuize;

  @NonNull
  public final LinearLayout llRv;

  @NonNull
  public final LinearLayout llTaskNum;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final MyDragView mdvEverydayRedBag;

  @NonNull
  public final RecyclerView rvSign;

  @NonNull
  public final TextView tvFuhao;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final VerticalBannerView vNews;

  @NonNull
  public final TitleView vTitle;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after every
   * argument passed its null check; the constructor itself stores the views without checking them
   * again.
   */
  private ActivityCommenSignBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flBannerBottom, @NonNull SimpleDraweeView imgBg,
      @NonNull ImageView imgDaily, @NonNull SimpleDraweeView imgUser,
      @NonNull SwipeRefreshLayout layRefresh, @NonNull LinearLayout llBanner,
      @NonNull LinearLayout llGuize, @NonNull LinearLayout llRv, @NonNull LinearLayout llTaskNum,
      @NonNull LinearLayout llTop, @NonNull LinearLayout llUser,
      @NonNull MyDragView mdvEverydayRedBag, @NonNull RecyclerView rvSign,
      @NonNull TextView tvFuhao, @NonNull TextView tvMoney, @NonNull TextView tvNumber,
      @NonNull TextView tvTips, @NonNull VerticalBannerView vNews, @NonNull TitleView vTitle) {
    this.rootView = rootView;
    this.flBannerBottom = flBannerBottom;
    this.imgBg = imgBg;
    this.imgDaily = imgDaily;
    this.imgUser = imgUser;
    this.layRefresh = layRefresh;
    this.llBanner = llBanner;
    this.llGuize = llGuize;
    this.llRv = llRv;
    this.llTaskNum = llTaskNum;
    this.llTop = llTop;
    this.llUser = llUser;
    this.mdvEverydayRedBag = mdvEverydayRedBag;
    this.rvSign = rvSign;
    this.tvFuhao = tvFuhao;
    this.tvMoney = tvMoney;
    this.tvNumber = tvNumber;
    this.tvTips = tvTips;
    this.vNews = vNews;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that was given to bind, not a copy or a wrapper.
    return rootView;
  }

  @NonNull
  public static ActivityCommenSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root gets no layout params from a parent and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommenSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here because LayoutInflater returns the parent rather than the
    // inflated view when asked to attach; attaching is done below so that bind receives the
    // layout's own root, while a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_commen_sign, parent, false);
    // With attachToParent true and a null parent, addView throws a NullPointerException, so
    // callers that attach must also pass a parent.
    if (attachToParent) {
      // The root is added before bind runs, so if a child turns out to be missing the exception is
      // thrown with the root already inside the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommenSignBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by id.
    int id;
    // Each successful lookup falls through to the return; any break skips it and lands on the
    // error path with id still holding the id that failed.
    missingId: {
      // Ids are checked in this fixed order, so only the first missing one is reported: if both
      // img_bg and tv_tips are absent, the message names img_bg.
      id = R.id.fl_banner_bottom;
      // The generic lookup result is cast to the local's type on assignment, so a view with this
      // id but a different class throws ClassCastException instead of breaking out.
      FrameLayout flBannerBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBannerBottom == null) {
        break missingId;
      }

      id = R.id.img_bg;
      SimpleDraweeView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_daily;
      ImageView imgDaily = ViewBindings.findChildViewById(rootView, id);
      if (imgDaily == null) {
        break missingId;
      }

      id = R.id.img_user;
      SimpleDraweeView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.lay_refresh;
      SwipeRefreshLayout layRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layRefresh == null) {
        break missingId;
      }

      id = R.id.ll_banner;
      LinearLayout llBanner = ViewBindings.findChildViewById(rootView, id);
      if (llBanner == null) {
        break missingId;
      }

      id = R.id.ll_guize;
      LinearLayout llGuize = ViewBindings.findChildViewById(rootView, id);
      if (llGuize == null) {
        break missingId;
      }

      id = R.id.ll_rv;
      LinearLayout llRv = ViewBindings.findChildViewById(rootView, id);
      if (llRv == null) {
        break missingId;
      }

      id = R.id.ll_task_num;
      LinearLayout llTaskNum = ViewBindings.findChildViewById(rootView, id);
      if (llTaskNum == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ll_user;
      LinearLayout llUser = ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.mdv_everyday_red_bag;
      MyDragView mdvEverydayRedBag = ViewBindings.findChildViewById(rootView, id);
      if (mdvEverydayRedBag == null) {
        break missingId;
      }

      id = R.id.rv_sign;
      RecyclerView rvSign = ViewBindings.findChildViewById(rootView, id);
      if (rvSign == null) {
        break missingId;
      }

      id = R.id.tv_fuhao;
      TextView tvFuhao = ViewBindings.findChildViewById(rootView, id);
      if (tvFuhao == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.v_news;
      VerticalBannerView vNews = ViewBindings.findChildViewById(rootView, id);
      if (vNews == null) {
        break missingId;
      }

      id = R.id.v_title;
      TitleView vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      // The root cast happens only after all children are found; a root of another class throws
      // ClassCastException here, not the missing-view error.
      return new ActivityCommenSignBinding((RelativeLayout) rootView, flBannerBottom, imgBg,
          imgDaily, imgUser, layRefresh, llBanner, llGuize, llRv, llTaskNum, llTop, llUser,
          mdvEverydayRedBag, rvSign, tvFuhao, tvMoney, tvNumber, tvTips, vNews, vTitle);
    }
    // Reached only through a break, so id is always set to the failing lookup; getResourceName
    // turns the int into its readable package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the NonNull promise of bind for callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
