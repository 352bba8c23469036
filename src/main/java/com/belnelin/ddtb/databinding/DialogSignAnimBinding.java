/*
 * Gives typed access to the views of the dialog_sign_anim layout: two GifImageViews, an ImageView
 * and a TextView under a LinearLayout root. inflate builds the tree and calls bind, which looks up
 * each child by id and returns them together with the root.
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

import com.belnelin.ddtb.R;

import pl.droidsonroids.gif.GifImageView;

public final class DialogSignAnimBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GifImageView imgGif;

  @NonNull
  public final GifImageView imgGif1;

  @NonNull
  public final ImageView confirmButton;

  /**
   * Refers to the same object as the root returned by getRoot; it is not a separate child view.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvVideo;

  private DialogSignAnimBinding(@NonNull LinearLayout rootView, @NonNull GifImageView imgGif,
      @NonNull GifImageView imgGif1, @NonNull ImageView imgOk, @NonNull LinearLayout llRoot,
      @NonNull TextView tvVideo) {
    this.rootView = rootView;
    this.imgGif = imgGif;
    this.imgGif1 = imgGif1;
    this.confirmButton = imgOk;
    this.llRoot = llRoot;
    this.tvVideo = tvVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignAnimBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_sign_anim, parent, false);
    if (attachToParent) {
      // Attached here instead of by the inflater, so root is always the layout's own top view,
      // which bind casts and stores.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignAnimBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.img_gif;
      GifImageView imgGif = ViewBindings.findChildViewById(rootView, id);
      if (imgGif == null) {
        break missingId;
      }

      id = R.id.img_gif1;
      GifImageView imgGif1 = ViewBindings.findChildViewById(rootView, id);
      if (imgGif1 == null) {
        break missingId;
      }

      id = R.id.img_ok;
      ImageView imgOk = ViewBindings.findChildViewById(rootView, id);
      if (imgOk == null) {
        break missingId;
      }

      // No lookup is needed because llRoot is the root itself, so this step cannot break out; only
      // the cast can fail.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_video;
      TextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, so rootView and llRoot hold the same
      // LinearLayout.
      return new DialogSignAnimBinding((LinearLayout) rootView, imgGif, imgGif1, imgOk, llRoot,
          tvVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
