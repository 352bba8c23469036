/*
 * Binds the frag_danka_task_chongzhi layout, a LinearLayout root with three required children.
 * inflate leads to bind, which resolves ll_fanwei, rv_data and tv_fanwei in that order. It either
 * returns a binding with all three set or throws, naming the first absent one. The ewai, fuli and
 * reward bindings below bind the same three IDs and types, each against its own layout.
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

public final class FragDankaTaskChongzhiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fanweiLayout;

  /**
   * Whatever view carries rv_data is assigned to this type in bind, so a layout using a different
   * class there fails with a ClassCastException at that assignment.
   */
  @NonNull
  public final CustomRecyclerView dataRecyclerView;

  @NonNull
  public final TextView fanweiText;

  private FragDankaTaskChongzhiBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFanwei, @NonNull CustomRecyclerView rvData,
      @NonNull TextView tvFanwei) {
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
  public static FragDankaTaskChongzhiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragDankaTaskChongzhiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the layout root; the parent, when given, only
    // contributes layout params.
    View root = inflater.inflate(R.layout.frag_danka_task_chongzhi, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragDankaTaskChongzhiBinding bind(@NonNull View rootView) {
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

      // Throws a ClassCastException if the root is not a LinearLayout.
      return new FragDankaTaskChongzhiBinding((LinearLayout) rootView, llFanwei, rvData, tvFanwei);
    }
    // For example, a layout with ll_fanwei but lacking rv_data yields a message ending in
    // id/rv_data, because the block breaks right after that lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
