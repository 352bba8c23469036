/*
 * Wraps the extended task bottom layout. It has the same included line, MyProgressView and two
 * TextViews as the task bottom layout, plus a plain viewBottom View, all under a LinearLayout
 * root. bind finds the children in a fixed order and binds the included line through
 * IncludeLineBinding right after locating it. It builds this binding only when all five are
 * present. The ids are looked up in this class's own layout, task_bottom_more_layout, so the two
 * layouts can share ids and still stay separate. The inflate overloads inflate, optionally attach,
 * and then call bind.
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

import com.landario.common_dealer.databinding.IncludeLineBinding;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.widget.MyProgressView;

public final class TaskBottomMoreLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeLineBinding icLine;

  @NonNull
  public final MyProgressView progressView;

  @NonNull
  public final TextView tvTaskTime;

  @NonNull
  public final TextView tvTaskUpload;

  /**
   * Typed only as View, so any view class under view_bottom satisfies the lookup.
   */
  @NonNull
  public final View viewBottom;

  private TaskBottomMoreLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeLineBinding icLine, @NonNull MyProgressView progressView,
      @NonNull TextView tvTaskTime, @NonNull TextView tvTaskUpload, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.icLine = icLine;
    this.progressView = progressView;
    this.tvTaskTime = tvTaskTime;
    this.tvTaskUpload = tvTaskUpload;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskBottomMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskBottomMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view by itself. The addView below does that, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.task_bottom_more_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskBottomMoreLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.ic_line;
      // The included line is turned into an IncludeLineBinding immediately. Its own checks
      // therefore run before progressView, tv_task_time, tv_task_upload and view_bottom are looked
      // up.
      View icLine = ViewBindings.findChildViewById(rootView, id);
      if (icLine == null) {
        break missingId;
      }
      IncludeLineBinding binding_icLine = IncludeLineBinding.bind(icLine);

      id = R.id.progressView;
      MyProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.tv_task_time;
      TextView tvTaskTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTime == null) {
        break missingId;
      }

      id = R.id.tv_task_upload;
      TextView tvTaskUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskUpload == null) {
        break missingId;
      }

      // This is the last lookup. If it is the only child missing, the message names view_bottom.
      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed. A non-LinearLayout root throws
      // ClassCastException here.
      return new TaskBottomMoreLayoutBinding((LinearLayout) rootView, binding_icLine, progressView,
          tvTaskTime, tvTaskUpload, viewBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
