/*
 * Wraps the item_danka_task_fuli layout: a NoDoubleClickLinearLayout root with a finish
 * LinearLayout, index, money, two status and title text views, and a bottom line. Callers inflate
 * it, optionally into a parent, and read the public fields. bind is the single place that resolves
 * them. Lookup runs in field order, so when several ids are missing only the first is reported.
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

import com.landario.common_dealer.widget.DinTextView;
import com.landario.common_dealer.widget.NoDoubleClickLinearLayout;
import com.belnelin.ddtb.R;

public final class ItemDankaTaskFuliBinding implements ViewBinding {
  @NonNull
  private final NoDoubleClickLinearLayout rootView;

  /**
   * Looked up by ll_layout_finish and must be a LinearLayout; a different element type fails at
   * the assignment in bind with ClassCastException.
   */
  @NonNull
  public final LinearLayout finishLayout;

  @NonNull
  public final TextView indexText;

  @NonNull
  public final DinTextView moneyText;

  /**
   * statusDoingText and statusNoText are separate views, both required; nothing here decides which
   * one is shown.
   */
  @NonNull
  public final TextView statusDoingText;

  @NonNull
  public final TextView statusNoText;

  @NonNull
  public final TextView titleText;

  /**
   * The same object as rootView, exposed as a public field as well as through getRoot.
   */
  @NonNull
  public final NoDoubleClickLinearLayout rootLayout;

  @NonNull
  public final View bottomLine;

  private ItemDankaTaskFuliBinding(@NonNull NoDoubleClickLinearLayout rootView,
      @NonNull LinearLayout finishLayout, @NonNull TextView indexText,
      @NonNull DinTextView moneyText, @NonNull TextView statusDoingText,
      @NonNull TextView statusNoText, @NonNull TextView titleText,
      @NonNull NoDoubleClickLinearLayout rootLayout, @NonNull View bottomLine) {
    this.rootView = rootView;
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
  public static ItemDankaTaskFuliBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the addView branch is never
    // entered.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDankaTaskFuliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; passing false keeps the return value as the item
    // root, so bind searches the item's own tree.
    View root = inflater.inflate(R.layout.item_danka_task_fuli, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDankaTaskFuliBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in the same order as the fields; the first null breaks out with id naming it.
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

      // A root that is not a NoDoubleClickLinearLayout throws ClassCastException here, before
      // view_bottom_line is looked up.
      NoDoubleClickLinearLayout rootLayout = (NoDoubleClickLinearLayout) rootView;

      id = R.id.view_bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      return new ItemDankaTaskFuliBinding((NoDoubleClickLinearLayout) rootView, finishLayout,
          indexText, moneyText, statusDoingText, statusNoText, titleText, rootLayout, bottomLine);
    }
    // For example, a layout that has tv_status_doing and tv_status_no but lacks tv_money breaks at
    // the third check, so the message names tv_money even if later ids are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
