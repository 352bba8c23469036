/*
 * Binds the views of the dialog_no_sign_cash layout to typed, non-null fields so callers skip
 * their own lookups. Both inflate overloads build the view tree and pass it to bind, and a caller
 * may also pass an already inflated tree to bind directly. bind looks up each child id in turn and
 * calls the private constructor only once all six are found. Any instance therefore holds a
 * complete set of views, and a tree missing one is rejected.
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

public final class DialogNoSignCashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final Button btnAgreeCash;

  @NonNull
  public final FrameLayout csjBanner;

  @NonNull
  public final ConstraintLayout ctlContent;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvRuleDesc;

  @NonNull
  public final TextView tvTitle;

  private DialogNoSignCashBinding(@NonNull ConstraintLayout root, @NonNull Button btnGoFullAuth,
      @NonNull FrameLayout csjBanner, @NonNull ConstraintLayout ctlContent,
      @NonNull TextView tvRule, @NonNull TextView tvRuleDesc, @NonNull TextView tvTitle) {
    this.root = root;
    this.btnAgreeCash = btnGoFullAuth;
    this.csjBanner = csjBanner;
    this.ctlContent = ctlContent;
    this.tvAgreement = tvRule;
    this.tvRuleDesc = tvRuleDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogNoSignCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoSignCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent only supplies layout params, and adding happens below.
    // If attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.dialog_no_sign_cash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoSignCashBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order. If btn_go_full_auth is present but csj_banner is absent,
      // id still holds R.id.csj_banner when the block is left, and ctl_content onward are never
      // searched.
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

      id = R.id.ctl_content;
      ConstraintLayout ctlContent = ViewBindings.findChildViewById(rootView, id);
      if (ctlContent == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_rule_desc;
      TextView tvRuleDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new DialogNoSignCashBinding((ConstraintLayout) rootView, btnGoFullAuth, csjBanner,
          ctlContent, tvRule, tvRuleDesc, tvTitle);
    }
    // Reached only through a break. getResourceName turns the saved int id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
