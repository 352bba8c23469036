/*
 * View binding for dialog_task_doing_forget: a LinearLayout root with the views that
 * TaskForgetDialog uses. inflate builds the tree and passes it to bind, which looks up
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

public final class DialogTaskDoingForgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only FrameLayout here, found under csj_banner, and so the one field that can take child
   * views.
   */
  @NonNull
  public final FrameLayout csjBanner;

  /**
   * bind only looks this RecyclerView up and sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvReason;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private; bind calls it only after all four lookups have returned non-null views.
   */
  private DialogTaskDoingForgetBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout csjBanner,
      @NonNull RecyclerView rvReason,
      @NonNull TextView tvCancel,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.csjBanner = csjBanner;
    this.rvReason = rvReason;
    this.tvCancel = tvCancel;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskDoingForgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent; with false, a given parent is used only for
   * the root's LayoutParams.
   */
  @NonNull
  public static DialogTaskDoingForgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is false so the returned view is the layout root itself; with true LayoutInflater
    // would return parent, and bind would cast that to LinearLayout.
    View root = inflater.inflate(R.layout.dialog_task_doing_forget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskDoingForgetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.csj_banner;
      FrameLayout csjBanner = ViewBindings.findChildViewById(rootView, id);
      if (csjBanner == null) {
        break missingId;
      }

      id = R.id.rv_reason;
      // The RecyclerView type comes from this declaration through the generic lookup, so a view of
      // another class under rv_reason throws ClassCastException on assignment.
      RecyclerView rvReason = ViewBindings.findChildViewById(rootView, id);
      if (rvReason == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when all four views exist; the root must be a LinearLayout or the cast
      // throws.
      return new DialogTaskDoingForgetBinding((LinearLayout) rootView, csjBanner, rvReason, tvCancel, tvSubmit);
    }
    // id still holds the lookup that returned null, so its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
