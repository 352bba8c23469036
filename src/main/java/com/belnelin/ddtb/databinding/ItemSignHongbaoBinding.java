/*
 * Wraps the item_sign_hongbao layout so callers get its image, status icon, date text and root as
 * typed fields instead of repeated lookups. Both inflate overloads build the tree and pass it to
 * bind, and bind can also be called on a tree inflated elsewhere. bind resolves each child once,
 * and the binding keeps no other state.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.belnelin.ddtb.R;

public final class ItemSignHongbaoBinding implements ViewBinding {
  /**
   * Top view of the inflated tree, returned by getRoot; rootLayout is set to this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView imgHongbao;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final LinearLayout rootLayout;

  private ItemSignHongbaoBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView imgHongbao, @NonNull ImageView imgStatus,
      @NonNull TextView tvDate, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.imgHongbao = imgHongbao;
    this.imgStatus = imgStatus;
    this.tvDate = tvDate;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignHongbaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignHongbaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is requested, so parent only supplies layout
    // params and the root is added by hand below; attachToParent true therefore requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_sign_hongbao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignHongbaoBinding bind(@NonNull View rootView) {
    // Look up each required child in order; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.img_hongbao;
      SimpleDraweeView imgHongbao = ViewBindings.findChildViewById(rootView, id);
      if (imgHongbao == null) {
        break missingId;
      }

      id = R.id.img_status;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a top view that is not a LinearLayout throws
      // ClassCastException.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new ItemSignHongbaoBinding((LinearLayout) rootView, imgHongbao, imgStatus, tvDate,
          rootLayout);
    }
    // id still holds the lookup that failed: for example R.id.tv_date when the first two were
    // found. getResourceName turns that id into the name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
