/*
 * Binds the task_for_get_dialog layout into typed final fields: a banner container, an inner
 * layout and four text views. inflate builds the tree from the resource and always ends in bind,
 * which can also be called on a tree the caller already holds. A returned binding always has every
 * field non-null. If a view is missing, bind throws a NullPointerException naming the first absent
 * ID in lookup order.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnelin.ddtb.R;

public final class TaskForGetDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout csjBanner;

  /**
   * Bound from R.id.layout, not from an ID matching the field name, so look for that ID when
   * editing the layout.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContext;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  private TaskForGetDialogBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout csjBanner,
      @NonNull LinearLayout containerLayout, @NonNull TextView tvCancel,
      @NonNull TextView tvContext, @NonNull TextView tvOk, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.csjBanner = csjBanner;
    this.containerLayout = containerLayout;
    this.tvCancel = tvCancel;
    this.tvContext = tvContext;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskForGetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskForGetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind receives the root itself, and it is then added
    // explicitly. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.task_for_get_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskForGetDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    // The ID of each lookup is kept in id until the next one. So if tv_ok is absent, the break
    // leaves R.id.tv_ok in id, the message names tv_ok, and tv_title is never searched.
    missingId: {
      id = R.id.csj_banner;
      FrameLayout csjBanner = ViewBindings.findChildViewById(rootView, id);
      if (csjBanner == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_context;
      TextView tvContext = ViewBindings.findChildViewById(rootView, id);
      if (tvContext == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all child lookups succeed, so a root that is not a
      // LinearLayout throws ClassCastException rather than the missing-view error.
      return new TaskForGetDialogBinding((LinearLayout) rootView, csjBanner, containerLayout,
          tvCancel, tvContext, tvOk, tvTitle);
    }
    // Turns the failed numeric ID into its resource name so the message names the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
