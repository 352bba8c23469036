/*
 * Wraps the task bottom layout: an included line layout, a MyProgressView, and two TextViews under
 * a LinearLayout root. bind finds each child in order. It turns the included line's root into its
 * own IncludeLineBinding before moving on, so icLine is a nested binding and not a raw view. A
 * missing child ends the lookups with an exception naming its id. The inflate overloads only
 * inflate, optionally attach, and delegate to bind.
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

public final class TaskBottomLayoutBinding implements ViewBinding {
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

  private TaskBottomLayoutBinding(@NonNull LinearLayout rootView, @NonNull IncludeLineBinding icLine,
      @NonNull MyProgressView progressView, @NonNull TextView tvTaskTime,
      @NonNull TextView tvTaskUpload) {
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
  public static TaskBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters, since attachToRoot is false. If attachToParent
    // is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.task_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskBottomLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.ic_line;
      // Found as a plain View and handed to IncludeLineBinding.bind. That call runs before
      // progressView is checked, so anything it throws surfaces ahead of the later missing-view
      // checks.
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

      // The cast comes after every lookup, so a wrong root type gives ClassCastException instead
      // of a missing-view error.
      return new TaskBottomLayoutBinding((LinearLayout) rootView, binding_icLine, progressView,
          tvTaskTime, tvTaskUpload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
