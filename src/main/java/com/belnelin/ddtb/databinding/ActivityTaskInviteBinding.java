/*
 * Binds the activity_task_invite layout to typed fields. inflate builds the view tree from the
 * layout resource, may add it to a parent, and hands it to bind. bind looks up each required child
 * by id and calls the private constructor only after every lookup succeeds. As a result, every
 * public field holds a non-null view from the same tree as root. If a child is absent, bind throws
 * before any instance exists, and the root must be a RelativeLayout because bind casts it.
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
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.landario.common_dealer.widget.AutoPollRecyclerView;
import com.landario.common_dealer.widget.TitleView;
import com.belnelin.ddtb.R;

public final class ActivityTaskInviteBinding implements ViewBinding {
  /**
   * This is the same object bind received as rootView, cast to RelativeLayout. It is private and
   * reachable only through getRoot.
   */
  @NonNull
  private final RelativeLayout root;

  /**
   * Every public child field is final and set once in the constructor. bind has already
   * null-checked each one, so callers can use them without null checks for the binding's lifetime.
   */
  @NonNull
  public final FrameLayout flBannerBottom;

  @NonNull
  public final SimpleDraweeView imgActivity;

  @NonNull
  public final ImageView ivGo;

  @NonNull
  public final SimpleDraweeView ivTop;

  @NonNull
  public final SwipeRefreshLayout layRefresh;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llCopy;

  @NonNull
  public final LinearLayout llJiangli;

  @NonNull
  public final LinearLayout llReward;

  @NonNull
  public final LinearLayout llToday;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout reTopBanner;

  @NonNull
  public final AutoPollRecyclerView rvPoll;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvRewardZong;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTodayNumber;

  @NonNull
  public final TextView tvTodayZong;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final NestedScrollView vScroll;

  @NonNull
  public final TitleView vTitle;

  /**
   * Private, so bind is the only caller. It only stores references and does no lookup or
   * validation, which is why bind's null checks must run first.
   */
  private ActivityTaskInviteBinding(@NonNull RelativeLayout root,
      @NonNull FrameLayout flBannerBottom, @NonNull SimpleDraweeView imgActivity,
      @NonNull ImageView ivGo, @NonNull SimpleDraweeView ivTop,
      @NonNull SwipeRefreshLayout layRefresh, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llCopy, @NonNull LinearLayout llJiangli, @NonNull LinearLayout llReward,
      @NonNull LinearLayout llToday, @NonNull LinearLayout llTop,
      @NonNull RelativeLayout reTopBanner, @NonNull AutoPollRecyclerView rvPoll,
      @NonNull TextView tvCopy, @NonNull TextView tvId, @NonNull TextView tvOne,
      @NonNull TextView tvReward, @NonNull TextView tvRewardZong, @NonNull TextView tvRule,
      @NonNull TextView tvThree, @NonNull TextView tvTips, @NonNull TextView tvTodayNumber,
      @NonNull TextView tvTodayZong, @NonNull TextView tvTwo, @NonNull NestedScrollView vScroll,
      @NonNull TitleView vTitle) {
    this.root = root;
    this.flBannerBottom = flBannerBottom;
    this.imgActivity = imgActivity;
    this.ivGo = ivGo;
    this.ivTop = ivTop;
    this.layRefresh = layRefresh;
    this.llContent = llContent;
    this.llCopy = llCopy;
    this.llJiangli = llJiangli;
    this.llReward = llReward;
    this.llToday = llToday;
    this.llTop = llTop;
    this.reTopBanner = reTopBanner;
    this.rvPoll = rvPoll;
    this.tvCopy = tvCopy;
    this.tvId = tvId;
    this.tvOne = tvOne;
    this.tvReward = tvReward;
    this.tvRewardZong = tvRewardZong;
    this.tvRule = tvRule;
    this.tvThree = tvThree;
    this.tvTips = tvTips;
    this.tvTodayNumber = tvTodayNumber;
    this.tvTodayZong = tvTodayZong;
    this.tvTwo = tvTwo;
    this.vScroll = vScroll;
    this.vTitle = vTitle;
  }

  /**
   * Returns the concrete RelativeLayout type rather than View, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Passes a null parent and false, so the root is inflated without parent layout params and is
   * never added to any view.
   */
  @NonNull
  public static ActivityTaskInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when parent is given, so parent only supplies layout params and
    // the explicit addView does the attaching. attachToParent true with a null parent reaches
    // parent.addView and throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_task_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the addView, so a missing child throws while the tree stays attached to
    // parent.
    return bind(root);
  }

  /**
   * Accepts any view tree that contains the required ids, not only one produced by inflate here.
   */
  @NonNull
  public static ActivityTaskInviteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookup order decides which id is reported. If both tv_copy and v_title were absent, the
    // break at tv_copy fires first and v_title is never checked. Reaching the return means all 26
    // lookups found a view.
    missingId: {
      id = R.id.fl_banner_bottom;
      // findChildViewById returns null when no view with this id is found under rootView. The
      // assignment to FrameLayout is a generic cast, so a view of another type at this id fails
      // with ClassCastException here rather than producing null.
      FrameLayout flBannerBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBannerBottom == null) {
        break missingId;
      }

      id = R.id.img_activity;
      SimpleDraweeView imgActivity = ViewBindings.findChildViewById(rootView, id);
      if (imgActivity == null) {
        break missingId;
      }

      id = R.id.iv_go;
      ImageView ivGo = ViewBindings.findChildViewById(rootView, id);
      if (ivGo == null) {
        break missingId;
      }

      id = R.id.iv_top;
      SimpleDraweeView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.lay_refresh;
      SwipeRefreshLayout layRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layRefresh == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_copy;
      LinearLayout llCopy = ViewBindings.findChildViewById(rootView, id);
      if (llCopy == null) {
        break missingId;
      }

      id = R.id.ll_jiangli;
      LinearLayout llJiangli = ViewBindings.findChildViewById(rootView, id);
      if (llJiangli == null) {
        break missingId;
      }

      id = R.id.ll_reward;
      LinearLayout llReward = ViewBindings.findChildViewById(rootView, id);
      if (llReward == null) {
        break missingId;
      }

      id = R.id.ll_today;
      LinearLayout llToday = ViewBindings.findChildViewById(rootView, id);
      if (llToday == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.re_top_banner;
      RelativeLayout reTopBanner = ViewBindings.findChildViewById(rootView, id);
      if (reTopBanner == null) {
        break missingId;
      }

      id = R.id.rv_poll;
      AutoPollRecyclerView rvPoll = ViewBindings.findChildViewById(rootView, id);
      if (rvPoll == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tv_reward_zong;
      TextView tvRewardZong = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardZong == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_three;
      TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_today_number;
      TextView tvTodayNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayNumber == null) {
        break missingId;
      }

      id = R.id.tv_today_zong;
      TextView tvTodayZong = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayZong == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.v_scroll;
      NestedScrollView vScroll = ViewBindings.findChildViewById(rootView, id);
      if (vScroll == null) {
        break missingId;
      }

      id = R.id.v_title;
      TitleView vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      // The root is cast, not looked up. A rootView that is not a RelativeLayout throws
      // ClassCastException here, after every child lookup has passed.
      return new ActivityTaskInviteBinding((RelativeLayout) rootView, flBannerBottom, imgActivity,
          ivGo, ivTop, layRefresh, llContent, llCopy, llJiangli, llReward, llToday, llTop,
          reTopBanner, rvPoll, tvCopy, tvId, tvOne, tvReward, tvRewardZong, tvRule, tvThree, tvTips,
          tvTodayNumber, tvTodayZong, tvTwo, vScroll, vTitle);
    }
    // Reached only through a break. getResourceName turns the int id into its qualified name, for
    // example one ending in id/tv_copy, so the message names the layout id rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
