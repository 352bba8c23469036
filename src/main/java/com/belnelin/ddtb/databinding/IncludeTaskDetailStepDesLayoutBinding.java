/*
 * Binds the include_task_detail_step_des_layout layout: a LinearLayout root holding text views for
 * the number, step day and step tips. bind, reached directly or through inflate, finds the three
 * by id in a fixed order and creates the holder only when none is missing.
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

public final class IncludeTaskDetailStepDesLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView tvQuestionNo;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDescribe;

  /**
   * Arguments must arrive in the order num, step day, step tips; all three are TextView, so a swap
   * would still compile but bind the wrong views.
   */
  private IncludeTaskDetailStepDesLayoutBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView numText, @NonNull TextView stepDayText, @NonNull TextView stepTipsText) {
    this.rootLayout = rootLayout;
    this.tvQuestionNo = numText;
    this.tvDay = stepDayText;
    this.tvDescribe = stepTipsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static IncludeTaskDetailStepDesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTaskDetailStepDesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind gets this layout's root; the parent, if any, supplies
    // layout params only.
    View root = inflater.inflate(R.layout.include_task_detail_step_des_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTaskDetailStepDesLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
    // If tv_step_day and tv_step_tips are both absent, the message names tv_step_day, since
    // lookups stop at the first failure.
    missingId: {
      id = R.id.tv_num;
      TextView numText = ViewBindings.findChildViewById(rootView, id);
      if (numText == null) {
        break missingId;
      }

      id = R.id.tv_step_day;
      TextView stepDayText = ViewBindings.findChildViewById(rootView, id);
      if (stepDayText == null) {
        break missingId;
      }

      id = R.id.tv_step_tips;
      TextView stepTipsText = ViewBindings.findChildViewById(rootView, id);
      if (stepTipsText == null) {
        break missingId;
      }

      return new IncludeTaskDetailStepDesLayoutBinding((LinearLayout) rootView, numText, stepDayText,
          stepTipsText);
    }
    // id is assigned before each lookup, so it is defined on every path that reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
