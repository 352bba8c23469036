/*
 * View binding for dialog_commen_one: a LinearLayout root with the views that
 * WithdrawResultDialog uses. inflate builds the tree and passes it to bind, which looks up
 * each id and throws when one is missing.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnelin.ddtb.R;

/**
 * Binds a LinearLayout root with a FrameLayout and three TextViews. All are final and assigned
 * only through bind.
 */
public final class DialogCommenOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be a FrameLayout under csj_banner. A different view class makes bind throw a
   * ClassCastException at this view's assignment.
   */
  @NonNull
  public final FrameLayout csjBanner;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDesc;

  private DialogCommenOneBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout csjBanner,
      @NonNull TextView tvAmount,
      @NonNull TextView tvConfirm,
      @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.csjBanner = csjBanner;
    this.tvAmount = tvAmount;
    this.tvConfirm = tvConfirm;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommenOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommenOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches here. The parent only provides layout params, and addView below
    // attaches on request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_commen_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommenOneBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the code after the block can name it once a break has
    // skipped the constructor.
    int id;
    missingId: {
      // Lookups go in the order csj_banner, tv_amount, tv_confirm, tv_desc. The first null ends
      // the block, so only that id is reported.
      id = R.id.csj_banner;
      FrameLayout csjBanner = ViewBindings.findChildViewById(rootView, id);
      if (csjBanner == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // Reached when all four ids resolved. A root that is not a LinearLayout throws a
      // ClassCastException here.
      return new DialogCommenOneBinding((LinearLayout) rootView, csjBanner, tvAmount, tvConfirm, tvDesc);
    }
    // Example: if csj_banner and tv_amount are found but tv_confirm is not, the thrown message
    // ends with the name of R.id.tv_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
