/*
 * Binds the dialog_loading layout: a FrameLayout root with a required ImageView gv_loading and a
 * TextView tv_loading. inflate builds the layout and passes it to bind, which finds both children
 * and throws, naming the first missing id, when either is absent.
 */
package com.landario.common_dealer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landario.common_dealer.R;

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView gvLoading;

  @NonNull
  public final TextView tvLoading;

  private DialogLoadingBinding(@NonNull FrameLayout rootView, @NonNull ImageView gvLoading,
      @NonNull TextView tvLoading) {
    this.rootView = rootView;
    this.gvLoading = gvLoading;
    this.tvLoading = tvLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the view is added by hand, so a null parent with
    // attachToParent true fails.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    int id;
    // If gv_loading is missing the block is left at once, so tv_loading is never checked and the
    // message names gv_loading.
    missingId: {
      id = R.id.gv_loading;
      ImageView gvLoading = ViewBindings.findChildViewById(rootView, id);
      if (gvLoading == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      // Both children were found; the cast expects a FrameLayout root.
      return new DialogLoadingBinding((FrameLayout) rootView, gvLoading, tvLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
