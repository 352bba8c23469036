/*
 * Binds the fragment_task_wall layout, whose root is itself a SwipeRefreshLayout, to typed fields
 * for a banner container, a CustomRecyclerView and a tips text. bind looks up the three children,
 * reuses the root as the refresh layout, and throws with the id's name when a child is absent.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landario.common_dealer.recyclerpager.CustomRecyclerView;
import com.belnelin.ddtb.R;

public final class FragmentTaskWallBinding implements ViewBinding {
  /**
   * The same object as refreshLayout, so getRoot and the public field both return the root view.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final CustomRecyclerView dataList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tipsText;

  private FragmentTaskWallBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull FrameLayout bannerContainer, @NonNull CustomRecyclerView dataList,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView tipsText) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.dataList = dataList;
    this.refreshLayout = refreshLayout;
    this.tipsText = tipsText;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching below requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_task_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskWallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_banner_bottom;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.rv_data;
      CustomRecyclerView dataList = ViewBindings.findChildViewById(rootView, id);
      if (dataList == null) {
        break missingId;
      }

      // Not looked up by id: findChildViewById searches only below rootView, so the root itself is
      // taken by a cast, and a root of another type throws ClassCastException here.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.tv_tips;
      TextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      return new FragmentTaskWallBinding((SwipeRefreshLayout) rootView, bannerContainer, dataList,
          refreshLayout, tipsText);
    }
    // id still holds the last id tried, which is the one that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
