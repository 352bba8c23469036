/*
 * Binds one item_task_shangqi_play row: a CustomRecyclerView list and a ll_task_more layout inside
 * a NoDoubleClickLinearLayout root. Inflation always passes through bind, which finds ll_task_more
 * and then rv_data and builds the binding only if both exist. container and getRoot refer to the
 * same root object, and moreLayout is a separate child of the same class.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landario.common_dealer.recyclerpager.CustomRecyclerView;
import com.landario.common_dealer.widget.NoDoubleClickLinearLayout;
import com.belnelin.ddtb.R;

public final class ItemTaskShangqiPlayBinding implements ViewBinding {
  @NonNull
  private final NoDoubleClickLinearLayout rootView;

  @NonNull
  public final CustomRecyclerView dataList;

  @NonNull
  public final NoDoubleClickLinearLayout container;

  @NonNull
  public final NoDoubleClickLinearLayout moreLayout;

  private ItemTaskShangqiPlayBinding(@NonNull NoDoubleClickLinearLayout rootView,
      @NonNull CustomRecyclerView dataList, @NonNull NoDoubleClickLinearLayout container,
      @NonNull NoDoubleClickLinearLayout moreLayout) {
    this.rootView = rootView;
    this.dataList = dataList;
    this.container = container;
    this.moreLayout = moreLayout;
  }

  @Override
  @NonNull
  public NoDoubleClickLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskShangqiPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a row that has no parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskShangqiPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here, so inflate returns the row root, which is what
    // bind must receive.
    View root = inflater.inflate(R.layout.item_task_shangqi_play, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskShangqiPlayBinding bind(@NonNull View rootView) {
    // The first missing child leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.ll_task_more;
      // ll_task_more is checked before rv_data, so when both are absent the error names
      // ll_task_more.
      NoDoubleClickLinearLayout moreLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreLayout == null) {
        break missingId;
      }

      id = R.id.rv_data;
      // The assignment to CustomRecyclerView is unchecked. A plain RecyclerView under rv_data
      // would fail with a ClassCastException rather than the missing-view message.
      CustomRecyclerView dataList = ViewBindings.findChildViewById(rootView, id);
      if (dataList == null) {
        break missingId;
      }

      // The root is reused as the container with no lookup, so the cast, not a null check, is what
      // fails for a root of another class.
      NoDoubleClickLinearLayout container = (NoDoubleClickLinearLayout) rootView;

      return new ItemTaskShangqiPlayBinding((NoDoubleClickLinearLayout) rootView, dataList,
          container, moreLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
