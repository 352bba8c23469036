/*
 * View binding for item_doing_recyclerview: a LinearLayout root with the views that
 * DoingRecyclerViewAdapter uses. inflate builds the tree and passes it to bind, which looks up
 * each id and throws when one is missing.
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

/**
 * Holds references to the five child views of one inflated item. Instances come only from bind,
 * because the constructor is private.
 */
public final class ItemDoingRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  /**
   * A LinearLayout found by id beneath the root, distinct from rootView.
   */
  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final TextView tvRemainDay;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvTitle;

  private ItemDoingRecyclerviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLogo,
      @NonNull LinearLayout layoutItem,
      @NonNull TextView tvRemainDay,
      @NonNull TextView tvReward,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.layoutItem = layoutItem;
    this.tvRemainDay = tvRemainDay;
    this.tvReward = tvReward;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDoingRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied as LayoutParams until a
    // container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoingRecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false, so a non-null parent only supplies LayoutParams and attaching
    // is left to the next lines. parent must be non-null if attachToParent is true, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.item_doing_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoingRecyclerviewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each of the five lookups, iv_logo through tv_title. After a break it names
    // the first view not found; for example, a missing tv_remain_day is reported, and tv_reward
    // and tv_title are never looked up.
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.layout_item;
      LinearLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.tv_remain_day;
      TextView tvRemainDay = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainDay == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemDoingRecyclerviewBinding((LinearLayout) rootView, ivLogo, layoutItem, tvRemainDay, tvReward, tvTitle);
    }
    // getResourceName renders the failing id as package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
