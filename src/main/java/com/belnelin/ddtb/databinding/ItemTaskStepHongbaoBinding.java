/*
 * Binds one item_task_step_hongbao row: a ConstraintLayout background and five text views for
 * price, tag, date and the yiling price and tag. Both inflate overloads inflate the row and pass
 * its root to bind. bind checks the six children in a fixed order, stops at the first that is
 * missing, and otherwise builds the binding. getRoot returns the outer LinearLayout, which has no
 * separate container field here.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnelin.ddtb.R;

public final class ItemTaskStepHongbaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout bgLayout;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView yilingPriceText;

  @NonNull
  public final TextView yilingTagText;

  private ItemTaskStepHongbaoBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout bgLayout, @NonNull TextView dateText, @NonNull TextView priceText,
      @NonNull TextView tagText, @NonNull TextView yilingPriceText,
      @NonNull TextView yilingTagText) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.dateText = dateText;
    this.priceText = priceText;
    this.tagText = tagText;
    this.yilingPriceText = yilingPriceText;
    this.yilingTagText = yilingTagText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskStepHongbaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a row with no parent layout params, not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskStepHongbaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the row root as the result, and bind starts its lookups from that
    // view.
    View root = inflater.inflate(R.layout.item_task_step_hongbao, parent, false);
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskStepHongbaoBinding bind(@NonNull View rootView) {
    // The first missing child leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.ll_hongbao_bg;
      // Lookups run ll_hongbao_bg, tv_guoqi_or_weiling_price, tv_guoqi_tag, tv_hongbao_date,
      // tv_yiling_hongbao_price, then tv_yiling_hongbao_tag. For example, if only the last two are
      // missing, the error names tv_yiling_hongbao_price.
      ConstraintLayout bgLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.tv_guoqi_or_weiling_price;
      // priceText comes from tv_guoqi_or_weiling_price, not from a tv_price id.
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tv_guoqi_tag;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.tv_hongbao_date;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.tv_yiling_hongbao_price;
      TextView yilingPriceText = ViewBindings.findChildViewById(rootView, id);
      if (yilingPriceText == null) {
        break missingId;
      }

      id = R.id.tv_yiling_hongbao_tag;
      TextView yilingTagText = ViewBindings.findChildViewById(rootView, id);
      if (yilingTagText == null) {
        break missingId;
      }

      // The arguments follow the constructor order (date before price), not the lookup order.
      // Because five of them are TextViews, swapping two would still compile yet wire the wrong
      // views.
      return new ItemTaskStepHongbaoBinding((LinearLayout) rootView, bgLayout, dateText, priceText,
          tagText, yilingPriceText, yilingTagText);
    }
    // id is the child that failed, because every successful lookup is followed by reassigning id
    // for the next one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
