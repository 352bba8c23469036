/*
 * Gives typed access to the item_task_answer_choice layout: a face image, two nested LinearLayouts
 * and two text views under a LinearLayout root. inflate builds the tree and defers to bind, which
 * resolves all five children by id in one pass and throws if any is absent.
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

public final class ItemTaskAnswerChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFace;

  /**
   * Typed as LinearLayout, so ll_add_answer and ll_img must be LinearLayouts in the layout;
   * findChildViewById returns its result cast to the variable's type, and another view type fails
   * with ClassCastException on assignment.
   */
  @NonNull
  public final LinearLayout llAddAnswer;

  @NonNull
  public final LinearLayout llImg;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvStatus;

  private ItemTaskAnswerChoiceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFace,
      @NonNull LinearLayout llAddAnswer, @NonNull LinearLayout llImg, @NonNull TextView tvDes,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivFace = ivFace;
    this.llAddAnswer = llAddAnswer;
    this.llImg = llImg;
    this.tvDes = tvDes;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskAnswerChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskAnswerChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params at inflation; attaching is done by addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_task_answer_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskAnswerChoiceBinding bind(@NonNull View rootView) {
    // Look up each required child in order; the first missing one is reported.
    int id;
    missingId: {
      // Order is iv_face, ll_add_answer, ll_img, tv_des, tv_status; the first missing id ends the
      // block with id still set to it.
      id = R.id.iv_face;
      ImageView ivFace = ViewBindings.findChildViewById(rootView, id);
      if (ivFace == null) {
        break missingId;
      }

      id = R.id.ll_add_answer;
      LinearLayout llAddAnswer = ViewBindings.findChildViewById(rootView, id);
      if (llAddAnswer == null) {
        break missingId;
      }

      id = R.id.ll_img;
      LinearLayout llImg = ViewBindings.findChildViewById(rootView, id);
      if (llImg == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // A top view that is not a LinearLayout throws ClassCastException on this cast.
      return new ItemTaskAnswerChoiceBinding((LinearLayout) rootView, ivFace, llAddAnswer, llImg,
          tvDes, tvStatus);
    }
    // Builds the message from the id left by the failed lookup, so with both tv_des and tv_status
    // absent only tv_des is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
