/*
 * View binding for item_danka_task_chongzhi: a LinearLayout root with the views that
 * DanKaTaskChongzhiAdapter uses. inflate builds the tree and passes it to bind, which looks up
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

/**
 * Holds references to the six child views of one inflated item, fixed at construction. bind is the
 * only caller of the private constructor, so an instance exists only when all six ids resolved.
 */
public final class ItemDankaTaskChongzhiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout found by id under the root, separate from rootView.
   */
  @NonNull
  public final LinearLayout finishLayout;

  @NonNull
  public final TextView indexText;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView statusDoingText;

  @NonNull
  public final TextView statusNoText;

  @NonNull
  public final TextView titleText;

  private ItemDankaTaskChongzhiBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout finishLayout,
      @NonNull TextView indexText,
      @NonNull TextView moneyText,
      @NonNull TextView statusDoingText,
      @NonNull TextView statusNoText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.finishLayout = finishLayout;
    this.indexText = indexText;
    this.moneyText = moneyText;
    this.statusDoingText = statusDoingText;
    this.statusNoText = statusNoText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDankaTaskChongzhiBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes give no LayoutParams until a
    // container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDankaTaskChongzhiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater does not attach; a non-null parent only builds the root's LayoutParams. parent
    // must be non-null whenever attachToParent is true, since addView is called on it directly
    // below.
    View root = inflater.inflate(R.layout.item_danka_task_chongzhi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDankaTaskChongzhiBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in order, from finish_layout to title_text, each first storing its id. A
    // break therefore leaves id at the first missing view; for example, if status_doing_text is
    // absent, status_no_text and title_text are never searched for and the error names
    // status_doing_text.
    missingId: {
      id = R.id.finish_layout;
      LinearLayout finishLayout = ViewBindings.findChildViewById(rootView, id);
      if (finishLayout == null) {
        break missingId;
      }

      id = R.id.index_text;
      TextView indexText = ViewBindings.findChildViewById(rootView, id);
      if (indexText == null) {
        break missingId;
      }

      id = R.id.money_text;
      TextView moneyText = ViewBindings.findChildViewById(rootView, id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.status_doing_text;
      TextView statusDoingText = ViewBindings.findChildViewById(rootView, id);
      if (statusDoingText == null) {
        break missingId;
      }

      id = R.id.status_no_text;
      TextView statusNoText = ViewBindings.findChildViewById(rootView, id);
      if (statusNoText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Runs only when all six views were found. The root is cast to LinearLayout, which throws
      // ClassCastException for any other root type.
      return new ItemDankaTaskChongzhiBinding((LinearLayout) rootView, finishLayout, indexText, moneyText, statusDoingText, statusNoText, titleText);
    }
    // getResourceName turns the integer id into package:id/entry text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
