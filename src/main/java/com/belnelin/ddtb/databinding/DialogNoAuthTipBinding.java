/*
 * Binds the dialog_no_auth_tip layout, whose root is a ConstraintLayout holding a button, a banner
 * container, a nested ConstraintLayout and two text views. inflate turns the layout resource into
 * a tree and passes its root to bind. bind resolves the children by id in order and builds the
 * binding only when all five are present. A missing one raises a NullPointerException carrying its
 * resource name, so no field can be null after construction.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnelin.ddtb.R;

public final class DialogNoAuthTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final FrameLayout csjBanner;

  /**
   * A second ConstraintLayout, separate from the root: it is found by ctl_content beneath the
   * root, not by casting rootView.
   */
  @NonNull
  public final ConstraintLayout ctlContent;

  @NonNull
  public final TextView tvAuthDesc;

  @NonNull
  public final TextView tvTitle;

  private DialogNoAuthTipBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull Button btnGoFullAuth, @NonNull FrameLayout csjBanner,
      @NonNull ConstraintLayout ctlContent, @NonNull TextView tvAuthDesc,
      @NonNull TextView tvTitle) {
    this.rootLayout = rootLayout;
    this.btnConfirm = btnGoFullAuth;
    this.csjBanner = csjBanner;
    this.ctlContent = ctlContent;
    this.tvAuthDesc = tvAuthDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogNoAuthTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoAuthTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root, not parent. parent still
    // lends layout params, and attachment happens below only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_no_auth_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoAuthTipBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_go_full_auth;
      Button btnGoFullAuth = ViewBindings.findChildViewById(rootView, id);
      if (btnGoFullAuth == null) {
        break missingId;
      }

      id = R.id.csj_banner;
      FrameLayout csjBanner = ViewBindings.findChildViewById(rootView, id);
      if (csjBanner == null) {
        break missingId;
      }

      // The generic lookup is cast to ConstraintLayout at this assignment, so a different view
      // class at ctl_content throws ClassCastException instead of being reported as missing.
      id = R.id.ctl_content;
      ConstraintLayout ctlContent = ViewBindings.findChildViewById(rootView, id);
      if (ctlContent == null) {
        break missingId;
      }

      id = R.id.tv_auth_desc;
      TextView tvAuthDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast of the root to ConstraintLayout happens only here, after all child checks have
      // passed.
      return new DialogNoAuthTipBinding((ConstraintLayout) rootView, btnGoFullAuth, csjBanner,
          ctlContent, tvAuthDesc, tvTitle);
    }
    // id holds the last id tried. If btn_go_full_auth is missing, nothing else is searched and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
