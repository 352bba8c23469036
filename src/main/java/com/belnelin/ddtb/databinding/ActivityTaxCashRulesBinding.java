/*
 * View binding for activity_tax_cash_rules: a LinearLayout root with the views that
 * TaxCashRulesActivity uses. inflate builds the tree and passes it to bind, which looks up
 * each id and throws when one is missing.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnelin.ddtb.R;
import com.landario.common_dealer.widget.TitleView;

/**
 * Instances come only from bind, through the private constructor. Once a binding exists, each
 * public view field holds a view that was found under the root.
 */
public final class ActivityTaxCashRulesBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. getRoot narrows the return type from the plain View
   * declared by ViewBinding to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCustomerService;

  @NonNull
  public final TextView btnOpenRule;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final WebView webView;

  private ActivityTaxCashRulesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCustomerService,
      @NonNull TextView btnOpenRule,
      @NonNull TitleView titleView,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnCustomerService = btnCustomerService;
    this.btnOpenRule = btnOpenRule;
    this.titleView = titleView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaxCashRulesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached and without layout params
    // generated from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaxCashRulesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach, even when a parent is given. The parent still
    // supplies layout params, and the addView below does any attaching. With attachToParent true
    // and a null parent, the addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_tax_cash_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaxCashRulesBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup just failed. Each step assigns it before its lookup, so it is always definitely
    // assigned at the throw.
    int id;
    missingId: {
      id = R.id.btn_customer_service;
      TextView btnCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomerService == null) {
        break missingId;
      }

      id = R.id.btn_open_rule;
      TextView btnOpenRule = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenRule == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed. A root that is not a LinearLayout fails
      // here with a ClassCastException, not with the missing-id error.
      return new ActivityTaxCashRulesBinding((LinearLayout) rootView, btnCustomerService, btnOpenRule, titleView, webView);
    }
    // Example: if btn_customer_service is found but btn_open_rule is not, id was last set to
    // R.id.btn_open_rule. The message then names that entry in the package:id/btn_open_rule form
    // that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
