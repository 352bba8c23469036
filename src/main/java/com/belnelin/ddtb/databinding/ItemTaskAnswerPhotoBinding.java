/*
 * Binds the item_task_answer_photo layout: an edit field, a face image, two LinearLayouts and four
 * text views under a LinearLayout root. inflate creates the tree and passes it to bind, which
 * resolves all eight children once. A returned binding always has every field set; otherwise bind
 * throws, naming the first missing id.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnelin.ddtb.R;

public final class ItemTaskAnswerPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names differ from the ids: editText is R.id.edit, faceImage iv_face, copyLayout ll_copy,
   * editLayout ll_edit, and copyText, desText, putText, statusText are tv_copy, tv_des, tv_put,
   * tv_status.
   */
  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView faceImage;

  @NonNull
  public final LinearLayout copyLayout;

  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final TextView copyText;

  @NonNull
  public final TextView desText;

  @NonNull
  public final TextView putText;

  @NonNull
  public final TextView statusText;

  private ItemTaskAnswerPhotoBinding(@NonNull LinearLayout rootView, @NonNull EditText editText,
      @NonNull ImageView faceImage, @NonNull LinearLayout copyLayout,
      @NonNull LinearLayout editLayout, @NonNull TextView copyText, @NonNull TextView desText,
      @NonNull TextView putText, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.editText = editText;
    this.faceImage = faceImage;
    this.copyLayout = copyLayout;
    this.editLayout = editLayout;
    this.copyText = copyText;
    this.desText = desText;
    this.putText = putText;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskAnswerPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskAnswerPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent only supplies layout params, and attachToParent true adds
    // the root by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_task_answer_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskAnswerPhotoBinding bind(@NonNull View rootView) {
    // Look up each required child in order; the first missing one is reported.
    int id;
    missingId: {
      // Eight lookups in this order. A break at any step leaves id on that view, so the ids after
      // it are not checked.
      id = R.id.edit;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.iv_face;
      ImageView faceImage = ViewBindings.findChildViewById(rootView, id);
      if (faceImage == null) {
        break missingId;
      }

      id = R.id.ll_copy;
      LinearLayout copyLayout = ViewBindings.findChildViewById(rootView, id);
      if (copyLayout == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView copyText = ViewBindings.findChildViewById(rootView, id);
      if (copyText == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView desText = ViewBindings.findChildViewById(rootView, id);
      if (desText == null) {
        break missingId;
      }

      id = R.id.tv_put;
      TextView putText = ViewBindings.findChildViewById(rootView, id);
      if (putText == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top view is not a LinearLayout.
      return new ItemTaskAnswerPhotoBinding((LinearLayout) rootView, editText, faceImage,
          copyLayout, editLayout, copyText, desText, putText, statusText);
    }
    // For example, with tv_put absent the first six lookups succeed, id is R.id.tv_put, and the
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
