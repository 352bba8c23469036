/*
 * Binds the three id-carrying views of the activity_csjlittle_video layout, whose root is a
 * FrameLayout. inflate creates the layout and passes its root to bind. bind checks fl_contain,
 * iv_close and ll_back in that order and builds the immutable holder only when all three exist;
 * otherwise it throws a NullPointerException naming the first id it could not find.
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
import com.belnelin.ddtb.R;

public final class ActivityCsjlittleVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContain;

  @NonNull
  public final NoDoubleClickImageView ivClose;

  @NonNull
  public final LinearLayout llBack;

  private ActivityCsjlittleVideoBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContain, @NonNull NoDoubleClickImageView ivClose,
      @NonNull LinearLayout llBack) {
    this.rootView = rootView;
    this.flContain = flContain;
    this.ivClose = ivClose;
    this.llBack = llBack;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCsjlittleVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCsjlittleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params. Attaching happens separately so that bind gets
    // this layout's own root, and attaching with a null parent throws.
    View root = inflater.inflate(R.layout.activity_csjlittle_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCsjlittleVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fl_contain;
      FrameLayout flContain = ViewBindings.findChildViewById(rootView, id);
      if (flContain == null) {
        break missingId;
      }

      id = R.id.iv_close;
      NoDoubleClickImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      // The cast requires rootView to be a FrameLayout. This is the only successful exit, reached
      // only after all three views were found.
      return new ActivityCsjlittleVideoBinding((FrameLayout) rootView, flContain, ivClose, llBack);
    }
    // For example, if iv_close is absent, flContain is found, the next check breaks with id =
    // R.id.iv_close, and ll_back is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
