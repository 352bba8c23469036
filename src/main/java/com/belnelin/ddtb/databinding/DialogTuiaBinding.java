/*
 * Wraps the dialog_tuia layout, whose root is a LinearLayout, in an object that exposes four
 * required children and the root as typed fields. Both inflate overloads end in bind. bind finds
 * every child once, stops at the first absent one, and otherwise hands the views to the private
 * constructor, so every instance holds non-null references.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnelin.ddtb.R;

public final class DialogTuiaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final RelativeLayout reSuccess;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView moreText;

  /**
   * Set to the root view cast again, not to a child found by ID, so it is the same object as
   * rootView.
   */
  @NonNull
  public final LinearLayout rootLayout;

  private DialogTuiaBinding(@NonNull LinearLayout rootView, @NonNull ImageView img2,
      @NonNull RelativeLayout reSuccess, @NonNull TextView tvMoney, @NonNull TextView tvMore,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.img2 = img2;
    this.reSuccess = reSuccess;
    this.moneyText = tvMoney;
    this.moreText = tvMore;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTuiaBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTuiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply. Attaching is done in the next step,
    // because inflating with attach set would return the parent instead of the layout root that
    // bind needs.
    View root = inflater.inflate(R.layout.dialog_tuia, parent, false);
    // If attachToParent is true, parent must be non-null; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTuiaBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.re_success;
      RelativeLayout reSuccess = ViewBindings.findChildViewById(rootView, id);
      if (reSuccess == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws a ClassCastException.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new DialogTuiaBinding((LinearLayout) rootView, img2, reSuccess, tvMoney, tvMore,
          rootLayout);
    }
    // Reached only through a break, with id still holding the lookup that failed. For example, if
    // tv_money and tv_more are both absent, tv_money is named because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
