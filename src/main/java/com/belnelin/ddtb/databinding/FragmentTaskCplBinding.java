/*
 * Holds typed references to the views of the fragment_task_cpl layout, so callers reach them
 * without their own lookups. Either inflate overload creates the view tree and hands its root to
 * bind. bind looks up every required child by id and wraps the included search-empty layout in its
 * own binding. It builds the instance only when all of them are found; otherwise it throws, naming
 * the first id it could not find. The root must be a RelativeLayout, and every reference is final,
 * fixed once at bind time.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnelin.ddtb.R;
import com.belnelin.ddtb.widget.ListInitView;

/**
 * Instances come only from bind, because the constructor is private, so every field is known to
 * point at a real view of the same inflated tree.
 */
public final class FragmentTaskCplBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed through getRoot rather than as a public field.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout activityLayout;

  @NonNull
  public final ImageView actImage;

  @NonNull
  public final RecyclerView cateList;

  @NonNull
  public final RelativeLayout cplLayout;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Binding for the layout included under layout_search_empty; the views inside it are reached
   * through this object rather than as fields here.
   */
  @NonNull
  public final LayoutSearchEmptyBinding searchEmptyBinding;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final RecyclerView searchList;

  @NonNull
  public final LinearLayout tipsLayout;

  @NonNull
  public final RecyclerView topList;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView desText;

  @NonNull
  public final ListInitView initView;

  /**
   * Called only from bind, after every lookup has succeeded, so none of the arguments is null.
   */
  private FragmentTaskCplBinding(@NonNull RelativeLayout rootLayout,
      @NonNull RelativeLayout activityLayout, @NonNull ImageView actImage,
      @NonNull RecyclerView cateList, @NonNull RelativeLayout cplLayout,
      @NonNull EditText searchInput, @NonNull RecyclerView list,
      @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull LayoutSearchEmptyBinding searchEmptyBinding, @NonNull LinearLayout searchLayout,
      @NonNull RecyclerView searchList, @NonNull LinearLayout tipsLayout,
      @NonNull RecyclerView topList, @NonNull LinearLayout topLayout, @NonNull TextView desText,
      @NonNull ListInitView initView) {
    this.rootLayout = rootLayout;
    this.activityLayout = activityLayout;
    this.actImage = actImage;
    this.cateList = cateList;
    this.cplLayout = cplLayout;
    this.searchInput = searchInput;
    this.list = list;
    this.refreshLayout = refreshLayout;
    this.searchEmptyBinding = searchEmptyBinding;
    this.searchLayout = searchLayout;
    this.searchList = searchList;
    this.tipsLayout = tipsLayout;
    this.topList = topList;
    this.topLayout = topLayout;
    this.desText = desText;
    this.initView = initView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentTaskCplBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is not attached and gets no layout params from a
    // container; the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskCplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is wanted, so the returned view is the
    // layout root rather than the parent; a given parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_task_cpl, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskCplBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // searched for, so the code after the block knows which view was missing; reaching the end of
    // the block means every view was found.
    missingId: {
      // Lookups run in id-name order; if several views are missing, only the first one in this
      // order is reported.
      id = R.id.et_input;
      // findChildViewById searches below rootView, not rootView itself, and returns null when
      // nothing matches.
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.img_act;
      ImageView actImage = ViewBindings.findChildViewById(rootView, id);
      if (actImage == null) {
        break missingId;
      }

      id = R.id.lay_refresh;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.layout_search_empty;
      View layoutSearchEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchEmpty == null) {
        break missingId;
      }
      // Runs the included layout's own bind only after its container view has been found.
      LayoutSearchEmptyBinding searchEmptyBinding = LayoutSearchEmptyBinding.bind(layoutSearchEmpty);

      id = R.id.ll_search;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.ll_tips;
      LinearLayout tipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipsLayout == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.re_activity;
      RelativeLayout activityLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityLayout == null) {
        break missingId;
      }

      id = R.id.rl_cpl;
      RelativeLayout cplLayout = ViewBindings.findChildViewById(rootView, id);
      if (cplLayout == null) {
        break missingId;
      }

      id = R.id.rv_cate;
      RecyclerView cateList = ViewBindings.findChildViewById(rootView, id);
      if (cateList == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.rv_search;
      RecyclerView searchList = ViewBindings.findChildViewById(rootView, id);
      if (searchList == null) {
        break missingId;
      }

      id = R.id.rv_top;
      RecyclerView topList = ViewBindings.findChildViewById(rootView, id);
      if (topList == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView desText = ViewBindings.findChildViewById(rootView, id);
      if (desText == null) {
        break missingId;
      }

      id = R.id.v_init;
      ListInitView initView = ViewBindings.findChildViewById(rootView, id);
      if (initView == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout; any other root fails here
      // with a ClassCastException instead of the missing-view error.
      return new FragmentTaskCplBinding((RelativeLayout) rootView, activityLayout, actImage,
          cateList, cplLayout, searchInput, list, refreshLayout, searchEmptyBinding, searchLayout,
          searchList, tipsLayout, topList, topLayout, desText, initView);
    }
    // getResourceName gives the full name in package:type/entry form, so a missing rv_list yields
    // a message ending in id/rv_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
