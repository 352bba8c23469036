/*
 * Binds the dialog_cash_tip layout: a ConstraintLayout root holding a cash button, a dashed
 * divider, five DinTextView value fields and nine TextView labels. inflate loads the layout and
 * calls bind. bind looks up all fifteen children by id and throws on the first one it cannot find.
 * The order of the lookups, the field order and the constructor order differ from one another. So
 * do several ids and field names, because four DinTextView fields use a dtv prefix while their ids
 * start with tv.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landario.common_dealer.widget.DinTextView;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.widget.DashDividerView;

public final class DialogCashTipBinding implements ViewBinding {
  /**
   * Must be a ConstraintLayout, since bind casts the root to that type before building the
   * binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final DashDividerView ddvLine;

  /**
   * Bound from id tv_extra_value, not from an id beginning with dtv. Likewise dtvPersonTaxValue,
   * dtvTaxPriceValue and dtvTaxValue come from tv_person_tax_value, tv_tax_price_value and
   * tv_tax_value. Only dtvOriginPrice uses dtv_origin_price.
   */
  @NonNull
  public final DinTextView tvAdditionalTax;

  @NonNull
  public final DinTextView tvCashAmount;

  @NonNull
  public final DinTextView tvPersonalTax;

  @NonNull
  public final DinTextView tvAfterTaxAmount;

  @NonNull
  public final DinTextView tvValueAddedTax;

  @NonNull
  public final TextView tvExtra;

  @NonNull
  public final TextView noAdditionalTaxTag;

  @NonNull
  public final TextView tvPersonTax;

  @NonNull
  public final TextView tvTax;

  @NonNull
  public final TextView tvTaxCashPrice;

  @NonNull
  public final TextView tvTaxRule;

  @NonNull
  public final TextView tvTaxTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView noValueAddedTaxTag;

  /**
   * Parameters follow the field order, grouped by name prefix, not the order in which bind looks
   * the views up. Positional arguments in bind must therefore match this list exactly, or views
   * end up in the wrong fields.
   */
  private DialogCashTipBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnGoCash,
      @NonNull DashDividerView ddvLine, @NonNull DinTextView dtvExtraValue,
      @NonNull DinTextView dtvOriginPrice, @NonNull DinTextView dtvPersonTaxValue,
      @NonNull DinTextView dtvTaxPriceValue, @NonNull DinTextView dtvTaxValue,
      @NonNull TextView tvExtra, @NonNull TextView tvExtraTip, @NonNull TextView tvPersonTax,
      @NonNull TextView tvTax, @NonNull TextView tvTaxCashPrice, @NonNull TextView tvTaxRule,
      @NonNull TextView tvTaxTip, @NonNull TextView tvTitle,
      @NonNull TextView noValueAddedTaxTag) {
    this.rootView = rootView;
    this.btnCancel = btnGoCash;
    this.ddvLine = ddvLine;
    this.tvAdditionalTax = dtvExtraValue;
    this.tvCashAmount = dtvOriginPrice;
    this.tvPersonalTax = dtvPersonTaxValue;
    this.tvAfterTaxAmount = dtvTaxPriceValue;
    this.tvValueAddedTax = dtvTaxValue;
    this.tvExtra = tvExtra;
    this.noAdditionalTaxTag = tvExtraTip;
    this.tvPersonTax = tvPersonTax;
    this.tvTax = tvTax;
    this.tvTaxCashPrice = tvTaxCashPrice;
    this.tvTaxRule = tvTaxRule;
    this.tvTaxTip = tvTaxTip;
    this.tvTitle = tvTitle;
    this.noValueAddedTaxTag = noValueAddedTaxTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCashTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCashTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_cash_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCashTipBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    // Lookups run in the order of the id names, so dtvOriginPrice (dtv_origin_price) is checked
    // before tvExtra, and dtvExtraValue (tv_extra_value) after tvExtraTip. With both tv_extra and
    // tv_tax missing, tv_extra is the one reported.
    missingId: {
      id = R.id.btn_go_cash;
      Button btnGoCash = ViewBindings.findChildViewById(rootView, id);
      if (btnGoCash == null) {
        break missingId;
      }

      id = R.id.ddv_line;
      DashDividerView ddvLine = ViewBindings.findChildViewById(rootView, id);
      if (ddvLine == null) {
        break missingId;
      }

      id = R.id.dtv_origin_price;
      DinTextView dtvOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (dtvOriginPrice == null) {
        break missingId;
      }

      id = R.id.tv_extra;
      TextView tvExtra = ViewBindings.findChildViewById(rootView, id);
      if (tvExtra == null) {
        break missingId;
      }

      id = R.id.tv_extra_tip;
      TextView tvExtraTip = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraTip == null) {
        break missingId;
      }

      // The id begins with tv but the view is read as a DinTextView, so the layout must declare
      // this entry with that widget type.
      id = R.id.tv_extra_value;
      DinTextView dtvExtraValue = ViewBindings.findChildViewById(rootView, id);
      if (dtvExtraValue == null) {
        break missingId;
      }

      id = R.id.tv_person_tax;
      TextView tvPersonTax = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonTax == null) {
        break missingId;
      }

      id = R.id.tv_person_tax_value;
      DinTextView dtvPersonTaxValue = ViewBindings.findChildViewById(rootView, id);
      if (dtvPersonTaxValue == null) {
        break missingId;
      }

      // From here on the lookups go by id name, tv_tax through tv_title, placing each DinTextView
      // value between the text views around it.
      id = R.id.tv_tax;
      TextView tvTax = ViewBindings.findChildViewById(rootView, id);
      if (tvTax == null) {
        break missingId;
      }

      id = R.id.tv_tax_cash_price;
      TextView tvTaxCashPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxCashPrice == null) {
        break missingId;
      }

      id = R.id.tv_tax_price_value;
      DinTextView dtvTaxPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (dtvTaxPriceValue == null) {
        break missingId;
      }

      id = R.id.tv_tax_rule;
      TextView tvTaxRule = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxRule == null) {
        break missingId;
      }

      id = R.id.tv_tax_tip;
      TextView tvTaxTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxTip == null) {
        break missingId;
      }

      id = R.id.tv_tax_value;
      DinTextView dtvTaxValue = ViewBindings.findChildViewById(rootView, id);
      if (dtvTaxValue == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_no_value_added_tax;
      TextView noValueAddedTaxTag = ViewBindings.findChildViewById(rootView, id);
      if (noValueAddedTaxTag == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The arguments are reordered to match the
      // constructor, and the cast throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogCashTipBinding((ConstraintLayout) rootView, btnGoCash, ddvLine, dtvExtraValue,
          dtvOriginPrice, dtvPersonTaxValue, dtvTaxPriceValue, dtvTaxValue, tvExtra, tvExtraTip,
          tvPersonTax, tvTax, tvTaxCashPrice, tvTaxRule, tvTaxTip, tvTitle, noValueAddedTaxTag);
    }
    // id still holds the failed lookup, which is turned into its package:type/entry resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
