/*
 * View binding for dialog_abandon_task_reason: a LinearLayout root with the views that
 * AbandonTaskReasonDialog uses. inflate builds the tree and passes it to bind, which looks up
 * each id and throws when one is missing.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnelin.ddtb.R;

/**
 * Holds the LinearLayout root plus two buttons, a FrameLayout and a RecyclerView. All are final
 * and assigned only through bind.
 */
public final class DialogAbandonTaskReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  /**
   * Bound as a FrameLayout, so a view of another class under csj_banner makes bind throw a
   * ClassCastException at its assignment.
   */
  @NonNull
  public final FrameLayout csjBanner;

  /**
   * A RecyclerView from androidx. The binding only holds the reference; no adapter or layout
   * manager is set here.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private DialogAbandonTaskReasonBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelButton,
      @NonNull TextView confirmButton,
      @NonNull FrameLayout csjBanner,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.csjBanner = csjBanner;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAbandonTaskReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate: the parent is null and attachToParent is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAbandonTaskReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is passed as false even when requested. The layout params still come from
    // parent, and the addView below then attaches. A null parent with attachToParent true throws a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.dialog_abandon_task_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAbandonTaskReasonBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so the error path after a break can read which id was being
    // looked up.
    int id;
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      // A null result jumps straight to the error path; the later lookups for confirm_button,
      // csj_banner and recycler_view do not run.
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.csj_banner;
      FrameLayout csjBanner = ViewBindings.findChildViewById(rootView, id);
      if (csjBanner == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after the four lookups. A root of another class
      // fails here with a ClassCastException.
      return new DialogAbandonTaskReasonBinding((LinearLayout) rootView, cancelButton, confirmButton, csjBanner, recyclerView);
    }
    // getResourceName turns the failed id into its package:id/name form, for example the entry for
    // cancel_button when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
