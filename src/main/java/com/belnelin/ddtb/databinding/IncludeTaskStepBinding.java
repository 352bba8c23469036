/*
 * Binds the layout include_task_step, a LinearLayout root holding five required TextViews:
 * tvTaskOne to tvTaskFour and tvTaskRight. inflate creates the tree, may add it to a parent, and
 * passes the root to bind; bind can also be called directly on an existing tree. Every lookup must
 * succeed, otherwise no holder is built and an exception names the missing id.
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

public final class IncludeTaskStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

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

  private IncludeTaskStepBinding(@NonNull LinearLayout root, @NonNull TextView tvTaskFour,
      @NonNull TextView tvTaskOne, @NonNull TextView tvTaskRight, @NonNull TextView tvTaskThree,
      @NonNull TextView tvTaskTwo) {
    this.root = root;
    this.tvTaskFour = tvTaskFour;
    this.tvTaskOne = tvTaskOne;
    this.tvTaskRight = tvTaskRight;
    this.tvTaskThree = tvTaskThree;
    this.tvTaskTwo = tvTaskTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static IncludeTaskStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTaskStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the returned view is the layout root; passing parent still
    // lets its layout params apply.
    View root = inflater.inflate(R.layout.include_task_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTaskStepBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so after a break it names the first missing view in lookup
    // order; e.g. if tv_task_one and tv_task_two are both absent, only tv_task_one is reported,
    // because lookup stops there.
    int id;
    missingId: {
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

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new IncludeTaskStepBinding((LinearLayout) rootView, tvTaskFour, tvTaskOne,
          tvTaskRight, tvTaskThree, tvTaskTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
