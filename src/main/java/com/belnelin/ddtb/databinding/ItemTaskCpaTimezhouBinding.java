/*
 * Gives typed access to the views of the item_task_cpa_timezhou layout: a FrameLayout root holding
 * text, image and line views and an included reward card. The inflate overloads build the tree and
 * pass its root to bind. bind finds each child by id, wraps the included card in its own
 * IncludeTaskRewardCardLeftBinding, and only then casts the root and creates the instance. Any
 * missing child ends bind with a NullPointerException that names the id, so callers either get
 * every field filled or no binding at all.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landario.common_dealer.widget.DinTextView;
import com.belnelin.ddtb.R;

public final class ItemTaskCpaTimezhouBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bgLayout;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView hotImage;

  @NonNull
  public final DinTextView moneyText;

  /**
   * A nested binding, not a view: bind builds it from the child with id include_task_reward_card,
   * so the card's views are reached through this object.
   */
  @NonNull
  public final IncludeTaskRewardCardLeftBinding rewardCard;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView todayText;

  @NonNull
  public final View upperLine;

  @NonNull
  public final View lowerLine;

  @NonNull
  public final TextView yuanText;

  private ItemTaskCpaTimezhouBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bgLayout, @NonNull TextView dateText,
      @NonNull TextView descriptionText, @NonNull ImageView hotImage,
      @NonNull DinTextView moneyText, @NonNull IncludeTaskRewardCardLeftBinding rewardCard,
      @NonNull TextView tagText, @NonNull TextView todayText, @NonNull View upperLine,
      @NonNull View lowerLine, @NonNull TextView yuanText) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.dateText = dateText;
    this.descriptionText = descriptionText;
    this.hotImage = hotImage;
    this.moneyText = moneyText;
    this.rewardCard = rewardCard;
    this.tagText = tagText;
    this.todayText = todayText;
    this.upperLine = upperLine;
    this.lowerLine = lowerLine;
    this.yuanText = yuanText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskCpaTimezhouBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attaching; the root then gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskCpaTimezhouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater: the parent only supplies layout params, and addView
    // below attaches the root, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_task_cpa_timezhou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskCpaTimezhouBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups run in id-name order and stop at the first null, so with both tv_date and view_xia
    // missing the message names tv_date.
    missingId: {
      id = R.id.img_hot;
      ImageView hotImage = ViewBindings.findChildViewById(rootView, id);
      if (hotImage == null) {
        break missingId;
      }

      id = R.id.include_task_reward_card;
      View rewardCard = ViewBindings.findChildViewById(rootView, id);
      if (rewardCard == null) {
        break missingId;
      }
      // The nested bind runs as soon as the card view is found, so it completes before any of the
      // later ids are checked.
      IncludeTaskRewardCardLeftBinding binding_rewardCard = IncludeTaskRewardCardLeftBinding.bind(rewardCard);

      id = R.id.ll_bg;
      LinearLayout bgLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.tv_money;
      DinTextView moneyText = ViewBindings.findChildViewById(rootView, id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.tv_today;
      TextView todayText = ViewBindings.findChildViewById(rootView, id);
      if (todayText == null) {
        break missingId;
      }

      id = R.id.tv_yuan;
      TextView yuanText = ViewBindings.findChildViewById(rootView, id);
      if (yuanText == null) {
        break missingId;
      }

      id = R.id.view_shang;
      View upperLine = ViewBindings.findChildViewById(rootView, id);
      if (upperLine == null) {
        break missingId;
      }

      id = R.id.view_xia;
      View lowerLine = ViewBindings.findChildViewById(rootView, id);
      if (lowerLine == null) {
        break missingId;
      }

      // The FrameLayout cast comes only after every child is found; a root of another type throws
      // ClassCastException here rather than the missing-view exception.
      return new ItemTaskCpaTimezhouBinding((FrameLayout) rootView, bgLayout, dateText,
          descriptionText, hotImage, moneyText, binding_rewardCard, tagText, todayText, upperLine,
          lowerLine, yuanText);
    }
    // Reached only through a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
