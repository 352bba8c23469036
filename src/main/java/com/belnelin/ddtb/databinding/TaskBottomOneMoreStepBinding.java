/*
 * Gives callers typed access to the task_bottom_one_more_step layout: a nested binding for the
 * included line plus a progress view and two text views, all under a LinearLayout root. Both
 * inflate overloads build the view tree and pass it to bind, and bind can also be called directly
 * on a tree that is already inflated. bind looks up each required child once and throws at the
 * first one that is missing. As a result, an instance never holds a null field, and its references
 * stay fixed for its lifetime.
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

public final class TaskBottomOneMoreStepBinding implements ViewBinding {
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
   * The constructor is private, so instances come only from bind, after every argument has been
   * found.
   */
  private TaskBottomOneMoreStepBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeLineBinding icLine, @NonNull MyProgressView progressView,
      @NonNull TextView tvTaskTime, @NonNull TextView tvTaskUpload) {
    this.rootView = rootView;
    this.icLine = icLine;
    this.progressView = progressView;
    this.tvTaskTime = tvTaskTime;
    this.tvTaskUpload = tvTaskUpload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskBottomOneMoreStepBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes are not turned into LayoutParams and
    // nothing is attached, so the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskBottomOneMoreStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching so that LayoutParams fit it. Attaching is done
    // separately so the returned root is always the layout's own root. If attachToParent is true
    // with a null parent, the next step throws NullPointerException.
    View root = inflater.inflate(R.layout.task_bottom_one_more_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskBottomOneMoreStepBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ic_line;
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

      // The cast assumes the layout's root is a LinearLayout. Any other root type throws
      // ClassCastException here, even after all four children were found.
      return new TaskBottomOneMoreStepBinding((LinearLayout) rootView, binding_icLine, progressView,
          tvTaskTime, tvTaskUpload);
    }
    // This point is reached only through a break, so id still holds the lookup that failed. For
    // example, if tv_task_time is absent, ic_line and progressView pass and the message names
    // tv_task_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
