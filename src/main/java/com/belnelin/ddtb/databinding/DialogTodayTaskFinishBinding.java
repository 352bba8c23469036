/*
 * Binds the dialog_today_task_finish layout, rooted in a LinearLayout, to a close ImageView and
 * four TextViews held in final fields. Both inflate overloads end in bind, which finds each child
 * by id, stops at the first one missing and reports its resource name in a NullPointerException.
 * containerLayout holds the root view again, so it and getRoot() return the same object.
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

public final class DialogTodayTaskFinishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvRewardPrize;

  @NonNull
  public final TextView tvTaskPrize;

  @NonNull
  public final TextView tvZongPrize;

  /**
   * Alias of rootView, set from the cast root in bind.
   */
  @NonNull
  public final LinearLayout containerLayout;

  /**
   * Four consecutive TextView parameters; their order (tvOk, tvRewardPrize, tvTaskPrize,
   * tvZongPrize) must match the call in bind, or the views would be silently swapped.
   */
  private DialogTodayTaskFinishBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgClose, @NonNull TextView tvOk, @NonNull TextView tvRewardPrize,
      @NonNull TextView tvTaskPrize, @NonNull TextView tvZongPrize,
      @NonNull LinearLayout containerLayout) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.tvOk = tvOk;
    this.tvRewardPrize = tvRewardPrize;
    this.tvTaskPrize = tvTaskPrize;
    this.tvZongPrize = tvZongPrize;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTodayTaskFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTodayTaskFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that parent supplies only layout params; attaching, when asked for,
    // happens before bind and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_today_task_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTodayTaskFinishBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookup order is img_close, tv_ok, tv_reward_prize, tv_task_prize, tv_zong_prize; the first
    // null breaks out with id set to that entry.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_reward_prize;
      TextView tvRewardPrize = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardPrize == null) {
        break missingId;
      }

      id = R.id.tv_task_prize;
      TextView tvTaskPrize = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskPrize == null) {
        break missingId;
      }

      id = R.id.tv_zong_prize;
      TextView tvZongPrize = ViewBindings.findChildViewById(rootView, id);
      if (tvZongPrize == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another type throws ClassCastException here, after the
      // children have been found.
      LinearLayout containerLayout = (LinearLayout) rootView;

      return new DialogTodayTaskFinishBinding((LinearLayout) rootView, imgClose, tvOk,
          tvRewardPrize, tvTaskPrize, tvZongPrize, containerLayout);
    }
    // Converts the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
