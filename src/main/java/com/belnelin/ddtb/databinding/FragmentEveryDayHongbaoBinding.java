/*
 * View binding for fragment_every_day_hongbao: a LinearLayout root with the views that
 * EveryDayHongBaoFragment uses. inflate builds the tree and passes it to bind, which looks up
 * each id and throws when one is missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnelin.ddtb.R;
import com.belnelin.ddtb.widget.ScrollNestScrollView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.landario.common_dealer.widget.AutoPollRecyclerView;
import com.landario.common_dealer.widget.TitleView;

/**
 * Every field is final and set once by the private constructor, so an instance stays tied to the
 * single tree it was bound from; a new inflation needs a new binding.
 */
public final class FragmentEveryDayHongbaoBinding implements ViewBinding {
  /**
   * The root that bind received, cast to LinearLayout; getRoot is the only way to read it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnWatchVideo;

  @NonNull
  public final ImageView ivAnimButton;

  /**
   * ivAvatar, ivTaskLogoOne and ivTaskLogoTwo are Fresco SimpleDraweeViews rather than plain
   * ImageViews, so the views under those three ids must be that class or a subclass for the casts
   * in bind to pass. Fresco must be initialized before a layout with a SimpleDraweeView is
   * inflated, so inflate cannot run before that.
   */
  @NonNull
  public final SimpleDraweeView ivAvatar;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivMainButton;

  /**
   * Many fields come in One/Two pairs, eleven in all: switch icon, task logo, action layout,
   * button, done, reward, step, title, arrow, extra and hint. Each id of a pair is looked up on
   * its own, so both must exist in the layout for bind to succeed.
   */
  @NonNull
  public final ImageView ivSwitchTaskOne;

  @NonNull
  public final ImageView ivSwitchTaskTwo;

  @NonNull
  public final SimpleDraweeView ivTaskLogoOne;

  @NonNull
  public final SimpleDraweeView ivTaskLogoTwo;

  @NonNull
  public final ImageView ivTreasureBox;

  /**
   * The only FrameLayout field; the other containers are twelve LinearLayouts, three RecyclerViews
   * and the scroll and refresh widgets.
   */
  @NonNull
  public final FrameLayout layoutBanner;

  /**
   * This and the next eleven fields, through layoutVideoUnlock, are all typed LinearLayout, so
   * changing one of those ids to another container class in the layout makes bind throw
   * ClassCastException at that lookup.
   */
  @NonNull
  public final LinearLayout layoutFirstRedPacket;

  @NonNull
  public final LinearLayout layoutHeaderInfo;

  @NonNull
  public final LinearLayout layoutMore;

  @NonNull
  public final LinearLayout layoutRedPacket;

  @NonNull
  public final LinearLayout layoutTaskActionOne;

  @NonNull
  public final LinearLayout layoutTaskActionTwo;

  @NonNull
  public final LinearLayout layoutTaskCard;

  @NonNull
  public final LinearLayout layoutTaskSection;

  @NonNull
  public final LinearLayout layoutTaskUnlock;

  @NonNull
  public final LinearLayout layoutTaskUp;

  @NonNull
  public final LinearLayout layoutUpgrade;

  @NonNull
  public final LinearLayout layoutVideoUnlock;

  /**
   * rvConfig and rvHongbao are plain RecyclerViews; bind only finds them and sets no adapter or
   * layout manager on either.
   */
  @NonNull
  public final RecyclerView rvConfig;

  @NonNull
  public final RecyclerView rvHongbao;

  /**
   * Its type comes from the common_dealer widget package; the view under rv_marquee must be an
   * AutoPollRecyclerView or a subclass, since a plain RecyclerView there would fail the cast in
   * bind.
   */
  @NonNull
  public final AutoPollRecyclerView rvMarquee;

  /**
   * A class from this app's widget package, looked up by id like every other field; bind makes no
   * assumption about how it is nested with swipeRefresh, since the lookup searches the whole
   * subtree below rootView.
   */
  @NonNull
  public final ScrollNestScrollView scrollView;

  /**
   * bind looks this up and nothing more; it registers no refresh listener and changes no state on
   * it or on any other view.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * TitleView comes from the common_dealer widget package; only its class and id are checked here.
   */
  @NonNull
  public final TitleView titleView;

  /**
   * The TextView fields from tvDetail to tvUpMoney make up the largest group; since they all share
   * one type, the constructor call must keep their order or fields silently get the wrong views.
   */
  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvFirstMoney;

