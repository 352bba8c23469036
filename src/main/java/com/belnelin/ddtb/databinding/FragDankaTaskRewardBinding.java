/*
 * Binds the frag_danka_task_reward layout, a LinearLayout root with required ll_fanwei, rv_data
 * and tv_fanwei children. inflate produces a detached root, optionally adds it to the parent, then
 * calls bind. bind looks the children up in order and returns a complete binding, or throws an
 * exception that reports the first ID it failed to find.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landario.common_dealer.recyclerpager.CustomRecyclerView;
import com.belnelin.ddtb.R;

public final class FragDankaTaskRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fanweiLayout;

  @NonNull
  public final CustomRecyclerView dataRecyclerView;

  @NonNull
  public final TextView fanweiText;

  /**
   * Private so that instances come only from bind, after each view has been found.
   */
  private FragDankaTaskRewardBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llFanwei,
      @NonNull CustomRecyclerView rvData, @NonNull TextView tvFanwei) {
    this.rootView = rootView;
    this.fanweiLayout = llFanwei;
    this.dataRecyclerView = rvData;
    this.fanweiText = tvFanwei;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragDankaTaskRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: no container layout params, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragDankaTaskRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attach false so that the returned view is the layout root handed to bind; the parent
    // only shapes layout params.
    View root = inflater.inflate(R.layout.frag_danka_task_reward, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragDankaTaskRewardBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ll_fanwei;
      LinearLayout llFanwei = ViewBindings.findChildViewById(rootView, id);
      if (llFanwei == null) {
        break missingId;
      }

      id = R.id.rv_data;
      CustomRecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tv_fanwei;
      TextView tvFanwei = ViewBindings.findChildViewById(rootView, id);
      if (tvFanwei == null) {
        break missingId;
      }

      // A ClassCastException is thrown here if the root is not a LinearLayout.
      return new FragDankaTaskRewardBinding((LinearLayout) rootView, llFanwei, rvData, tvFanwei);
    }
    // For example, if tv_fanwei alone is absent, both earlier lookups succeed and the message
    // names id/tv_fanwei.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
