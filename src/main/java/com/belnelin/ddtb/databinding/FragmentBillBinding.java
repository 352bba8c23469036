/*
 * Holds the four views of the fragment_bill layout that code reaches: a FrameLayout, a
 * LinearLayout, a RecyclerView and a SmartRefreshLayout, all under a FrameLayout root. inflate
 * builds the tree and defers to bind, which looks the children up one by one. bind constructs the
 * holder only when all four exist. On a failure it throws a NullPointerException carrying the
 * resource name of the first id not found.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belnelin.ddtb.R;

public final class FragmentBillBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as FrameLayout; a view of another type under ll_bill fails with ClassCastException when
   * bind assigns the lookup result.
   */
  @NonNull
  public final FrameLayout llBill;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rcBill;

  @NonNull
  public final SmartRefreshLayout srlBill;

  private FragmentBillBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout llBill,
      @NonNull LinearLayout llEmpty, @NonNull RecyclerView rcBill,
      @NonNull SmartRefreshLayout srlBill) {
    this.rootView = rootView;
    this.llBill = llBill;
    this.llEmpty = llEmpty;
    this.rcBill = rcBill;
    this.srlBill = srlBill;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss. If ll_empty and srl_bill were both
      // absent, id would still hold ll_empty when the break happens, so only that one is reported.
      id = R.id.ll_bill;
      FrameLayout llBill = ViewBindings.findChildViewById(rootView, id);
      if (llBill == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.rc_bill;
      RecyclerView rcBill = ViewBindings.findChildViewById(rootView, id);
      if (rcBill == null) {
        break missingId;
      }

      id = R.id.srl_bill;
      SmartRefreshLayout srlBill = ViewBindings.findChildViewById(rootView, id);
      if (srlBill == null) {
        break missingId;
      }

      // The root itself must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentBillBinding((FrameLayout) rootView, llBill, llEmpty, rcBill, srlBill);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