  @NonNull
  public final TextView tvFirstTips;

  @NonNull
  public final TextView tvHongbaoTip;

  @NonNull
  public final TextView tvOriginalMoney;

  @NonNull
  public final TextView tvRedCount;

  @NonNull
  public final TextView tvRedSum;

  @NonNull
  public final TextView tvSecondMoney;

  @NonNull
  public final TextView tvSecondTips;

  @NonNull
  public final TextView tvTaskButtonOne;

  @NonNull
  public final TextView tvTaskButtonTwo;

  @NonNull
  public final TextView tvTaskDoneOne;

  @NonNull
  public final TextView tvTaskDoneTwo;

  @NonNull
  public final TextView tvTaskRewardOne;

  @NonNull
  public final TextView tvTaskRewardTwo;

  @NonNull
  public final TextView tvTaskStepOne;

  @NonNull
  public final TextView tvTaskStepTwo;

  @NonNull
  public final TextView tvTaskTitleOne;

  @NonNull
  public final TextView tvTaskTitleTwo;

  @NonNull
  public final TextView tvTaskUnit;

  @NonNull
  public final TextView tvTaskUpMoney;

  @NonNull
  public final TextView tvThirdTips;

  @NonNull
  public final TextView tvUnlockProgress;

  @NonNull
  public final TextView tvUnlockTip;

  @NonNull
  public final TextView tvUnlockUnit;

  @NonNull
  public final TextView tvUpLabel;

  @NonNull
  public final TextView tvUpMoney;

  /**
   * This field and the nine after it are typed as plain View, ten in all, so the lookup adds no
   * cast for them and they can fail only when the id is absent.
   */
  @NonNull
  public final View viewOldUser;

  @NonNull
  public final View viewOpenBoxTip;

  @NonNull
  public final View viewTaskArrowOne;

  @NonNull
  public final View viewTaskArrowTwo;

  @NonNull
  public final View viewTaskCount;

  @NonNull
  public final View viewTaskExtraOne;

  @NonNull
  public final View viewTaskExtraTwo;

  @NonNull
  public final View viewTaskHintOne;

  @NonNull
  public final View viewTaskHintTwo;

  @NonNull
  public final View viewTopEntry;

