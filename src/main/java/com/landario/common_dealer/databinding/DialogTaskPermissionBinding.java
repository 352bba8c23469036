/*
 * Wraps the dialog_task_permission layout, whose ConstraintLayout root holds five ImageViews and
 * four TextViews, and exposes each child as a final field. inflate creates the view tree and
 * passes it to bind. bind resolves all nine children by id before building the instance, so a
 * returned binding always has every field filled.
 */
package com.landario.common_dealer.databinding;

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

import com.landario.common_dealer.R;

public final class DialogTaskPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAppLauncher;

  @NonNull
  public final ImageView ivClick;

  @NonNull
  public final ImageView ivContentBg;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView go;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  private DialogTaskPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAppLauncher, @NonNull ImageView ivClick, @NonNull ImageView ivContentBg,
      @NonNull ImageView ivOpen, @NonNull ImageView ivTop, @NonNull TextView tvAppName,
      @NonNull TextView tvGo, @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAppLauncher = ivAppLauncher;
    this.ivClick = ivClick;
    this.ivContentBg = ivContentBg;
    this.ivOpen = ivOpen;
    this.ivTop = ivTop;
    this.tvAppName = tvAppName;
    this.go = tvGo;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so the root gets no parent-supplied layout params
    // and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is set, the root is added with
    // addView afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_task_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskPermissionBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Lookups run in declaration order from iv_app_launcher to tv_title, so the first absent child
    // wins. For example, with both tv_go and tv_title missing, the exception names tv_go.
    missingId: {
      id = R.id.iv_app_launcher;
      ImageView ivAppLauncher = ViewBindings.findChildViewById(rootView, id);
      if (ivAppLauncher == null) {
        break missingId;
      }

      id = R.id.iv_click;
      ImageView ivClick = ViewBindings.findChildViewById(rootView, id);
      if (ivClick == null) {
        break missingId;
      }

      id = R.id.iv_content_bg;
      ImageView ivContentBg = ViewBindings.findChildViewById(rootView, id);
      if (ivContentBg == null) {
        break missingId;
      }

      id = R.id.iv_open;
      ImageView ivOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_go;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast requires the inflated root to be a
      // ConstraintLayout.
      return new DialogTaskPermissionBinding((ConstraintLayout) rootView, ivAppLauncher, ivClick,
          ivContentBg, ivOpen, ivTop, tvAppName, tvGo, tvTip, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception
    // message names the view by its resource name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
