/*
 * View binding for activity_tax_calculator: a LinearLayout root with the views that
 * TaxCalculatorActivity uses. inflate builds the tree and passes it to bind, which looks up
 * each id and throws when one is missing.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnelin.ddtb.R;
import com.landario.common_dealer.widget.TitleView;

/**
 * Holds one final reference per view the activity uses, each non-null once bind returns; a view
 * added to the layout for the activity needs a field, a constructor parameter and a lookup step
 * here.
 */
public final class ActivityTaxCalculatorBinding implements ViewBinding {
  /**
   * Reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCalculate;

  @NonNull
  public final TextView btnClear;

  /**
   * The one editable view; the other eight references besides the root are TextViews or the
   * TitleView.
   */
  @NonNull
  public final EditText etPrice;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvAdditionalTax;

  @NonNull
  public final TextView tvAfterTax;

  @NonNull
  public final TextView tvAfterTaxAmount;

  @NonNull
  public final TextView tvPersonalTax;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvValueAddedTax;

  /**
   * Private, so only bind creates instances, and only after every lookup has succeeded.
   */
  private ActivityTaxCalculatorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCalculate,
      @NonNull TextView btnClear,
      @NonNull EditText etPrice,
      @NonNull TitleView titleView,
      @NonNull TextView tvAdditionalTax,
      @NonNull TextView tvAfterTax,
      @NonNull TextView tvAfterTaxAmount,
      @NonNull TextView tvPersonalTax,
      @NonNull TextView tvPrice,
      @NonNull TextView tvValueAddedTax) {
    this.rootView = rootView;
    this.btnCalculate = btnCalculate;
    this.btnClear = btnClear;
    this.etPrice = etPrice;
    this.titleView = titleView;
    this.tvAdditionalTax = tvAdditionalTax;
    this.tvAfterTax = tvAfterTax;
    this.tvAfterTaxAmount = tvAfterTaxAmount;
    this.tvPersonalTax = tvPersonalTax;
    this.tvPrice = tvPrice;
    this.tvValueAddedTax = tvValueAddedTax;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaxCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller places the root itself, for example as the content
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaxCalculatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout's own root
    // rather than the parent, while a non-null parent still supplies its layout params.
    View root = inflater.inflate(R.layout.activity_tax_calculator, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaxCalculatorBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, read after the block to name the one that failed.
    int id;
    // Lookups run in field order and the first null breaks out of this labelled block.
    missingId: {
      id = R.id.btn_calculate;
      // findChildViewById searches the descendants of rootView, so only child views can satisfy
      // these ids.
      TextView btnCalculate = ViewBindings.findChildViewById(rootView, id);
      if (btnCalculate == null) {
        break missingId;
      }

      id = R.id.btn_clear;
      TextView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.et_price;
      EditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_additional_tax;
      TextView tvAdditionalTax = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalTax == null) {
        break missingId;
      }

      id = R.id.tv_after_tax;
      TextView tvAfterTax = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterTax == null) {
        break missingId;
      }

      id = R.id.tv_after_tax_amount;
      TextView tvAfterTaxAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterTaxAmount == null) {
        break missingId;
      }

      id = R.id.tv_personal_tax;
      TextView tvPersonalTax = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalTax == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_value_added_tax;
      TextView tvValueAddedTax = ViewBindings.findChildViewById(rootView, id);
      if (tvValueAddedTax == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ActivityTaxCalculatorBinding((LinearLayout) rootView, btnCalculate, btnClear, etPrice, titleView, tvAdditionalTax, tvAfterTax, tvAfterTaxAmount, tvPersonalTax, tvPrice, tvValueAddedTax);
    }
    // If, for example, tv_price is absent, the eight lookups before it succeed and this names
    // tv_price's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means callers never receive a binding with some
    // views missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
