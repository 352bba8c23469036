/*
 * Binds the item_task_upload_top layout: a root LinearLayout holding four text views, tv_all,
 * tv_high, tv_mian and tv_update. Both inflate overloads inflate the layout and hand the root to
 * bind. bind looks up the four views in that order and builds an instance only when all are
 * present. Otherwise it throws naming the first missing id, so a returned binding never holds a
 * null field.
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

public final class ItemTaskUploadTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvHigh;

  @NonNull
  public final TextView tvMian;

  @NonNull
  public final TextView tvUpdate;

  private ItemTaskUploadTopBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAll,
      @NonNull TextView tvHigh, @NonNull TextView tvMian, @NonNull TextView tvUpdate) {
    this.rootView = rootView;
    this.tvAll = tvAll;
    this.tvHigh = tvHigh;
    this.tvMian = tvMian;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskUploadTopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent LayoutParams and is left for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskUploadTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind gets the layout root rather than the parent; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.item_task_upload_top, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskUploadTopBinding bind(@NonNull View rootView) {
    // Resolves every required child view; the first missing one is reported by its resource name.
    int id;
    // A break leaves the block with id still holding the failed lookup. If tv_high is absent,
    // tv_mian and tv_update are skipped and tv_high is reported.
    missingId: {
      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_high;
      TextView tvHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvHigh == null) {
        break missingId;
      }

      id = R.id.tv_mian;
      TextView tvMian = ViewBindings.findChildViewById(rootView, id);
      if (tvMian == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      // Unlike the other item bindings, there is no container field; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new ItemTaskUploadTopBinding((LinearLayout) rootView, tvAll, tvHigh, tvMian,
          tvUpdate);
    }
    // Reached only through a break, so id is always the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
