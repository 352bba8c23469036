/*
 * Wraps the task-detail status notice layout and exposes its status ImageView and three TextViews
 * as final fields. The inflate overloads inflate the layout, optionally add it to a parent, and
 * then call bind. bind checks the four children in a fixed order and returns a binding only if all
 * of them exist; otherwise it throws with the name of the first one missing. Each binding keeps
 * the views it found at bind time.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnelin.ddtb.R;

public final class LayoutTaskDetailStatusNotifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvStatusTitle;

  @NonNull
  public final TextView tvStatusDesc;

  @NonNull
  public final TextView tvTomorrowTip;

  /**
   * Private so that instances come only from bind, after all four views have been found.
   */
  private LayoutTaskDetailStatusNotifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNotifyStatus, @NonNull TextView tvNotify,
      @NonNull TextView tvNotifyDesc, @NonNull TextView tvNotifyTomorrow) {
    this.rootView = rootView;
    this.ivStatus = ivNotifyStatus;
    this.tvStatusTitle = tvNotify;
    this.tvStatusDesc = tvNotifyDesc;
    this.tvTomorrowTip = tvNotifyTomorrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTaskDetailStatusNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTaskDetailStatusNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is done afterwards by addView. For that
    // reason, attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_task_detail_status_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTaskDetailStatusNotifyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // The label lets any failed lookup skip the return and jump to the throw, with id still
    // holding the resource id that was not found. For example, if tv_notify is absent, id equals
    // R.id.tv_notify and the message names it.
    missingId: {
      id = R.id.iv_notify_status;
      ImageView ivNotifyStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivNotifyStatus == null) {
        break missingId;
      }

      id = R.id.tv_notify;
      TextView tvNotify = ViewBindings.findChildViewById(rootView, id);
      if (tvNotify == null) {
        break missingId;
      }

      id = R.id.tv_notify_desc;
      TextView tvNotifyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyDesc == null) {
        break missingId;
      }

      id = R.id.tv_notify_tomorrow;
      TextView tvNotifyTomorrow = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyTomorrow == null) {
        break missingId;
      }

      // The cast runs only after all four children are found. A root that is not a
      // ConstraintLayout therefore throws ClassCastException instead of the missing-view error.
      return new LayoutTaskDetailStatusNotifyBinding((ConstraintLayout) rootView, ivNotifyStatus,
          tvNotify, tvNotifyDesc, tvNotifyTomorrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
