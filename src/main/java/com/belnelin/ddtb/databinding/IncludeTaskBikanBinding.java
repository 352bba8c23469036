/*
 * View binding for include_task_bikan: a LinearLayout root with the views that
 * the detail screens uses. inflate builds the tree and passes it to bind, which looks up
 * each id and throws when one is missing.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnelin.ddtb.R;

/**
 * Gathers typed references to the six views of the include_task_bikan layout so screens need no
 * lookups of their own. Both inflate overloads end in bind, and bind is the only caller of the
 * private constructor, so an instance exists only when every view was found. All fields are final
 * and set once.
 */
public final class IncludeTaskBikanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final RecyclerView rvHongBao;

  @NonNull
  public final TextView tvDoneDays;

  @NonNull
  public final TextView tvDoneReward;

  @NonNull
  public final TextView tvTotalReward;

  private IncludeTaskBikanBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTips,
      @NonNull TextView tvTips,
      @NonNull RecyclerView rvHongBao,
      @NonNull TextView tvDoneDays,
      @NonNull TextView tvDoneReward,
      @NonNull TextView tvTotalReward) {
    this.rootView = rootView;
    this.llTips = llTips;
    this.tvTips = tvTips;
    this.rvHongBao = rvHongBao;
    this.tvDoneDays = tvDoneDays;
    this.tvDoneReward = tvDoneReward;
    this.tvTotalReward = tvTotalReward;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTaskBikanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTaskBikanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed with false so the inflater can build layout params that match it, while
    // the add happens just below. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.include_task_bikan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTaskBikanBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after any break it still holds the id whose
    // lookup just failed.
    int id;
    missingId: {
      id = R.id.ll_tips;
      // findChildViewById infers its type from this variable, so a view of another class under
      // this id throws ClassCastException instead of returning null.
      LinearLayout llTips = ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.rv_hong_bao;
      RecyclerView rvHongBao = ViewBindings.findChildViewById(rootView, id);
      if (rvHongBao == null) {
        break missingId;
      }

      id = R.id.tv_done_days;
      TextView tvDoneDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDoneDays == null) {
        break missingId;
      }

      id = R.id.tv_done_reward;
      TextView tvDoneReward = ViewBindings.findChildViewById(rootView, id);
      if (tvDoneReward == null) {
        break missingId;
      }

      id = R.id.tv_total_reward;
      TextView tvTotalReward = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalReward == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root cast throws ClassCastException if the
      // layout's top element is not a LinearLayout.
      return new IncludeTaskBikanBinding((LinearLayout) rootView, llTips, tvTips, rvHongBao, tvDoneDays, tvDoneReward, tvTotalReward);
    }
    // Example: without tv_tips, the break after its check leaves id at R.id.tv_tips, so the
    // message names that resource; only the first missing view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
