/*
 * Binds item_rank_detail, a LinearLayout with an ImageView and two TextViews. bind looks up those
 * three by ID and reuses the root itself as llGoDetail, so the root is reachable both through
 * getRoot and a public field. A missing child throws with its ID name.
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

public final class ItemRankDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTaskLogo;

  @NonNull
  public final TextView tvTaskPrize;

  @NonNull
  public final TextView tvTaskTitle;

  /**
   * Always the same object as rootView, since bind assigns it from the root rather than from a
   * lookup.
   */
  @NonNull
  public final LinearLayout llGoDetail;

  private ItemRankDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgTaskLogo,
      @NonNull TextView tvTaskPrize, @NonNull TextView tvTaskTitle,
      @NonNull LinearLayout llGoDetail) {
    this.rootView = rootView;
    this.imgTaskLogo = imgTaskLogo;
    this.tvTaskPrize = tvTaskPrize;
    this.tvTaskTitle = tvTaskTitle;
    this.llGoDetail = llGoDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at inflate time. The addView below does the
    // attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_rank_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so the code after this block knows which one failed.
    missingId: {
      id = R.id.img_task_logo;
      ImageView imgTaskLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgTaskLogo == null) {
        break missingId;
      }

      id = R.id.tv_task_prize;
      TextView tvTaskPrize = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskPrize == null) {
        break missingId;
      }

      id = R.id.tv_task_title;
      TextView tvTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTitle == null) {
        break missingId;
      }

      // The root cast can fail only on type, never on absence, so it sits after the lookups and
      // needs no null check.
      LinearLayout llGoDetail = (LinearLayout) rootView;

      return new ItemRankDetailBinding((LinearLayout) rootView, imgTaskLogo, tvTaskPrize,
          tvTaskTitle, llGoDetail);
    }
    // For example, with img_task_logo absent the block exits at the first lookup, and the message
    // names img_task_logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
