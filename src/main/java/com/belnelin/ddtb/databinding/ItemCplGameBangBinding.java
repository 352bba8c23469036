/*
 * Holds typed references to the views of the item_cpl_game_bang layout, whose root is a
 * LinearLayout. Callers either inflate the layout through one of the two inflate methods or pass
 * an existing root to bind. Both paths end in bind, which looks up nine child views by id and
 * builds the holder. Every field is final and set once in the private constructor, so a binding
 * always reflects one inflated tree. If any required child is absent, bind throws instead of
 * returning a partly filled binding.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.landario.common_dealer.recyclerpager.CustomRecyclerView;
import com.landario.common_dealer.widget.DinTextView;
import com.belnelin.ddtb.R;

public final class ItemCplGameBangBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgGuang;

  @NonNull
  public final SimpleDraweeView imgIcon;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final View llPosBg;

  @NonNull
  public final CustomRecyclerView rvZhedie;

  @NonNull
  public final DinTextView tvPos;

  @NonNull
  public final DinTextView tvPrize;

  @NonNull
  public final DinTextView tvReward;

  @NonNull
  public final TextView tvTaskTitle;

  /**
   * Same object as rootView, exposed publicly under this name; getRoot returns the identical
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout containerLayout;

  private ItemCplGameBangBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgGuang,
      @NonNull SimpleDraweeView imgIcon, @NonNull ImageView imgSelect, @NonNull View llPosBg,
      @NonNull CustomRecyclerView rvZhedie, @NonNull DinTextView tvPos,
      @NonNull DinTextView tvPrize, @NonNull DinTextView tvReward, @NonNull TextView tvTaskTitle,
      @NonNull LinearLayout containerLayout) {
    this.rootView = rootView;
    this.imgGuang = imgGuang;
    this.imgIcon = imgIcon;
    this.imgSelect = imgSelect;
    this.llPosBg = llPosBg;
    this.rvZhedie = rvZhedie;
    this.tvPos = tvPos;
    this.tvPrize = tvPrize;
    this.tvReward = tvReward;
    this.tvTaskTitle = tvTaskTitle;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCplGameBangBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCplGameBangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the inflater can build matching layout params; attaching is done
    // separately below. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_cpl_game_bang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCplGameBangBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with that view's id.
    int id;
    // Lookups run in a fixed order and the first missing view ends the block, so if both img_guang
    // and tv_pos are absent, only img_guang is reported.
    missingId: {
      id = R.id.img_guang;
      ImageView imgGuang = ViewBindings.findChildViewById(rootView, id);
      if (imgGuang == null) {
        break missingId;
      }

      id = R.id.img_icon;
      SimpleDraweeView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.img_select;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.ll_pos_bg;
      View llPosBg = ViewBindings.findChildViewById(rootView, id);
      if (llPosBg == null) {
        break missingId;
      }

      id = R.id.rv_zhedie;
      CustomRecyclerView rvZhedie = ViewBindings.findChildViewById(rootView, id);
      if (rvZhedie == null) {
        break missingId;
      }

      id = R.id.tv_pos;
      DinTextView tvPos = ViewBindings.findChildViewById(rootView, id);
      if (tvPos == null) {
        break missingId;
      }

      id = R.id.tv_prize;
      DinTextView tvPrize = ViewBindings.findChildViewById(rootView, id);
      if (tvPrize == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      DinTextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tv_task_title;
      TextView tvTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the given root is not a LinearLayout.
      LinearLayout containerLayout = (LinearLayout) rootView;

      return new ItemCplGameBangBinding((LinearLayout) rootView, imgGuang, imgIcon, imgSelect,
          llPosBg, rvZhedie, tvPos, tvPrize, tvReward, tvTaskTitle, containerLayout);
    }
    // id still holds the last id tried, e.g. R.id.tv_prize when that lookup returned null, so the
    // message ends in that view's resource name, such as one ending in id/tv_prize.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
