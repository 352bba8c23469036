/*
 * View binding for item_every_day_config_two: a LinearLayout root with the views that
 * EveryDayHongBaoConfigAdapter uses. inflate builds the tree and passes it to bind, which looks up
 * each id and throws when one is missing.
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
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Holds references to the six child views of one inflated item. It mirrors
 * ItemEveryDayConfigOneBinding field for field and id for id, but reads its views from
 * item_every_day_config_two.
 */
public final class ItemEveryDayConfigTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as Fresco's SimpleDraweeView, so this layout's iv_icon must be that type or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final SimpleDraweeView ivIcon;

  /**
   * A LinearLayout found by id beneath the root, distinct from rootView.
   */
  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  private ItemEveryDayConfigTwoBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView ivIcon,
      @NonNull LinearLayout layoutItem,
      @NonNull TextView tvProgress,
      @NonNull TextView tvStatus,
      @NonNull TextView tvTip,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.layoutItem = layoutItem;
    this.tvProgress = tvProgress;
    this.tvStatus = tvStatus;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEveryDayConfigTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into LayoutParams until a
    // container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEveryDayConfigTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches here; a non-null parent only shapes LayoutParams. Callers must
    // pass a non-null parent when attachToParent is true, because addView is called on it below.
    View root = inflater.inflate(R.layout.item_every_day_config_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEveryDayConfigTwoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run iv_icon, layout_item, tv_progress, tv_status, tv_tip, tv_title, with id updated
    // before each. A missing layout_item, for example, ends the block at once, so later ids are
    // never checked and the message names layout_item.
    missingId: {
      id = R.id.iv_icon;
      SimpleDraweeView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layout_item;
      LinearLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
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

      // Reached only after all six lookups succeed. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ItemEveryDayConfigTwoBinding((LinearLayout) rootView, ivIcon, layoutItem, tvProgress, tvStatus, tvTip, tvTitle);
    }
    // getResourceName renders the failing id as package:id/entry for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
