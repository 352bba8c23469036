/*
 * Holds the layout include_task_reward_card_left, whose root is itself a TextView, so one view
 * object serves as both getRoot and textView and bind needs no child lookup.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belnelin.ddtb.R;

public final class IncludeTaskRewardCardLeftBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView rewardText;

  private IncludeTaskRewardCardLeftBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.rewardText = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTaskRewardCardLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTaskRewardCardLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_task_reward_card_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTaskRewardCardLeftBinding bind(@NonNull View rootView) {
    // An explicit guard, so a null argument fails here with the message rootView instead of
    // yielding a holder around null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view given to bind is not a TextView; rootView and
    // textView end up as the same reference.
    TextView textView = (TextView) rootView;

    return new IncludeTaskRewardCardLeftBinding((TextView) rootView, textView);
  }
}
