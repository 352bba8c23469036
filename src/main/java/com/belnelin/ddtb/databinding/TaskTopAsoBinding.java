/*
 * Binds the task_top_aso layout. inflate builds the tree and hands the root to bind, which fetches
 * four LinearLayouts and four TextViews by id in a fixed order and returns them in one holder.
 * bind stops at the first id it cannot find, so it never returns a partly filled holder. The
 * container field is not looked up by id at all; it is the root view itself.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnelin.ddtb.R;

public final class TaskTopAsoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutCard;

  /**
   * Filled from the ll_gognlue id, so the field name and the id do not match.
   */
  @NonNull
  public final LinearLayout layoutStrategy;

  @NonNull
  public final LinearLayout layoutPrice;

  @NonNull
  public final LinearLayout layoutTime;

  /**
   * Same object as rootView, exposed under its own name; bind sets it by casting the root, not by
   * an id lookup.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView taskTime;

  private TaskTopAsoBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout layoutCard,
      @NonNull LinearLayout layoutStrategy, @NonNull LinearLayout layoutPrice,
      @NonNull LinearLayout layoutTime, @NonNull RelativeLayout container, @NonNull TextView name,
      @NonNull TextView price, @NonNull TextView tag, @NonNull TextView taskTime) {
    this.rootView = rootView;
    this.layoutCard = layoutCard;
    this.layoutStrategy = layoutStrategy;
    this.layoutPrice = layoutPrice;
    this.layoutTime = layoutTime;
    this.container = container;
    this.name = name;
    this.price = price;
    this.tag = tag;
    this.taskTime = taskTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskTopAsoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only to resolve layout params. Attaching happens
   * afterwards through addView, so attachToParent true with a null parent fails on that call.
   */
  @NonNull
  public static TaskTopAsoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.task_top_aso, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskTopAsoBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    // Each lookup stores its id before searching, so after a break the id variable holds the first
    // missing one. For example, if tv_name and tv_price are both absent, the message names tv_name
    // and tv_price is never checked.
    missingId: {
      id = R.id.layout_card;
      LinearLayout layoutCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard == null) {
        break missingId;
      }

      id = R.id.ll_gognlue;
      LinearLayout layoutStrategy = ViewBindings.findChildViewById(rootView, id);
      if (layoutStrategy == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout layoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout layoutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after the four layout
      // ids have already been found.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.tv_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.tv_task_time;
      TextView taskTime = ViewBindings.findChildViewById(rootView, id);
      if (taskTime == null) {
        break missingId;
      }

      return new TaskTopAsoBinding((RelativeLayout) rootView, layoutCard, layoutStrategy,
          layoutPrice, layoutTime, container, name, price, tag, taskTime);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception
    // message names the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
