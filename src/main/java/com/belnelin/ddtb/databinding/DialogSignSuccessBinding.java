/*
 * Wraps the dialog_sign_success view tree, whose FrameLayout root holds a cancel image and a time
 * text. inflate creates the tree and passes it to bind, which looks up both children and throws if
 * either is absent.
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

public final class DialogSignSuccessBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The view with this id must be a NoDoubleClickImageView or a subclass of it, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final NoDoubleClickImageView cancelImage;

  @NonNull
  public final TextView timeText;

  private DialogSignSuccessBinding(@NonNull FrameLayout rootView,
      @NonNull NoDoubleClickImageView cancelImage, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.cancelImage = cancelImage;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself. addView attaches it only
    // when the caller asks.
    View root = inflater.inflate(R.layout.dialog_sign_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The cancel image is checked first, so when both children are missing only its id appears in
    // the message.
    missingId: {
      id = R.id.iv_cancel_dialog_sign_success;
      NoDoubleClickImageView cancelImage = ViewBindings.findChildViewById(rootView, id);
      if (cancelImage == null) {
        break missingId;
      }

      id = R.id.tv_time_dialog_sign_success;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // There is no contentView field here. The root, cast to FrameLayout, is reachable only
      // through getRoot.
      return new DialogSignSuccessBinding((FrameLayout) rootView, cancelImage, timeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
