/*
 * Gives typed access to the views of the fragment_task_ing layout: a refreshable list, a view for
 * the empty state and an included layout wrapped in its own binding. inflate produces the view
 * tree and passes it to bind. bind resolves each id in turn and either returns a fully populated
 * instance or throws, naming the first id it could not find.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnelin.ddtb.R;
import com.belnelin.ddtb.widget.ListInitView;

public final class FragmentTaskIngBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout nothingLayout;

  /**
   * Binding of the layout included under layout_nothing; this is a different view from
   * nothingLayout, which is found under view_nothing.
   */
  @NonNull
  public final IncludeTaskIngNothingBinding nothingBinding;

  @NonNull
  public final ListInitView initView;

  /**
   * Called only from bind once every view is found, so no field is ever null.
   */
  private FragmentTaskIngBinding(@NonNull RelativeLayout rootLayout, @NonNull RecyclerView list,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull LinearLayout nothingLayout,
      @NonNull IncludeTaskIngNothingBinding nothingBinding, @NonNull ListInitView initView) {
    this.rootLayout = rootLayout;
    this.list = list;
    this.refreshLayout = refreshLayout;
    this.nothingLayout = nothingLayout;
    this.nothingBinding = nothingBinding;
    this.initView = initView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentTaskIngBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskIngBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root itself; attaching
    // happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_task_ing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskIngBinding bind(@NonNull View rootView) {
    int id;
    // A null result breaks out of the block with id left at the failing id, which the code below
    // turns into the error message.
    missingId: {
      id = R.id.lay_refresh;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.layout_nothing;
      View layoutNothing = ViewBindings.findChildViewById(rootView, id);
      if (layoutNothing == null) {
        break missingId;
      }
      // Built as soon as its container is found, before the remaining lookups run.
      IncludeTaskIngNothingBinding nothingBinding = IncludeTaskIngNothingBinding.bind(layoutNothing);

      id = R.id.rv_list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.v_init;
      ListInitView initView = ViewBindings.findChildViewById(rootView, id);
      if (initView == null) {
        break missingId;
      }

      id = R.id.view_nothing;
      LinearLayout nothingLayout = ViewBindings.findChildViewById(rootView, id);
      if (nothingLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new FragmentTaskIngBinding((RelativeLayout) rootView, list, refreshLayout,
          nothingLayout, nothingBinding, initView);
    }
    // Turns the numeric id into its resource name, so the exception states which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
