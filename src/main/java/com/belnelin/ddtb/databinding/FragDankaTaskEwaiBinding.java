/*
 * Binds the frag_danka_task_ewai layout, a LinearLayout root whose ll_fanwei, rv_data and
 * tv_fanwei children are all required. Both inflate overloads inflate detached and pass the root
 * to bind. bind either returns a binding with every field non-null or throws at the first ID it
 * cannot find, naming it by resource name.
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

public final class FragDankaTaskEwaiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fanweiLayout;

  @NonNull
  public final CustomRecyclerView dataRecyclerView;

  @NonNull
  public final TextView fanweiText;

  /**
   * Only called by bind, so every argument has already passed its null check.
   */
  private FragDankaTaskEwaiBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llFanwei,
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
  public static FragDankaTaskEwaiBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, no attach: the root keeps no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragDankaTaskEwaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is never passed through, so the inflater returns this layout's root rather than the
    // parent.
    View root = inflater.inflate(R.layout.frag_danka_task_ewai, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragDankaTaskEwaiBinding bind(@NonNull View rootView) {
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

      // A root that is not a LinearLayout throws a ClassCastException at this cast.
      return new FragDankaTaskEwaiBinding((LinearLayout) rootView, llFanwei, rvData, tvFanwei);
    }
    // If ll_fanwei is missing, the later IDs are never looked up and only ll_fanwei is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
