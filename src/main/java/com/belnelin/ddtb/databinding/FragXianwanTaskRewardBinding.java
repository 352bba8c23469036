/*
 * Connects the frag_xianwan_task_reward layout to code, and bind is the only place an instance is
 * made. bind finds the CustomRecyclerView with id rv_data beneath the given root. If it is not
 * there, bind throws a NullPointerException naming that id; otherwise it stores the list beside
 * the root LinearLayout. The inflate overloads only build the view tree before delegating to bind.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landario.common_dealer.recyclerpager.CustomRecyclerView;
import com.belnelin.ddtb.R;

public final class FragXianwanTaskRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomRecyclerView recyclerView;

  /**
   * Private, so every instance has passed the lookup in bind and both fields are non-null.
   */
  private FragXianwanTaskRewardBinding(@NonNull LinearLayout rootView,
      @NonNull CustomRecyclerView rvData) {
    this.rootView = rootView;
    this.recyclerView = rvData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragXianwanTaskRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragXianwanTaskRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards lets the parent supply
    // layout params without the inflater attaching the view itself.
    View root = inflater.inflate(R.layout.frag_xianwan_task_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragXianwanTaskRewardBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.rv_data;
      CustomRecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      return new FragXianwanTaskRewardBinding((LinearLayout) rootView, rvData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
