/*
 * Binds the dialog_task_upload layout, rooted in a LinearLayout, to final fields: a banner
 * FrameLayout, a top LinearLayout, and close and ok controls of the library NoDoubleClick view
 * types. inflate builds the tree and delegates to bind. bind resolves each child by id and builds
 * the instance only if all four are found. containerLayout is the root itself, not a child.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landario.common_dealer.widget.NoDoubleClickImageView;
import com.landario.common_dealer.widget.NoDoubleClickTextView;
import com.belnelin.ddtb.R;

public final class DialogTaskUploadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout csjBanner;

  @NonNull
  public final NoDoubleClickImageView imgClose;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final NoDoubleClickTextView tvOk;

  /**
   * Same object as rootView and getRoot(); it is never looked up by id.
   */
  @NonNull
  public final LinearLayout containerLayout;

  private DialogTaskUploadBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout csjBanner,
      @NonNull NoDoubleClickImageView imgClose, @NonNull LinearLayout llTop,
      @NonNull NoDoubleClickTextView tvOk, @NonNull LinearLayout containerLayout) {
    this.rootView = rootView;
    this.csjBanner = csjBanner;
    this.imgClose = imgClose;
    this.llTop = llTop;
    this.tvOk = tvOk;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only supplies layout params; when attachToParent is
    // true the view is added afterwards, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_task_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskUploadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookup order is csj_banner, img_close, ll_top, tv_ok; the first one missing ends the block
    // and is the only id reported.
    missingId: {
      id = R.id.csj_banner;
      FrameLayout csjBanner = ViewBindings.findChildViewById(rootView, id);
      if (csjBanner == null) {
        break missingId;
      }

      id = R.id.img_close;
      NoDoubleClickImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      NoDoubleClickTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // Cast after the lookups, so a root that is not a LinearLayout but has all four children
      // throws ClassCastException here rather than the missing-view error.
      LinearLayout containerLayout = (LinearLayout) rootView;

      return new DialogTaskUploadBinding((LinearLayout) rootView, csjBanner, imgClose, llTop, tvOk,
          containerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
