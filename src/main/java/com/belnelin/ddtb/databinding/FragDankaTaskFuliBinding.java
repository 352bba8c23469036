/*
 * Binds the frag_danka_task_fuli layout, whose LinearLayout root must contain ll_fanwei, rv_data
 * and tv_fanwei. Calls flow from either inflate into bind. bind checks the IDs one after another
 * and either builds the binding or jumps to a single throw that reports the ID that failed. A
 * returned instance therefore always holds three found children and its root.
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

public final class FragDankaTaskFuliBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fanweiLayout;

  @NonNull
  public final CustomRecyclerView dataRecyclerView;

  @NonNull
  public final TextView fanweiText;

  /**
   * Reached only after bind has found all three children.
   */
  private FragDankaTaskFuliBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llFanwei,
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
  public static FragDankaTaskFuliBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing supplies layout params and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragDankaTaskFuliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; when asked to, the next lines attach the view explicitly so that
    // bind still gets the layout root.
    View root = inflater.inflate(R.layout.frag_danka_task_fuli, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragDankaTaskFuliBinding bind(@NonNull View rootView) {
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

      // Throws a ClassCastException if rootView is not a LinearLayout.
      return new FragDankaTaskFuliBinding((LinearLayout) rootView, llFanwei, rvData, tvFanwei);
    }
    // The label block is left only by break, so id here is always the first ID, in lookup order,
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
