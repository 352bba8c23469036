/*
 * Binds the item_task_wall layout, rooted at a NoDoubleClickLinearLayout, to typed fields for its
 * face image, three text views and the root. Both inflate overloads end in bind, which finds the
 * four children by id in order and throws on the first one missing, so an instance never carries a
 * null field.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landario.common_dealer.widget.NoDoubleClickLinearLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.belnelin.ddtb.R;

public final class ItemTaskWallBinding implements ViewBinding {
  @NonNull
  private final NoDoubleClickLinearLayout rootView;

  @NonNull
  public final RoundedImageView faceImage;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final TextView titleText;

  /**
   * Filled from the root view itself rather than by an id lookup, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final NoDoubleClickLinearLayout rootLayout;

  private ItemTaskWallBinding(@NonNull NoDoubleClickLinearLayout rootView,
      @NonNull RoundedImageView ivFace, @NonNull TextView tvGo, @NonNull TextView tvTips,
      @NonNull TextView tvTitle, @NonNull NoDoubleClickLinearLayout vRoot) {
    this.rootView = rootView;
    this.faceImage = ivFace;
    this.tvGo = tvGo;
    this.tipsText = tvTips;
    this.titleText = tvTitle;
    this.rootLayout = vRoot;
  }

  @Override
  @NonNull
  public NoDoubleClickLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so parent only supplies layout params. The
    // explicit addView then attaches the root when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_task_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskWallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_face;
      RoundedImageView ivFace = ViewBindings.findChildViewById(rootView, id);
      if (ivFace == null) {
        break missingId;
      }

      id = R.id.tv_go;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException when bind receives a root that is not a
      // NoDoubleClickLinearLayout.
      NoDoubleClickLinearLayout vRoot = (NoDoubleClickLinearLayout) rootView;

      return new ItemTaskWallBinding((NoDoubleClickLinearLayout) rootView, ivFace, tvGo, tvTips,
          tvTitle, vRoot);
    }
    // id is left at the first lookup that failed, for example tv_tips when iv_face and tv_go
    // exist. getResourceName turns that id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
