/*
 * Binds the answer_photo_activity layout, whose LinearLayout root holds a face image. inflate
 * creates the tree and passes the root to bind, which requires only img_face to be found.
 * rootContainer is filled without any lookup, so it can never be reported missing.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnelin.ddtb.R;

public final class AnswerPhotoActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgFace;

  /**
   * Refers to the same LinearLayout object that getRoot returns, so changes made through either
   * reference act on one view.
   */
  @NonNull
  public final LinearLayout rootContainer;

  private AnswerPhotoActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgFace,
      @NonNull LinearLayout rootContainer) {
    this.rootView = rootView;
    this.imgFace = imgFace;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerPhotoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * addView is reached only for attachToParent true; a null parent in that case throws
   * NullPointerException.
   */
  @NonNull
  public static AnswerPhotoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.answer_photo_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerPhotoActivityBinding bind(@NonNull View rootView) {
    int id;
    // Only img_face can trigger the error path, so id always holds R.id.img_face when the
    // exception is built.
    missingId: {
      id = R.id.img_face;
      ImageView imgFace = ViewBindings.findChildViewById(rootView, id);
      if (imgFace == null) {
        break missingId;
      }

      // The root view itself serves as the container.
      LinearLayout rootContainer = (LinearLayout) rootView;

      // Both the root and the container argument come from the same cast of rootView, so a
      // non-LinearLayout root fails with ClassCastException before construction.
      return new AnswerPhotoActivityBinding((LinearLayout) rootView, imgFace, rootContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