  /**
   * Takes the root plus 66 views in the same order as bind passes them. Many parameters share a
   * type, so swapping two in the call would still compile and leave fields pointing at the wrong
   * views.
   */
  private FragmentEveryDayHongbaoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnWatchVideo,
      @NonNull ImageView ivAnimButton,
      @NonNull SimpleDraweeView ivAvatar,
      @NonNull ImageView ivHeader,
      @NonNull ImageView ivMainButton,
      @NonNull ImageView ivSwitchTaskOne,
      @NonNull ImageView ivSwitchTaskTwo,
      @NonNull SimpleDraweeView ivTaskLogoOne,
      @NonNull SimpleDraweeView ivTaskLogoTwo,
      @NonNull ImageView ivTreasureBox,
      @NonNull FrameLayout layoutBanner,
      @NonNull LinearLayout layoutFirstRedPacket,
      @NonNull LinearLayout layoutHeaderInfo,
      @NonNull LinearLayout layoutMore,
      @NonNull LinearLayout layoutRedPacket,
      @NonNull LinearLayout layoutTaskActionOne,
      @NonNull LinearLayout layoutTaskActionTwo,
      @NonNull LinearLayout layoutTaskCard,
      @NonNull LinearLayout layoutTaskSection,
      @NonNull LinearLayout layoutTaskUnlock,
      @NonNull LinearLayout layoutTaskUp,
      @NonNull LinearLayout layoutUpgrade,
      @NonNull LinearLayout layoutVideoUnlock,
      @NonNull RecyclerView rvConfig,
      @NonNull RecyclerView rvHongbao,
      @NonNull AutoPollRecyclerView rvMarquee,
      @NonNull ScrollNestScrollView scrollView,
      @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TitleView titleView,
      @NonNull TextView tvDetail,
      @NonNull TextView tvFirstMoney,
      @NonNull TextView tvFirstTips,
      @NonNull TextView tvHongbaoTip,
      @NonNull TextView tvOriginalMoney,
      @NonNull TextView tvRedCount,
      @NonNull TextView tvRedSum,
      @NonNull TextView tvSecondMoney,
      @NonNull TextView tvSecondTips,
      @NonNull TextView tvTaskButtonOne,
      @NonNull TextView tvTaskButtonTwo,
      @NonNull TextView tvTaskDoneOne,
      @NonNull TextView tvTaskDoneTwo,
      @NonNull TextView tvTaskRewardOne,
      @NonNull TextView tvTaskRewardTwo,
      @NonNull TextView tvTaskStepOne,
      @NonNull TextView tvTaskStepTwo,
      @NonNull TextView tvTaskTitleOne,
      @NonNull TextView tvTaskTitleTwo,
      @NonNull TextView tvTaskUnit,
      @NonNull TextView tvTaskUpMoney,
      @NonNull TextView tvThirdTips,
      @NonNull TextView tvUnlockProgress,
      @NonNull TextView tvUnlockTip,
      @NonNull TextView tvUnlockUnit,
      @NonNull TextView tvUpLabel,
      @NonNull TextView tvUpMoney,
      @NonNull View viewOldUser,
      @NonNull View viewOpenBoxTip,
      @NonNull View viewTaskArrowOne,
      @NonNull View viewTaskArrowTwo,
      @NonNull View viewTaskCount,
      @NonNull View viewTaskExtraOne,
      @NonNull View viewTaskExtraTwo,
      @NonNull View viewTaskHintOne,
      @NonNull View viewTaskHintTwo,
      @NonNull View viewTopEntry) {
    // Plain assignments only: no view is read or changed while the binding is built.
    this.rootView = rootView;
    this.btnWatchVideo = btnWatchVideo;
    this.ivAnimButton = ivAnimButton;
    this.ivAvatar = ivAvatar;
    this.ivHeader = ivHeader;
    this.ivMainButton = ivMainButton;
    this.ivSwitchTaskOne = ivSwitchTaskOne;
    this.ivSwitchTaskTwo = ivSwitchTaskTwo;
    this.ivTaskLogoOne = ivTaskLogoOne;
    this.ivTaskLogoTwo = ivTaskLogoTwo;
    this.ivTreasureBox = ivTreasureBox;
    this.layoutBanner = layoutBanner;
    this.layoutFirstRedPacket = layoutFirstRedPacket;
    this.layoutHeaderInfo = layoutHeaderInfo;
    this.layoutMore = layoutMore;
    this.layoutRedPacket = layoutRedPacket;
    this.layoutTaskActionOne = layoutTaskActionOne;
    this.layoutTaskActionTwo = layoutTaskActionTwo;
    this.layoutTaskCard = layoutTaskCard;
    this.layoutTaskSection = layoutTaskSection;
    this.layoutTaskUnlock = layoutTaskUnlock;
    this.layoutTaskUp = layoutTaskUp;
    this.layoutUpgrade = layoutUpgrade;
    this.layoutVideoUnlock = layoutVideoUnlock;
    this.rvConfig = rvConfig;
    this.rvHongbao = rvHongbao;
    this.rvMarquee = rvMarquee;
    this.scrollView = scrollView;
    this.swipeRefresh = swipeRefresh;
    this.titleView = titleView;
    this.tvDetail = tvDetail;
    this.tvFirstMoney = tvFirstMoney;
    this.tvFirstTips = tvFirstTips;
    this.tvHongbaoTip = tvHongbaoTip;
    this.tvOriginalMoney = tvOriginalMoney;
    this.tvRedCount = tvRedCount;
    this.tvRedSum = tvRedSum;
    this.tvSecondMoney = tvSecondMoney;
    this.tvSecondTips = tvSecondTips;
    this.tvTaskButtonOne = tvTaskButtonOne;
    this.tvTaskButtonTwo = tvTaskButtonTwo;
    this.tvTaskDoneOne = tvTaskDoneOne;
    this.tvTaskDoneTwo = tvTaskDoneTwo;
    this.tvTaskRewardOne = tvTaskRewardOne;
    this.tvTaskRewardTwo = tvTaskRewardTwo;
    this.tvTaskStepOne = tvTaskStepOne;
    this.tvTaskStepTwo = tvTaskStepTwo;
    this.tvTaskTitleOne = tvTaskTitleOne;
    this.tvTaskTitleTwo = tvTaskTitleTwo;
    this.tvTaskUnit = tvTaskUnit;
    this.tvTaskUpMoney = tvTaskUpMoney;
    this.tvThirdTips = tvThirdTips;
    this.tvUnlockProgress = tvUnlockProgress;
    this.tvUnlockTip = tvUnlockTip;
    this.tvUnlockUnit = tvUnlockUnit;
    this.tvUpLabel = tvUpLabel;
    this.tvUpMoney = tvUpMoney;
    this.viewOldUser = viewOldUser;
    this.viewOpenBoxTip = viewOpenBoxTip;
    this.viewTaskArrowOne = viewTaskArrowOne;
    this.viewTaskArrowTwo = viewTaskArrowTwo;
    this.viewTaskCount = viewTaskCount;
    this.viewTaskExtraOne = viewTaskExtraOne;
    this.viewTaskExtraTwo = viewTaskExtraTwo;
    this.viewTaskHintOne = viewTaskHintOne;
    this.viewTaskHintTwo = viewTaskHintTwo;
    this.viewTopEntry = viewTopEntry;
  }

  /**
   * Returns LinearLayout, narrowing the View return type of ViewBinding, so callers get the root's
   * class without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no parent from which to build LayoutParams and is attached to
   * nothing.
   */
  @NonNull
  public static FragmentEveryDayHongbaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since parent is dereferenced at addView.
   */
  @NonNull
  public static FragmentEveryDayHongbaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is passed as false so the returned view is the layout root; with true LayoutInflater
    // would return parent, and bind would then cast parent to LinearLayout and search it instead.
    View root = inflater.inflate(R.layout.fragment_every_day_hongbao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEveryDayHongbaoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the failing id;
    // there is no other exit from the block except the return at its end.
    missingId: {
      id = R.id.btn_watch_video;
      TextView btnWatchVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnWatchVideo == null) {
        break missingId;
      }

      id = R.id.iv_anim_button;
      ImageView ivAnimButton = ViewBindings.findChildViewById(rootView, id);
      if (ivAnimButton == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // The generic lookup takes SimpleDraweeView from this declaration, so a plain ImageView
      // under iv_avatar throws ClassCastException on assignment instead of returning null.
      SimpleDraweeView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_main_button;
      ImageView ivMainButton = ViewBindings.findChildViewById(rootView, id);
      if (ivMainButton == null) {
        break missingId;
      }

      id = R.id.iv_switch_task_one;
      ImageView ivSwitchTaskOne = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchTaskOne == null) {
        break missingId;
      }

      id = R.id.iv_switch_task_two;
      ImageView ivSwitchTaskTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchTaskTwo == null) {
        break missingId;
      }

      id = R.id.iv_task_logo_one;
      // The first half of the task-logo pair; if only iv_task_logo_two were missing, this lookup
      // would pass and the next would fail.
      SimpleDraweeView ivTaskLogoOne = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskLogoOne == null) {
        break missingId;
      }

      id = R.id.iv_task_logo_two;
      SimpleDraweeView ivTaskLogoTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskLogoTwo == null) {
        break missingId;
      }

      id = R.id.iv_treasure_box;
      ImageView ivTreasureBox = ViewBindings.findChildViewById(rootView, id);
      if (ivTreasureBox == null) {
        break missingId;
      }

      id = R.id.layout_banner;
      // The only FrameLayout lookup; any other class under layout_banner fails the cast on
      // assignment.
      FrameLayout layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }

      id = R.id.layout_first_red_packet;
      LinearLayout layoutFirstRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (layoutFirstRedPacket == null) {
        break missingId;
      }

      id = R.id.layout_header_info;
      LinearLayout layoutHeaderInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderInfo == null) {
        break missingId;
      }

      id = R.id.layout_more;
      LinearLayout layoutMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutMore == null) {
        break missingId;
      }

      id = R.id.layout_red_packet;
      LinearLayout layoutRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (layoutRedPacket == null) {
        break missingId;
      }

      id = R.id.layout_task_action_one;
      // The action-layout pair is checked One then Two, so if both are absent the message names
      // layout_task_action_one.
      LinearLayout layoutTaskActionOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutTaskActionOne == null) {
        break missingId;
      }

      id = R.id.layout_task_action_two;
      LinearLayout layoutTaskActionTwo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTaskActionTwo == null) {
        break missingId;
      }

      id = R.id.layout_task_card;
      LinearLayout layoutTaskCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutTaskCard == null) {
        break missingId;
      }

      id = R.id.layout_task_section;
      LinearLayout layoutTaskSection = ViewBindings.findChildViewById(rootView, id);
      if (layoutTaskSection == null) {
        break missingId;
      }

      id = R.id.layout_task_unlock;
      LinearLayout layoutTaskUnlock = ViewBindings.findChildViewById(rootView, id);
      if (layoutTaskUnlock == null) {
        break missingId;
      }

      id = R.id.layout_task_up;
      LinearLayout layoutTaskUp = ViewBindings.findChildViewById(rootView, id);
      if (layoutTaskUp == null) {
        break missingId;
      }

      id = R.id.layout_upgrade;
      LinearLayout layoutUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpgrade == null) {
        break missingId;
      }

      id = R.id.layout_video_unlock;
      LinearLayout layoutVideoUnlock = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoUnlock == null) {
        break missingId;
      }

      id = R.id.rv_config;
      RecyclerView rvConfig = ViewBindings.findChildViewById(rootView, id);
      if (rvConfig == null) {
        break missingId;
      }

      id = R.id.rv_hongbao;
      RecyclerView rvHongbao = ViewBindings.findChildViewById(rootView, id);
      if (rvHongbao == null) {
        break missingId;
      }

      id = R.id.rv_marquee;
      // A view under rv_marquee that is not an AutoPollRecyclerView throws ClassCastException here
      // rather than taking the missing-id path.
      AutoPollRecyclerView rvMarquee = ViewBindings.findChildViewById(rootView, id);
      if (rvMarquee == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // The lookup searches the whole subtree below rootView, so this view and swipe_refresh are
      // found whichever of them encloses the other.
      ScrollNestScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_first_money;
      TextView tvFirstMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstMoney == null) {
        break missingId;
      }

      id = R.id.tv_first_tips;
      TextView tvFirstTips = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstTips == null) {
        break missingId;
      }

      id = R.id.tv_hongbao_tip;
      TextView tvHongbaoTip = ViewBindings.findChildViewById(rootView, id);
      if (tvHongbaoTip == null) {
        break missingId;
      }

      id = R.id.tv_original_money;
      TextView tvOriginalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalMoney == null) {
        break missingId;
      }

      id = R.id.tv_red_count;
      TextView tvRedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRedCount == null) {
        break missingId;
      }

      id = R.id.tv_red_sum;
      TextView tvRedSum = ViewBindings.findChildViewById(rootView, id);
      if (tvRedSum == null) {
        break missingId;
      }

      id = R.id.tv_second_money;
      TextView tvSecondMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondMoney == null) {
        break missingId;
      }

      id = R.id.tv_second_tips;
      TextView tvSecondTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondTips == null) {
        break missingId;
      }

      id = R.id.tv_task_button_one;
      // As with every pair here, One is checked before Two, so if both buttons are missing the
      // first one is reported.
      TextView tvTaskButtonOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskButtonOne == null) {
        break missingId;
      }

      id = R.id.tv_task_button_two;
      TextView tvTaskButtonTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskButtonTwo == null) {
        break missingId;
      }

      id = R.id.tv_task_done_one;
      TextView tvTaskDoneOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDoneOne == null) {
        break missingId;
      }

      id = R.id.tv_task_done_two;
      TextView tvTaskDoneTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDoneTwo == null) {
        break missingId;
      }

      id = R.id.tv_task_reward_one;
      TextView tvTaskRewardOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskRewardOne == null) {
        break missingId;
      }

      id = R.id.tv_task_reward_two;
      TextView tvTaskRewardTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskRewardTwo == null) {
        break missingId;
      }

      id = R.id.tv_task_step_one;
      TextView tvTaskStepOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskStepOne == null) {
        break missingId;
      }

      id = R.id.tv_task_step_two;
      TextView tvTaskStepTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskStepTwo == null) {
        break missingId;
      }

      id = R.id.tv_task_title_one;
      TextView tvTaskTitleOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTitleOne == null) {
        break missingId;
      }

      id = R.id.tv_task_title_two;
      TextView tvTaskTitleTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTitleTwo == null) {
        break missingId;
      }

      id = R.id.tv_task_unit;
      TextView tvTaskUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskUnit == null) {
        break missingId;
      }

      id = R.id.tv_task_up_money;
      TextView tvTaskUpMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskUpMoney == null) {
        break missingId;
      }

      id = R.id.tv_third_tips;
      TextView tvThirdTips = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdTips == null) {
        break missingId;
      }

      id = R.id.tv_unlock_progress;
      // One of the TextView lookups near the end of the list; if any view from the earlier groups
      // is missing, this lookup never runs.
      TextView tvUnlockProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockProgress == null) {
        break missingId;
      }

      id = R.id.tv_unlock_tip;
      TextView tvUnlockTip = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockTip == null) {
        break missingId;
      }

      id = R.id.tv_unlock_unit;
      TextView tvUnlockUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockUnit == null) {
        break missingId;
      }

      id = R.id.tv_up_label;
      TextView tvUpLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvUpLabel == null) {
        break missingId;
      }

      id = R.id.tv_up_money;
      TextView tvUpMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvUpMoney == null) {
        break missingId;
      }

      id = R.id.view_old_user;
      // From here on the locals are plain View, so these last ten lookups add no cast and can fail
      // only by returning null.
      View viewOldUser = ViewBindings.findChildViewById(rootView, id);
      if (viewOldUser == null) {
        break missingId;
      }

      id = R.id.view_open_box_tip;
      View viewOpenBoxTip = ViewBindings.findChildViewById(rootView, id);
      if (viewOpenBoxTip == null) {
        break missingId;
      }

      id = R.id.view_task_arrow_one;
      View viewTaskArrowOne = ViewBindings.findChildViewById(rootView, id);
      if (viewTaskArrowOne == null) {
        break missingId;
      }

      id = R.id.view_task_arrow_two;
      View viewTaskArrowTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewTaskArrowTwo == null) {
        break missingId;
      }

      id = R.id.view_task_count;
      View viewTaskCount = ViewBindings.findChildViewById(rootView, id);
      if (viewTaskCount == null) {
        break missingId;
      }

      id = R.id.view_task_extra_one;
      View viewTaskExtraOne = ViewBindings.findChildViewById(rootView, id);
      if (viewTaskExtraOne == null) {
        break missingId;
      }

      id = R.id.view_task_extra_two;
      View viewTaskExtraTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewTaskExtraTwo == null) {
        break missingId;
      }

      id = R.id.view_task_hint_one;
      View viewTaskHintOne = ViewBindings.findChildViewById(rootView, id);
      if (viewTaskHintOne == null) {
        break missingId;
      }

      id = R.id.view_task_hint_two;
      View viewTaskHintTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewTaskHintTwo == null) {
        break missingId;
      }

      id = R.id.view_top_entry;
      // The last lookup; reaching the return below means all 66 ids were found and typed
      // correctly.
      View viewTopEntry = ViewBindings.findChildViewById(rootView, id);
      if (viewTopEntry == null) {
        break missingId;
      }

      // The root is cast only after all 66 lookups pass, so a root that is not a LinearLayout
      // throws ClassCastException here rather than the missing-view exception.
      return new FragmentEveryDayHongbaoBinding((LinearLayout) rootView, btnWatchVideo, ivAnimButton, ivAvatar, ivHeader, ivMainButton, ivSwitchTaskOne, ivSwitchTaskTwo, ivTaskLogoOne, ivTaskLogoTwo, ivTreasureBox, layoutBanner, layoutFirstRedPacket, layoutHeaderInfo, layoutMore, layoutRedPacket, layoutTaskActionOne, layoutTaskActionTwo, layoutTaskCard, layoutTaskSection, layoutTaskUnlock, layoutTaskUp, layoutUpgrade, layoutVideoUnlock, rvConfig, rvHongbao, rvMarquee, scrollView, swipeRefresh, titleView, tvDetail, tvFirstMoney, tvFirstTips, tvHongbaoTip, tvOriginalMoney, tvRedCount, tvRedSum, tvSecondMoney, tvSecondTips, tvTaskButtonOne, tvTaskButtonTwo, tvTaskDoneOne, tvTaskDoneTwo, tvTaskRewardOne, tvTaskRewardTwo, tvTaskStepOne, tvTaskStepTwo, tvTaskTitleOne, tvTaskTitleTwo, tvTaskUnit, tvTaskUpMoney, tvThirdTips, tvUnlockProgress, tvUnlockTip, tvUnlockUnit, tvUpLabel, tvUpMoney, viewOldUser, viewOpenBoxTip, viewTaskArrowOne, viewTaskArrowTwo, viewTaskCount, viewTaskExtraOne, viewTaskExtraTwo, viewTaskHintOne, viewTaskHintTwo, viewTopEntry);
    }
    // Reached only through a break, with id holding the lookup that returned null; getResourceName
    // turns it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
