/*
 * Binds the task_more_rule_des layout, a LinearLayout root with one LinearLayout and six
 * TextViews, to final fields. Either inflate overload builds the tree and calls bind. bind looks
 * up the seven ids one by one and throws NullPointerException naming the first that is absent;
 * otherwise every field is set.
 */
package com.cyrilia.task.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyrilia.task.R;

/**
 * A view binding class for the layout named task_more_rule_des.xml.
 *
 */
public final class TaskMoreRuleDesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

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

  private TaskMoreRuleDesBinding(@NonNull LinearLayout root, @NonNull LinearLayout llRuleTop,
      @NonNull TextView tvTaskFour, @NonNull TextView tvTaskOne, @NonNull TextView tvTaskRight,
      @NonNull TextView tvTaskThree, @NonNull TextView tvTaskTwo, @NonNull TextView tvTips) {
    this.root = root;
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
    return root;
  }

  @NonNull
  public static TaskMoreRuleDesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskMoreRuleDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root rather than parent; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.task_more_rule_des, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskMoreRuleDesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order four, one, right, three, two, not the numeric sequence. So if
    // tv_task_one and tv_task_four are both missing, id holds R.id.tv_task_four at the break, and
    // that is the name reported.
    missingId: {
      id = R.id.ll_rule_top;
      LinearLayout llRuleTop = rootView.findViewById(id);
      if (llRuleTop == null) {
        break missingId;
      }

      id = R.id.tv_task_four;
      TextView tvTaskFour = rootView.findViewById(id);
      if (tvTaskFour == null) {
        break missingId;
      }

      id = R.id.tv_task_one;
      TextView tvTaskOne = rootView.findViewById(id);
      if (tvTaskOne == null) {
        break missingId;
      }

      id = R.id.tv_task_right;
      TextView tvTaskRight = rootView.findViewById(id);
      if (tvTaskRight == null) {
        break missingId;
      }

      id = R.id.tv_task_three;
      TextView tvTaskThree = rootView.findViewById(id);
      if (tvTaskThree == null) {
        break missingId;
      }

      id = R.id.tv_task_two;
      TextView tvTaskTwo = rootView.findViewById(id);
      if (tvTaskTwo == null) {
        break missingId;
      }

      // tv_tips is checked last, so it is reported only when all six earlier views were found.
      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new TaskMoreRuleDesBinding((LinearLayout) rootView, llRuleTop, tvTaskFour, tvTaskOne,
          tvTaskRight, tvTaskThree, tvTaskTwo, tvTips);
    }
    // getResourceName gives package:id/entry for the message, and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
