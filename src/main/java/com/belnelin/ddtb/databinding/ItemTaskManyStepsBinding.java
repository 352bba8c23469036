/*
 * Binds the item_task_many_steps layout, a LinearLayout root containing an included card section
 * plus LinearLayouts, TextViews and a plain View. bind resolves the include first and wraps it in
 * its own IncludeCardMoneyBinding, then finds the remaining seven children in order; every lookup
 * must succeed before the binding is built. A missing child throws a NullPointerException naming
 * the first absent id.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnelin.ddtb.R;

public final class ItemTaskManyStepsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Nested binding built from the view found at layout_card, rather than the raw view itself.
   */
  @NonNull
  public final IncludeCardMoneyBinding layoutCard;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTag;

  /**
   * A LinearLayout found at id v_root, distinct from root: it is a descendant located by lookup,
   * whereas root is rootView itself.
   */
  @NonNull
  public final LinearLayout vRoot;

  @NonNull
  public final View viewLeft;

  private ItemTaskManyStepsBinding(@NonNull LinearLayout root,
      @NonNull IncludeCardMoneyBinding layoutCard, @NonNull LinearLayout llTop,
      @NonNull TextView tvDate, @NonNull TextView tvDes, @NonNull TextView tvPrice,
      @NonNull TextView tvStatus, @NonNull TextView tvTag, @NonNull LinearLayout vRoot,
      @NonNull View viewLeft) {
    this.root = root;
    this.layoutCard = layoutCard;
    this.llTop = llTop;
    this.tvDate = tvDate;
    this.tvDes = tvDes;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvTag = tvTag;
    this.vRoot = vRoot;
    this.viewLeft = viewLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemTaskManyStepsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskManyStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout root for bind; attachToParent true needs a non-null
    // parent for the manual add.
    View root = inflater.inflate(R.layout.item_task_many_steps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskManyStepsBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // The include is checked first, so if both layout_card and tv_date are missing, the error
    // names layout_card.
    missingId: {
      id = R.id.layout_card;
      // Taken as a plain View and passed whole to IncludeCardMoneyBinding.bind; any exception that
      // call throws propagates out of this method before the later ids are searched.
      View layoutCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard == null) {
        break missingId;
      }
      IncludeCardMoneyBinding binding_layoutCard = IncludeCardMoneyBinding.bind(layoutCard);

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.v_root;
      LinearLayout vRoot = ViewBindings.findChildViewById(rootView, id);
      if (vRoot == null) {
        break missingId;
      }

      id = R.id.view_left;
      // view_left is kept as a plain View, so no type check beyond View applies to it.
      View viewLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLeft == null) {
        break missingId;
      }

      // Argument order must match the constructor: binding_layoutCard goes in the
      // IncludeCardMoneyBinding slot, not the raw layoutCard view.
      return new ItemTaskManyStepsBinding((LinearLayout) rootView, binding_layoutCard, llTop,
          tvDate, tvDes, tvPrice, tvStatus, tvTag, vRoot, viewLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
