/*
 * Wraps the root of R.layout.item_xianwan_task_reward and its required children in one object, so
 * callers reach each view through a final field instead of repeated lookups. Both inflate
 * overloads build the view tree and then pass it to bind, and bind can also be called directly on
 * a tree inflated elsewhere. bind fails fast when any expected child is absent, so a returned
 * binding always has every field set. getRoot and layoutRoot return the same
 * NoDoubleClickLinearLayout instance.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landario.common_dealer.widget.DinTextView;
import com.landario.common_dealer.widget.NoDoubleClickLinearLayout;
import com.belnelin.ddtb.R;

public final class ItemXianwanTaskRewardBinding implements ViewBinding {
  @NonNull
  private final NoDoubleClickLinearLayout rootView;

  @NonNull
  public final ImageView imgWx;

  @NonNull
  public final LinearLayout layoutFinish;

  @NonNull
  public final TextView indexText;

  @NonNull
  public final DinTextView moneyText;

  @NonNull
  public final TextView statusNoText;

  @NonNull
  public final TextView titleText;

  /**
   * Holds the same instance as rootView, because bind takes it by casting the root rather than by
   * a child lookup.
   */
  @NonNull
  public final NoDoubleClickLinearLayout layoutRoot;

  @NonNull
  public final View viewBottomLine;

  private ItemXianwanTaskRewardBinding(@NonNull NoDoubleClickLinearLayout rootView,
      @NonNull ImageView imgWx, @NonNull LinearLayout layoutFinish, @NonNull TextView indexText,
      @NonNull DinTextView moneyText, @NonNull TextView statusNoText, @NonNull TextView titleText,
      @NonNull NoDoubleClickLinearLayout layoutRoot, @NonNull View viewBottomLine) {
    this.rootView = rootView;
    this.imgWx = imgWx;
    this.layoutFinish = layoutFinish;
    this.indexText = indexText;
    this.moneyText = moneyText;
    this.statusNoText = statusNoText;
    this.titleText = titleText;
    this.layoutRoot = layoutRoot;
    this.viewBottomLine = viewBottomLine;
  }

  @Override
  @NonNull
  public NoDoubleClickLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemXianwanTaskRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemXianwanTaskRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params that suit the parent's type,
    // while the actual add is left to the explicit call below.
    View root = inflater.inflate(R.layout.item_xianwan_task_reward, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemXianwanTaskRewardBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing id is reported.
    int id;
    // A break from any lookup skips the return and goes to the throw below, with id still holding
    // the resource that was not found. For example, if img_wx and ll_layout_finish are found but
    // tv_index is not, id equals R.id.tv_index when control leaves the block, and the later
    // lookups are never tried.
    missingId: {
      id = R.id.img_wx;
      ImageView imgWx = ViewBindings.findChildViewById(rootView, id);
      if (imgWx == null) {
        break missingId;
      }

      id = R.id.ll_layout_finish;
      LinearLayout layoutFinish = ViewBindings.findChildViewById(rootView, id);
      if (layoutFinish == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView indexText = ViewBindings.findChildViewById(rootView, id);
      if (indexText == null) {
        break missingId;
      }

      id = R.id.tv_money;
      DinTextView moneyText = ViewBindings.findChildViewById(rootView, id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.tv_status_no;
      TextView statusNoText = ViewBindings.findChildViewById(rootView, id);
      if (statusNoText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // This cast is not guarded by any lookup, so a root that is not a NoDoubleClickLinearLayout
      // throws ClassCastException here, after six child lookups have already passed.
      NoDoubleClickLinearLayout layoutRoot = (NoDoubleClickLinearLayout) rootView;

      id = R.id.view_bottom_line;
      View viewBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLine == null) {
        break missingId;
      }

      return new ItemXianwanTaskRewardBinding((NoDoubleClickLinearLayout) rootView, imgWx,
          layoutFinish, indexText, moneyText, statusNoText, titleText, layoutRoot,
          viewBottomLine);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, so the
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
