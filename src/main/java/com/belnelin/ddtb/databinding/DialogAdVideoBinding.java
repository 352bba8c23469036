/*
 * View binding for dialog_ad_video: a LinearLayout root with the views that
 * AdVideoDialog uses. inflate builds the tree and passes it to bind, which looks up
 * each id and throws when one is missing.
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

/**
 * Holds the LinearLayout root and eighteen views found under it: three text buttons, two
 * ImageViews, five LinearLayouts and eight TextViews. Every field is final and set only by the
 * private constructor that bind calls.
 */
public final class DialogAdVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnDismiss;

  @NonNull
  public final TextView btnWatch;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCover;

  /**
   * layoutCountdown, layoutUnlimited, layoutWatchLeft, layoutWatchRight and llContent are all
   * bound as LinearLayout. A view of any other class under those ids makes bind throw a
   * ClassCastException at the matching assignment.
   */
  @NonNull
  public final LinearLayout layoutCountdown;

  @NonNull
  public final LinearLayout layoutUnlimited;

  @NonNull
  public final LinearLayout layoutWatchLeft;

  @NonNull
  public final LinearLayout layoutWatchRight;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvFinished;

  /**
   * tvHour, tvMinute and tvSecond are three separate TextViews under tv_hour, tv_minute and
   * tv_second. This binding only holds them and sets no text.
   */
  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvRange;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvSecond;

  /**
   * tvTodayCount and tvTodayCount0 come from two distinct ids, tv_today_count and tv_today_count0.
   * Both must be present for bind to succeed.
   */
  @NonNull
  public final TextView tvTodayCount;

  @NonNull
  public final TextView tvTodayCount0;

  /**
   * Takes the nineteen references in the same order bind finds them and stores them unchanged.
   * Callers depend on bind having rejected nulls.
   */
  private DialogAdVideoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnClose,
      @NonNull TextView btnDismiss,
      @NonNull TextView btnWatch,
      @NonNull ImageView ivBg,
      @NonNull ImageView ivCover,
      @NonNull LinearLayout layoutCountdown,
      @NonNull LinearLayout layoutUnlimited,
      @NonNull LinearLayout layoutWatchLeft,
      @NonNull LinearLayout layoutWatchRight,
      @NonNull LinearLayout llContent,
      @NonNull TextView tvFinished,
      @NonNull TextView tvHour,
      @NonNull TextView tvMinute,
      @NonNull TextView tvRange,
      @NonNull TextView tvReward,
      @NonNull TextView tvSecond,
      @NonNull TextView tvTodayCount,
      @NonNull TextView tvTodayCount0) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnDismiss = btnDismiss;
    this.btnWatch = btnWatch;
    this.ivBg = ivBg;
    this.ivCover = ivCover;
    this.layoutCountdown = layoutCountdown;
    this.layoutUnlimited = layoutUnlimited;
    this.layoutWatchLeft = layoutWatchLeft;
    this.layoutWatchRight = layoutWatchRight;
    this.llContent = llContent;
    this.tvFinished = tvFinished;
    this.tvHour = tvHour;
    this.tvMinute = tvMinute;
    this.tvRange = tvRange;
    this.tvReward = tvReward;
    this.tvSecond = tvSecond;
    this.tvTodayCount = tvTodayCount;
    this.tvTodayCount0 = tvTodayCount0;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root: null parent, attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed so the inflater can build layout params, but attaching is always left
    // to the explicit addView. With attachToParent true and a null parent, that call throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_ad_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdVideoBinding bind(@NonNull View rootView) {
    // Declared before the labeled block because the error path after it needs the id of the lookup
    // that failed. Each of the eighteen steps assigns it first, so it is definitely assigned on
    // every break.
    int id;
    // Lookups run in field order and stop at the first null. In the worst case all eighteen run
    // before the constructor call. A layout missing both tv_range and tv_second reports only
    // tv_range, since it is looked up earlier.
    missingId: {
      id = R.id.btn_close;
      // The generic result is cast to TextView at this assignment. The same holds for each step,
      // so a wrong view class surfaces as a ClassCastException, not as the missing-id error.
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_dismiss;
      TextView btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.btn_watch;
      TextView btnWatch = ViewBindings.findChildViewById(rootView, id);
      if (btnWatch == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.layout_countdown;
      LinearLayout layoutCountdown = ViewBindings.findChildViewById(rootView, id);
      if (layoutCountdown == null) {
        break missingId;
      }

      id = R.id.layout_unlimited;
      LinearLayout layoutUnlimited = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnlimited == null) {
        break missingId;
      }

      id = R.id.layout_watch_left;
      LinearLayout layoutWatchLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutWatchLeft == null) {
        break missingId;
      }

      id = R.id.layout_watch_right;
      LinearLayout layoutWatchRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutWatchRight == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_finished;
      TextView tvFinished = ViewBindings.findChildViewById(rootView, id);
      if (tvFinished == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_range;
      TextView tvRange = ViewBindings.findChildViewById(rootView, id);
      if (tvRange == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_today_count;
      TextView tvTodayCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayCount == null) {
        break missingId;
      }

      id = R.id.tv_today_count0;
      TextView tvTodayCount0 = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayCount0 == null) {
        break missingId;
      }

      // Reached only after all eighteen ids resolved. The root cast then fails with a
      // ClassCastException if the inflated root is not a LinearLayout.
      return new DialogAdVideoBinding((LinearLayout) rootView, btnClose, btnDismiss, btnWatch, ivBg, ivCover, layoutCountdown, layoutUnlimited, layoutWatchLeft, layoutWatchRight, llContent, tvFinished, tvHour, tvMinute, tvRange, tvReward, tvSecond, tvTodayCount, tvTodayCount0);
    }
    // Example: if every view up to tv_today_count is found but tv_today_count0 is not, id is
    // R.id.tv_today_count0. The thrown message ends with that resource's package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
