/*
 * Wraps the dialog_sign_video view tree: a FrameLayout root with two image views and two texts.
 * inflate builds the tree and delegates to bind, which finds all four children in a fixed order
 * and throws on the first absent one, so a returned binding has no null fields.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landario.common_dealer.widget.NoDoubleClickImageView;
import com.belnelin.ddtb.R;

public final class DialogSignVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NoDoubleClickImageView cancelImage;

  @NonNull
  public final NoDoubleClickImageView videoImage;

  /**
   * Bound from tv_time_dialog_sign_video, while timesText comes from tv_times_dialog_sign_video.
   * The near-identical names map to different views.
   */
  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView timesText;

  private DialogSignVideoBinding(@NonNull FrameLayout rootView,
      @NonNull NoDoubleClickImageView cancelImage, @NonNull NoDoubleClickImageView videoImage,
      @NonNull TextView timeText, @NonNull TextView timesText) {
    this.rootView = rootView;
    this.cancelImage = cancelImage;
    this.videoImage = videoImage;
    this.timeText = timeText;
    this.timesText = timesText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is left to addView so that bind
    // receives the layout root.
    View root = inflater.inflate(R.layout.dialog_sign_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The order is cancel, video, time, times. Whichever lookup returns null first leaves its id
    // in id, and the rest are skipped.
    missingId: {
      id = R.id.iv_cancel_dialog_sign_video;
      NoDoubleClickImageView cancelImage = ViewBindings.findChildViewById(rootView, id);
      if (cancelImage == null) {
        break missingId;
      }

      id = R.id.iv_video_dialog_sign_video;
      NoDoubleClickImageView videoImage = ViewBindings.findChildViewById(rootView, id);
      if (videoImage == null) {
        break missingId;
      }

      id = R.id.tv_time_dialog_sign_video;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tv_times_dialog_sign_video;
      TextView timesText = ViewBindings.findChildViewById(rootView, id);
      if (timesText == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a different root type throws ClassCastException
      // instead of the missing-view error.
      return new DialogSignVideoBinding((FrameLayout) rootView, cancelImage, videoImage, timeText,
          timesText);
    }
    // For example, with tv_time_dialog_sign_video absent, the message ends with
    // id/tv_time_dialog_sign_video.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
