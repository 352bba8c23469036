/*
 * Binds the task_more_rule_des layout, a LinearLayout root holding one inner layout and six text
 * views, into typed final fields. inflate creates the tree from the resource and always ends in
 * bind, which can also be called on an existing tree. bind either returns a binding with every
 * field set or throws, naming the first view it could not find.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnelin.ddtb.R;

public final class TaskMoreRuleDesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRuleTop;

  @NonNull
  public final TextView tvTaskFour;

  @NonNull
  public final TextView tvTaskOne;

  @NonNull
  public final TextView tvTaskRight;

  @NonNull
  public final TextView tvTaskThree;

  @NonNull
  public final TextView tvTaskTwo;

  @NonNull
  public final TextView tvTips;

  /**
   * Private, so the only way to get an instance is bind, which has checked every argument for null
   * before calling it.
   */
  private TaskMoreRuleDesBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRuleTop,
      @NonNull TextView tvTaskFour, @NonNull TextView tvTaskOne, @NonNull TextView tvTaskRight,
      @NonNull TextView tvTaskThree, @NonNull TextView tvTaskTwo, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.llRuleTop = llRuleTop;
    this.tvTaskFour = tvTaskFour;
    this.tvTaskOne = tvTaskOne;
    this.tvTaskRight = tvTaskRight;
    this.tvTaskThree = tvTaskThree;
    this.tvTaskTwo = tvTaskTwo;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskMoreRuleDesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskMoreRuleDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the root itself, which bind needs;
    // attaching is done separately, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.task_more_rule_des, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs even after the root was added to parent, so a missing view throws while the root
    // stays attached.
    return bind(root);
  }

  @NonNull
  public static TaskMoreRuleDesBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    // Lookups run in alphabetical order of ID name, so tv_task_four is checked before tv_task_one
    // and tv_task_three. When several views are missing, this order decides which one is reported:
    // if tv_task_one and tv_tips are both absent, the message names tv_task_one.
    missingId: {
      id = R.id.ll_rule_top;
      LinearLayout llRuleTop = ViewBindings.findChildViewById(rootView, id);
      if (llRuleTop == null) {
        break missingId;
      }

      id = R.id.tv_task_four;
      TextView tvTaskFour = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskFour == null) {
        break missingId;
      }

      id = R.id.tv_task_one;
      TextView tvTaskOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskOne == null) {
        break missingId;
      }

      id = R.id.tv_task_right;
      TextView tvTaskRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskRight == null) {
        break missingId;
      }

      id = R.id.tv_task_three;
      TextView tvTaskThree = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskThree == null) {
        break missingId;
      }

      id = R.id.tv_task_two;
      TextView tvTaskTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTwo == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The root is cast, not searched, so it is never reported missing; a root of another class
      // throws ClassCastException here, after all seven lookups have passed.
      return new TaskMoreRuleDesBinding((LinearLayout) rootView, llRuleTop, tvTaskFour, tvTaskOne,
          tvTaskRight, tvTaskThree, tvTaskTwo, tvTips);
    }
    // id still holds the ID whose lookup returned null; its resource name goes into the exception
    // message instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
