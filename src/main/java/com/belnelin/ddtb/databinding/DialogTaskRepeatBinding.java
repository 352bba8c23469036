/*
 * Binds the views of the dialog_task_repeat layout, whose root is a FrameLayout, to typed final
 * fields holding the root and two TextViews. Both inflate methods end in bind, which finds each
 * child by id and throws NullPointerException naming the first one that is absent.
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

import com.belnelin.ddtb.R;

public final class DialogTaskRepeatBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView; bind casts the root once and passes it for both parameters.
   */
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvOk;

  private DialogTaskRepeatBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout rootFrame,
      @NonNull TextView tvMsg, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.rootFrame = rootFrame;
    this.tvMsg = tvMsg;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskRepeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so parent supplies only layout params, and then added by hand; a true
    // attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.dialog_task_repeat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskRepeatBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of another type throws ClassCastException even if
    // tv_msg and tv_ok both exist.
    FrameLayout rootFrame = (FrameLayout) rootView;

    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A miss breaks to the throw below, with id naming the lookup that failed; tv_msg is checked
    // first, so it is the one reported when both are absent.
    missingId: {
      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      return new DialogTaskRepeatBinding((FrameLayout) rootView, rootFrame, tvMsg, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
