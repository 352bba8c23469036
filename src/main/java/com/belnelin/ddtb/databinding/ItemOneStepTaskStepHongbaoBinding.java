/*
 * Binds the item_one_step_task_step_hongbao layout. inflate creates the view tree, optionally adds
 * it to a parent, then hands it to bind. bind looks up six required child views by ID and stores
 * them in public final fields. The root is held privately and returned by getRoot as a
 * LinearLayout. Any missing child aborts binding with an exception naming that ID, so a caller
 * that gets an instance can use every field without null checks.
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

public final class ItemOneStepTaskStepHongbaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout llHongbaoBg;

  @NonNull
  public final TextView tvGuoqiOrWeilingPrice;

  @NonNull
  public final TextView tvGuoqiTag;

  @NonNull
  public final TextView tvHongbaoDate;

  @NonNull
  public final TextView tvYilingHongbaoPrice;

  @NonNull
  public final TextView tvYilingHongbaoTag;

  private ItemOneStepTaskStepHongbaoBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout llHongbaoBg, @NonNull TextView tvGuoqiOrWeilingPrice,
      @NonNull TextView tvGuoqiTag, @NonNull TextView tvHongbaoDate,
      @NonNull TextView tvYilingHongbaoPrice, @NonNull TextView tvYilingHongbaoTag) {
    this.rootView = rootView;
    this.llHongbaoBg = llHongbaoBg;
    this.tvGuoqiOrWeilingPrice = tvGuoqiOrWeilingPrice;
    this.tvGuoqiTag = tvGuoqiTag;
    this.tvHongbaoDate = tvHongbaoDate;
    this.tvYilingHongbaoPrice = tvYilingHongbaoPrice;
    this.tvYilingHongbaoTag = tvYilingHongbaoTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOneStepTaskStepHongbaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOneStepTaskStepHongbaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false to the inflater so the view is added exactly once, by the
    // addView below. Parent is still passed so its layout params are resolved. With attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_one_step_task_step_hongbao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOneStepTaskStepHongbaoBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress. When a lookup breaks out of the labeled
    // block, the code after it can name the view that was absent.
    int id;
    missingId: {
      id = R.id.ll_hongbao_bg;
      // Lookups run in field order, and the first null stops the rest. Only one missing ID is
      // reported even if several are absent.
      ConstraintLayout llHongbaoBg = ViewBindings.findChildViewById(rootView, id);
      if (llHongbaoBg == null) {
        break missingId;
      }

      id = R.id.tv_guoqi_or_weiling_price;
      TextView tvGuoqiOrWeilingPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGuoqiOrWeilingPrice == null) {
        break missingId;
      }

      id = R.id.tv_guoqi_tag;
      TextView tvGuoqiTag = ViewBindings.findChildViewById(rootView, id);
      if (tvGuoqiTag == null) {
        break missingId;
      }

      id = R.id.tv_hongbao_date;
      TextView tvHongbaoDate = ViewBindings.findChildViewById(rootView, id);
      if (tvHongbaoDate == null) {
        break missingId;
      }

      id = R.id.tv_yiling_hongbao_price;
      TextView tvYilingHongbaoPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvYilingHongbaoPrice == null) {
        break missingId;
      }

      id = R.id.tv_yiling_hongbao_tag;
      TextView tvYilingHongbaoTag = ViewBindings.findChildViewById(rootView, id);
      if (tvYilingHongbaoTag == null) {
        break missingId;
      }

      return new ItemOneStepTaskStepHongbaoBinding((LinearLayout) rootView, llHongbaoBg,
          tvGuoqiOrWeilingPrice, tvGuoqiTag, tvHongbaoDate, tvYilingHongbaoPrice,
          tvYilingHongbaoTag);
    }
    // getResourceName turns the int ID into its full name, in the form package:id/name, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
