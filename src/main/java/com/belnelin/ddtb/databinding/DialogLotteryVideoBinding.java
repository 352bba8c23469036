/*
 * Binds the dialog_lottery_video layout to a holder with a FrameLayout root, two
 * NoDoubleClickImageView fields and a TextView tvTimesDialogLotteryVideo. inflate produces the
 * tree and passes it straight to bind, and bind can also wrap a tree inflated elsewhere. In both
 * cases all three children must be present, or a NullPointerException names the first absent id.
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

public final class DialogLotteryVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NoDoubleClickImageView ivCancelDialogLotteryVideo;

  @NonNull
  public final NoDoubleClickImageView ivVideoDialogLotteryVideo;

  @NonNull
  public final TextView tvTimesDialogLotteryVideo;

  private DialogLotteryVideoBinding(@NonNull FrameLayout rootView,
      @NonNull NoDoubleClickImageView ivCancelDialogLotteryVideo,
      @NonNull NoDoubleClickImageView ivVideoDialogLotteryVideo,
      @NonNull TextView tvTimesDialogLotteryVideo) {
    this.rootView = rootView;
    this.ivCancelDialogLotteryVideo = ivCancelDialogLotteryVideo;
    this.ivVideoDialogLotteryVideo = ivVideoDialogLotteryVideo;
    this.tvTimesDialogLotteryVideo = tvTimesDialogLotteryVideo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLotteryVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand form with no parent and no attaching, so the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLotteryVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. parent, if non-null, only supplies layout params for the
    // root, and the addView below attaches it when that is requested.
    View root = inflater.inflate(R.layout.dialog_lottery_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLotteryVideoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // Lookups go cancel image, then video image, then times text. id records the current one, so a
    // break reports exactly where binding stopped.
    missingId: {
      id = R.id.iv_cancel_dialog_lottery_video;
      NoDoubleClickImageView ivCancelDialogLotteryVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelDialogLotteryVideo == null) {
        break missingId;
      }

      id = R.id.iv_video_dialog_lottery_video;
      NoDoubleClickImageView ivVideoDialogLotteryVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoDialogLotteryVideo == null) {
        break missingId;
      }

      id = R.id.tv_times_dialog_lottery_video;
      TextView tvTimesDialogLotteryVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvTimesDialogLotteryVideo == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a FrameLayout.
      return new DialogLotteryVideoBinding((FrameLayout) rootView, ivCancelDialogLotteryVideo,
          ivVideoDialogLotteryVideo, tvTimesDialogLotteryVideo);
    }
    // getResourceName turns the stored int into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
