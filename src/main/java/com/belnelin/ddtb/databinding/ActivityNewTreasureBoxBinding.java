/*
 * Gives typed access to the views of the activity_new_treasure_box layout, whose root is a
 * RelativeLayout. The no-parent inflate delegates to the three-argument one, which inflates,
 * optionally attaches and then calls bind. bind resolves thirteen required children beneath the
 * root, stopping at the first absent one. Only a full set produces an instance, and that instance
 * holds nothing but these view references.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.landario.common_dealer.widget.AutoPollRecyclerView;
import com.landario.common_dealer.widget.MyDragView;
import com.landario.common_dealer.widget.TitleView;
import com.belnelin.ddtb.R;

public final class ActivityNewTreasureBoxBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, so callers cannot replace or null it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * All thirteen public views are final and set only by the private constructor, which bind
   * reaches only after every lookup returned a view.
   */
  @NonNull
  public final FrameLayout autoLayout;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final SimpleDraweeView bgTopImage;

  @NonNull
  public final ImageView starOneImage;

  @NonNull
  public final ImageView starTwoImage;

  @NonNull
  public final SimpleDraweeView topImage;

  @NonNull
  public final MyDragView dragView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AutoPollRecyclerView autoRecyclerView;

  @NonNull
  public final RecyclerView boxRecyclerView;

  @NonNull
  public final RecyclerView progressRecyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TitleView titleView;

  private ActivityNewTreasureBoxBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flAuto, @NonNull FrameLayout flTop,
      @NonNull SimpleDraweeView ivBgTop, @NonNull ImageView ivStarOne,
      @NonNull ImageView ivStarTwo, @NonNull SimpleDraweeView ivTop,
      @NonNull MyDragView mdvCplGameNewTreasureBox, @NonNull NestedScrollView nsvScroll,
      @NonNull AutoPollRecyclerView rvAuto, @NonNull RecyclerView rvBox,
      @NonNull RecyclerView rvProgress, @NonNull SwipeRefreshLayout srlTreasureBox,
      @NonNull TitleView vTitle) {
    this.rootView = rootView;
    this.autoLayout = flAuto;
    this.flTop = flTop;
    this.bgTopImage = ivBgTop;
    this.starOneImage = ivStarOne;
    this.starTwoImage = ivStarTwo;
    this.topImage = ivTop;
    this.dragView = mdvCplGameNewTreasureBox;
    this.scrollView = nsvScroll;
    this.autoRecyclerView = rvAuto;
    this.boxRecyclerView = rvBox;
    this.progressRecyclerView = rvProgress;
    this.refreshLayout = srlTreasureBox;
    this.titleView = vTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewTreasureBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewTreasureBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root; with true it would
    // return the parent and bind would search the wrong view. The parent, if any, still shapes the
    // root's layout parameters.
    View root = inflater.inflate(R.layout.activity_new_treasure_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewTreasureBoxBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Any break leaves this block with id naming the view that failed. Example: with fl_auto
    // through iv_bg_top found and iv_star_one absent, id is R.id.iv_star_one and the thrown
    // message names iv_star_one.
    missingId: {
      // Lookups follow alphabetical ID order, so with several views absent the error names only
      // the alphabetically first of them.
      id = R.id.fl_auto;
      FrameLayout flAuto = ViewBindings.findChildViewById(rootView, id);
      if (flAuto == null) {
        break missingId;
      }

      id = R.id.fl_top;
      FrameLayout flTop = ViewBindings.findChildViewById(rootView, id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.iv_bg_top;
      SimpleDraweeView ivBgTop = ViewBindings.findChildViewById(rootView, id);
      if (ivBgTop == null) {
        break missingId;
      }

      id = R.id.iv_star_one;
      ImageView ivStarOne = ViewBindings.findChildViewById(rootView, id);
      if (ivStarOne == null) {
        break missingId;
      }

      id = R.id.iv_star_two;
      ImageView ivStarTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivStarTwo == null) {
        break missingId;
      }

      id = R.id.iv_top;
      SimpleDraweeView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.mdv_cpl_game_new_treasure_box;
      MyDragView mdvCplGameNewTreasureBox = ViewBindings.findChildViewById(rootView, id);
      if (mdvCplGameNewTreasureBox == null) {
        break missingId;
      }

      id = R.id.nsv_scroll;
      NestedScrollView nsvScroll = ViewBindings.findChildViewById(rootView, id);
      if (nsvScroll == null) {
        break missingId;
      }

      id = R.id.rv_auto;
      AutoPollRecyclerView rvAuto = ViewBindings.findChildViewById(rootView, id);
      if (rvAuto == null) {
        break missingId;
      }

      id = R.id.rv_box;
      RecyclerView rvBox = ViewBindings.findChildViewById(rootView, id);
      if (rvBox == null) {
        break missingId;
      }

      id = R.id.rv_progress;
      RecyclerView rvProgress = ViewBindings.findChildViewById(rootView, id);
      if (rvProgress == null) {
        break missingId;
      }

      id = R.id.srl_treasure_box;
      SwipeRefreshLayout srlTreasureBox = ViewBindings.findChildViewById(rootView, id);
      if (srlTreasureBox == null) {
        break missingId;
      }

      id = R.id.v_title;
      TitleView vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      // Runs only when every lookup succeeded; the cast throws ClassCastException if the given
      // root is not a RelativeLayout.
      return new ActivityNewTreasureBoxBinding((RelativeLayout) rootView, flAuto, flTop, ivBgTop,
          ivStarOne, ivStarTwo, ivTop, mdvCplGameNewTreasureBox, nsvScroll, rvAuto, rvBox,
          rvProgress, srlTreasureBox, vTitle);
    }
    // The numeric ID is turned into its resource name, of the form package:id/entry, so the
    // failure names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null ensures no caller ever receives a partly populated
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
