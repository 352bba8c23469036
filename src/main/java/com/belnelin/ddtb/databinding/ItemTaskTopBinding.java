/*
 * Binds one item_task_top row with a face image, a more-money text, a title text and a line view
 * under a LinearLayout root. Both inflate overloads run the inflated root through bind, which
 * looks up iv_face, tv_more_money, tv_title and view_line in that order. bind throws on the first
 * one absent, so a returned binding always has all four. container is the root itself and is the
 * same object getRoot returns.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belnelin.ddtb.R;

public final class ItemTaskTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final SimpleDraweeView faceImage;

  @NonNull
  public final TextView moreMoneyText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View lineView;

  private ItemTaskTopBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull SimpleDraweeView faceImage, @NonNull TextView moreMoneyText,
      @NonNull TextView titleText, @NonNull View lineView) {
    this.rootView = rootView;
    this.container = container;
    this.faceImage = faceImage;
    this.moreMoneyText = moreMoneyText;
    this.titleText = titleText;
    this.lineView = lineView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached row with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the value handed to bind is always the row root, whatever
    // attachToParent says.
    View root = inflater.inflate(R.layout.item_task_top, parent, false);
    // The caller must pass a non-null parent whenever this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskTopBinding bind(@NonNull View rootView) {
    // The first missing child leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_face;
      // The view is assigned to SimpleDraweeView without a type check, so another view class under
      // iv_face throws ClassCastException here.
      SimpleDraweeView faceImage = ViewBindings.findChildViewById(rootView, id);
      if (faceImage == null) {
        break missingId;
      }

      id = R.id.tv_more_money;
      TextView moreMoneyText = ViewBindings.findChildViewById(rootView, id);
      if (moreMoneyText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // container involves no lookup and cannot be the missing id. The cast fails when the root is
      // not a LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.view_line;
      // view_line is checked last, so it is reported only when the three earlier children are all
      // present.
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      return new ItemTaskTopBinding((LinearLayout) rootView, container, faceImage, moreMoneyText,
          titleText, lineView);
    }
    // Only the first missing id reaches the message. Any later missing children stay unreported
    // until this one exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
