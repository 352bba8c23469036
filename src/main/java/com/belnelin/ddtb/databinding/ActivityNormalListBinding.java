/*
 * Gives typed access to the four views of the activity_normal_list layout, rooted in a
 * LinearLayout. Inflation always ends in bind, which finds each child beneath the root and fails
 * with the name of the first one absent. Only a complete lookup creates an instance.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landario.common_dealer.recyclerpager.CustomRecyclerView;
import com.landario.common_dealer.widget.TitleView;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.widget.ListInitView;

public final class ActivityNormalListBinding implements ViewBinding {
  /**
   * Reached through getRoot, which returns it typed as LinearLayout.
   */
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
    // false keeps the returned view as the layout root rather than the parent. Attaching happens
    // separately, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_normal_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNormalListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Example: if lay_refresh and rv_data are found but v_init is missing, the break leaves id at
    // R.id.v_init, and v_title is never looked up.
    missingId: {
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

      id = R.id.v_init;
      ListInitView vInit = ViewBindings.findChildViewById(rootView, id);
      if (vInit == null) {
        break missingId;
      }

      id = R.id.v_title;
      TitleView vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a LinearLayout.
      return new ActivityNormalListBinding((LinearLayout) rootView, layRefresh, rvData, vInit,
          vTitle);
    }
    // The resource name, of the form package:id/entry, replaces the bare number in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
