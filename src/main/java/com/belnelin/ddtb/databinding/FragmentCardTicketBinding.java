/*
 * Exposes the views of the fragment_card_ticket layout: a SwipeRefreshLayout, a RecyclerView and a
 * ListInitView beneath a LinearLayout root. The inflate overloads create the tree and call bind,
 * which checks the three ids in turn. bind returns a holder only when each view is found.
 * Otherwise it throws a NullPointerException with the first missing resource name.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnelin.ddtb.R;
import com.belnelin.ddtb.widget.ListInitView;

public final class FragmentCardTicketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout layRefresh;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final ListInitView vInit;

  private FragmentCardTicketBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout layRefresh, @NonNull RecyclerView rvData,
      @NonNull ListInitView vInit) {
    this.rootView = rootView;
    this.layRefresh = layRefresh;
    this.rvData = rvData;
    this.vInit = vInit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params. addView below does the attaching and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_card_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardTicketBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it names exactly the view that was
      // missing. With rv_data absent, the error is built from rv_data even if v_init is also gone.
      id = R.id.lay_refresh;
      SwipeRefreshLayout layRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layRefresh == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.v_init;
      ListInitView vInit = ViewBindings.findChildViewById(rootView, id);
      if (vInit == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentCardTicketBinding((LinearLayout) rootView, layRefresh, rvData, vInit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
