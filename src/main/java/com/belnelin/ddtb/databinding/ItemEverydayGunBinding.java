/*
 * View binding for item_everyday_gun: a LinearLayout root with the views that
 * EveryDayHongBaoGunAdapter uses. inflate builds the tree and passes it to bind, which looks up
 * each id and throws when one is missing.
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

import com.belnelin.ddtb.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binding for a two-view row whose image view is the Fresco SimpleDraweeView type, so callers set
 * ivFace's image through Fresco's drawee API rather than a plain ImageView.
 */
public final class ItemEverydayGunBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView ivFace;

  @NonNull
  public final TextView tvComment;

  private ItemEverydayGunBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView ivFace,
      @NonNull TextView tvComment) {
    this.rootView = rootView;
    this.ivFace = ivFace;
    this.tvComment = tvComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEverydayGunBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the row is inflated detached and without parent
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEverydayGunBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the row is added to parent
    // separately, so bind receives the row root rather than the parent.
    View root = inflater.inflate(R.layout.item_everyday_gun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEverydayGunBinding bind(@NonNull View rootView) {
    int id;
    // iv_face is checked before tv_comment, so if both are missing the exception names iv_face.
    missingId: {
      id = R.id.iv_face;
      SimpleDraweeView ivFace = ViewBindings.findChildViewById(rootView, id);
      if (ivFace == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      return new ItemEverydayGunBinding((LinearLayout) rootView, ivFace, tvComment);
    }
    // Reached only by a break; id holds the missing view's id, which getResourceName turns into a
    // readable name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
