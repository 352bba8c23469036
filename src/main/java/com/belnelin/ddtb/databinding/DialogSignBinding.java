/*
 * Wraps the view tree of the dialog_sign layout and exposes its required child views, plus the
 * root, as final fields, so callers reach them without their own lookups. Either inflate overload
 * builds the tree and hands it to bind, and bind can also be called on a tree that already exists.
 * bind finds every child before the private constructor runs, so a returned binding never holds a
 * null field. Because the fields are final, a binding stays tied to that one tree.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnelin.ddtb.R;

public final class DialogSignBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot. bind casts the root to LinearLayout, so the
   * layout's outer element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout csjBanner;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final LinearLayout videoLayout;

  @NonNull
  public final TextView h5Text;

  @NonNull
  public final TextView okText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView videoText;

  /**
   * Same object as rootView: bind assigns it from the root itself, not from an id lookup.
   */
  @NonNull
  public final LinearLayout contentView;

  private DialogSignBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout csjBanner,
      @NonNull ImageView closeImage, @NonNull LinearLayout topLayout,
      @NonNull LinearLayout videoLayout, @NonNull TextView h5Text, @NonNull TextView okText,
      @NonNull TextView statusText, @NonNull TextView videoText, @NonNull LinearLayout contentView) {
    this.rootView = rootView;
    this.csjBanner = csjBanner;
    this.closeImage = closeImage;
    this.topLayout = topLayout;
    this.videoLayout = videoLayout;
    this.h5Text = h5Text;
    this.okText = okText;
    this.statusText = statusText;
    this.videoText = videoText;
    this.contentView = contentView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root, which bind
    // needs. The parent, when given, still supplies the root's layout params, and addView does the
    // attaching separately.
    View root = inflater.inflate(R.layout.dialog_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block with id still set to the view that failed, so only
    // the first missing one in this order is named. For example, with csj_banner present but
    // img_close absent, the error names img_close.
    missingId: {
      id = R.id.csj_banner;
      FrameLayout csjBanner = ViewBindings.findChildViewById(rootView, id);
      if (csjBanner == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.ll_video;
      LinearLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.tv_h5;
      TextView h5Text = ViewBindings.findChildViewById(rootView, id);
      if (h5Text == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView okText = ViewBindings.findChildViewById(rootView, id);
      if (okText == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextView videoText = ViewBindings.findChildViewById(rootView, id);
      if (videoText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException rather than with the
      // missing-view error below.
      LinearLayout contentView = (LinearLayout) rootView;

      return new DialogSignBinding((LinearLayout) rootView, csjBanner, closeImage, topLayout,
          videoLayout, h5Text, okText, statusText, videoText, contentView);
    }
    // getResourceName returns the package:type/entry form, so the message ends with something like
    // id/tv_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
