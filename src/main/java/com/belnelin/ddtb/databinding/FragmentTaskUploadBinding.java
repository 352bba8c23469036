/*
 * Exposes the views of the fragment_task_upload layout as typed final fields: an app bar, two
 * images, two lists, a refresh layout of the project's AdvanceSwipeRefreshLayout type and an
 * included top layout. bind checks the child ids one after another and wraps the view under
 * layout_top in an ItemTaskUploadTopBinding. It constructs the instance only when every lookup
 * returns a view; the first missing id aborts with a NullPointerException that names it. The
 * inflate overloads only create the tree and then delegate to bind.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.widget.AdvanceSwipeRefreshLayout;
import com.belnelin.ddtb.widget.ListInitView;

public final class FragmentTaskUploadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout activityLayout;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final ImageView actImage;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Declared as AdvanceSwipeRefreshLayout, so the view under lay_refresh must be of that type; a
   * view of another type fails with a ClassCastException at the assignment in bind.
   */
  @NonNull
  public final AdvanceSwipeRefreshLayout refreshLayout;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final RecyclerView topList;

  /**
   * Wraps the view included under layout_top; its inner views are reached through this binding.
   */
  @NonNull
  public final ItemTaskUploadTopBinding topBinding;

  @NonNull
  public final ListInitView initView;

  /**
   * The parameter order differs from bind's lookup order, and several parameters share a type, so
   * a swapped argument would compile silently; keep this list and the call in bind aligned by
   * meaning.
   */
  private FragmentTaskUploadBinding(@NonNull RelativeLayout rootLayout,
      @NonNull RelativeLayout activityLayout, @NonNull LinearLayout topLayout,
      @NonNull ImageView actImage, @NonNull RecyclerView list, @NonNull AppBarLayout appBarLayout,
      @NonNull AdvanceSwipeRefreshLayout refreshLayout, @NonNull ImageView topImage,
      @NonNull RecyclerView topList, @NonNull ItemTaskUploadTopBinding topBinding,
      @NonNull ListInitView initView) {
    this.rootLayout = rootLayout;
    this.activityLayout = activityLayout;
    this.topLayout = topLayout;
    this.actImage = actImage;
    this.list = list;
    this.appBarLayout = appBarLayout;
    this.refreshLayout = refreshLayout;
    this.topImage = topImage;
    this.topList = topList;
    this.topBinding = topBinding;
    this.initView = initView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentTaskUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself; a given parent still
    // provides its layout params, and attaching requires that parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_task_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskUploadBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup leaves id at the id searched for and jumps past the constructor call to
    // the error path.
    missingId: {
      id = R.id.img_act;
      ImageView actImage = ViewBindings.findChildViewById(rootView, id);
      if (actImage == null) {
        break missingId;
      }

      id = R.id.img_top;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.lay_refresh;
      AdvanceSwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.layout_top;
      View layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }
      // The included layout's own bind runs only after its container has been found.
      ItemTaskUploadTopBinding topBinding = ItemTaskUploadTopBinding.bind(layoutTop);

      id = R.id.ll_top;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.mAppbarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.re_activity;
      RelativeLayout activityLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.rv_top;
      RecyclerView topList = ViewBindings.findChildViewById(rootView, id);
      if (topList == null) {
        break missingId;
      }

      id = R.id.v_init;
      ListInitView initView = ViewBindings.findChildViewById(rootView, id);
      if (initView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; a different root throws
      // ClassCastException instead of the missing-view error.
      return new FragmentTaskUploadBinding((RelativeLayout) rootView, activityLayout, topLayout,
          actImage, list, appBarLayout, refreshLayout, topImage, topList, topBinding, initView);
    }
    // id holds the first id whose lookup returned null, resolved to its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
