/*
 * Holds typed references to the views of R.layout.activity_normal_list: a LinearLayout root with a
 * SwipeRefreshLayout, a CustomRecyclerView, a ListInitView and a TitleView. Both inflate overloads
 * build the view tree and pass it to bind. bind finds each child by id and hands them to the
 * private constructor, so an instance exists only when all four were found. bind can also be
 * called on a tree inflated elsewhere.
 */
package com.cyrilia.task.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.cyrilia.task.R;
import com.cyrilia.task.widget.CustomRecyclerView;
import com.cyrilia.task.widget.ListInitView;
import com.landario.common_dealer.widget.TitleView;

public final class ActivityNormalListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout layRefresh;

  @NonNull
  public final CustomRecyclerView rvData;

  @NonNull
  public final ListInitView vInit;

  @NonNull
  public final TitleView vTitle;

  private ActivityNormalListBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout layRefresh, @NonNull CustomRecyclerView rvData,
      @NonNull ListInitView vInit, @NonNull TitleView vTitle) {
    this.rootView = rootView;
    this.layRefresh = layRefresh;
    this.rvData = rvData;
    this.vInit = vInit;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNormalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNormalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. parent is passed only so the root gets layout params
    // suited to it, and attaching is done by addView below. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.activity_normal_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNormalListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out of this block, so only the earliest missing view in this
    // order is named: if rv_data and v_title are both absent, the message names rv_data.
    missingId: {
      id = R.id.lay_refresh;
      SwipeRefreshLayout layRefresh = rootView.findViewById(id);
      if (layRefresh == null) {
        break missingId;
      }

      id = R.id.rv_data;
      CustomRecyclerView rvData = rootView.findViewById(id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.v_init;
      ListInitView vInit = rootView.findViewById(id);
      if (vInit == null) {
        break missingId;
      }

      id = R.id.v_title;
      TitleView vTitle = rootView.findViewById(id);
      if (vTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityNormalListBinding((LinearLayout) rootView, layRefresh, rvData, vInit,
          vTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
