/*
 * Binds the activity_task_not_done layout. inflate builds the tree and hands it to bind, which
 * checks six required children by id before calling the private constructor. The root also serves
 * as rootLayout, so that field needs no lookup and can never be reported missing. A root that is
 * not a RelativeLayout fails on the cast instead.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landario.common_dealer.recyclerpager.CustomRecyclerView;
import com.landario.common_dealer.widget.TitleView;
import com.belnelin.ddtb.R;

public final class ActivityTaskNotDoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final SwipeRefreshLayout layRefresh;

  @NonNull
  public final CustomRecyclerView rvData;

  /**
   * Refers to the same object as root, so any change made through rootLayout also affects the view
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final NestedScrollView vScroll;

  @NonNull
  public final TitleView vTitle;

  /**
   * Private, so only bind creates instances, and it does so after its null checks.
   */
  private ActivityTaskNotDoneBinding(@NonNull RelativeLayout root, @NonNull ImageView imgBg,
      @NonNull ImageView imgTop, @NonNull SwipeRefreshLayout layRefresh,
      @NonNull CustomRecyclerView rvData, @NonNull RelativeLayout rootLayout,
      @NonNull NestedScrollView vScroll, @NonNull TitleView vTitle) {
    this.root = root;
    this.imgBg = imgBg;
    this.imgTop = imgTop;
    this.layRefresh = layRefresh;
    this.rvData = rvData;
    this.rootLayout = rootLayout;
    this.vScroll = vScroll;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityTaskNotDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskNotDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent, if given, only lends layout params. Attaching is done by
    // addView, which throws NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_task_not_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskNotDoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_top;
      ImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.lay_refresh;
      SwipeRefreshLayout layRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layRefresh == null) {
        break missingId;
      }

      id = R.id.rv_data;
      CustomRecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      // This cast runs before the v_scroll and v_title lookups, so a root that is not a
      // RelativeLayout throws ClassCastException even if those views are also absent. id is left
      // untouched because no lookup happens at this step.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.v_scroll;
      NestedScrollView vScroll = ViewBindings.findChildViewById(rootView, id);
      if (vScroll == null) {
        break missingId;
      }

      id = R.id.v_title;
      TitleView vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      // rootView is passed twice, once as root and once as rootLayout.
      return new ActivityTaskNotDoneBinding((RelativeLayout) rootView, imgBg, imgTop, layRefresh,
          rvData, rootLayout, vScroll, vTitle);
    }
    // Because the cast step never assigns id, id here is always one of the six looked-up ids and
    // never the root's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
