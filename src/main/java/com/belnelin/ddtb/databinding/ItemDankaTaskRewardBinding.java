/*
 * Wraps the item_danka_task_reward layout, which has the fuli item's views plus an img_wx
 * ImageView. A NoDoubleClickLinearLayout root carries the image, finish layout, index, money, two
 * status and title text views, and a bottom line. bind resolves all eight children in order, and
 * the private constructor stores them, so callers only ever receive a binding whose views are all
 * present.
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

public final class ItemDankaTaskRewardBinding implements ViewBinding {
  @NonNull
  private final NoDoubleClickLinearLayout rootView;

  /**
   * Looked up first, so a layout missing img_wx reports that id even when other views are missing
   * too.
   */
  @NonNull
  public final ImageView wxImage;

  @NonNull
  public final LinearLayout finishLayout;

  @NonNull
  public final TextView indexText;

  @NonNull
  public final DinTextView moneyText;

  @NonNull
  public final TextView statusDoingText;

  @NonNull
  public final TextView statusNoText;

  @NonNull
  public final TextView titleText;

  /**
   * Points at the same view as rootView; both come from casting the root.
   */
  @NonNull
  public final NoDoubleClickLinearLayout rootLayout;

  @NonNull
  public final View bottomLine;

  private ItemDankaTaskRewardBinding(@NonNull NoDoubleClickLinearLayout rootView,
      @NonNull ImageView wxImage, @NonNull LinearLayout finishLayout, @NonNull TextView indexText,
      @NonNull DinTextView moneyText, @NonNull TextView statusDoingText,
      @NonNull TextView statusNoText, @NonNull TextView titleText,
      @NonNull NoDoubleClickLinearLayout rootLayout, @NonNull View bottomLine) {
    this.rootView = rootView;
    this.wxImage = wxImage;
    this.finishLayout = finishLayout;
    this.indexText = indexText;
    this.moneyText = moneyText;
    this.statusDoingText = statusDoingText;
    this.statusNoText = statusNoText;
    this.titleText = titleText;
    this.rootLayout = rootLayout;
    this.bottomLine = bottomLine;
  }

  @Override
  @NonNull
  public NoDoubleClickLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDankaTaskRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false): no parent LayoutParams and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDankaTaskRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return the parent, so the item root is inflated
    // detached and added afterwards when attachToParent is set.
    View root = inflater.inflate(R.layout.item_danka_task_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDankaTaskRewardBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each step writes id before its lookup so that, after a break, id names the view that was
    // null.
    missingId: {
      id = R.id.img_wx;
      ImageView wxImage = ViewBindings.findChildViewById(rootView, id);
      if (wxImage == null) {
        break missingId;
      }

      id = R.id.ll_layout_finish;
      LinearLayout finishLayout = ViewBindings.findChildViewById(rootView, id);
      if (finishLayout == null) {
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

      id = R.id.tv_status_doing;
      TextView statusDoingText = ViewBindings.findChildViewById(rootView, id);
      if (statusDoingText == null) {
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

      // Cast before the final lookup: a root of another type throws ClassCastException here
      // instead of the missing-view error.
      NoDoubleClickLinearLayout rootLayout = (NoDoubleClickLinearLayout) rootView;

      id = R.id.view_bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      // All nine views are non-null at this point, matching the @NonNull fields.
      return new ItemDankaTaskRewardBinding((NoDoubleClickLinearLayout) rootView, wxImage,
          finishLayout, indexText, moneyText, statusDoingText, statusNoText, titleText, rootLayout,
          bottomLine);
    }
    // For a layout without tv_status_no, the sixth check breaks, and the message reads Missing
    // required view with ID: followed by package:id/tv_status_no.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
