/*
 * Binds the task_detail_dati_activity screen layout under a RelativeLayout root, exposing a
 * background image, a swipe-refresh container, three LinearLayout sections, a MyDragView, a
 * RecyclerView, a NestedScrollView, a text view and a TitleView. Ten of these are children found
 * by id. vContainer is not looked up; it is the root itself, so it and getRoot refer to the same
 * object. The inflate overloads build the tree and delegate to bind, which checks each child in
 * field order. bind throws a NullPointerException naming the first id it cannot find, so a
 * returned instance has every field set.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landario.common_dealer.widget.MyDragView;
import com.landario.common_dealer.widget.TitleView;
import com.belnelin.ddtb.R;

public final class TaskDetailDatiActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final SwipeRefreshLayout layRefresh;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llRule;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final MyDragView reView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView tvTime;

  /**
   * This is the same object as rootView, not a separate child, so changes made through either
   * reference affect the same view.
   */
  @NonNull
  public final RelativeLayout vContainer;

  @NonNull
  public final TitleView vTitle;

  /**
   * Private; only bind constructs it, after all ten child lookups succeed.
   */
  private TaskDetailDatiActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBg, @NonNull SwipeRefreshLayout layRefresh,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llRule, @NonNull LinearLayout llTop,
      @NonNull MyDragView reView, @NonNull RecyclerView rv, @NonNull NestedScrollView scroll,
      @NonNull TextView tvTime, @NonNull RelativeLayout vContainer, @NonNull TitleView vTitle) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.layRefresh = layRefresh;
    this.llBottom = llBottom;
    this.llRule = llRule;
    this.llTop = llTop;
    this.reView = reView;
    this.rv = rv;
    this.scroll = scroll;
    this.tvTime = tvTime;
    this.vContainer = vContainer;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskDetailDatiActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree without parent LayoutParams, as fits a screen root that is later
    // set as the content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskDetailDatiActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to size LayoutParams. Attaching is done separately so the returned
    // root is always this layout's root. attachToParent true with a null parent throws
    // NullPointerException here.
    View root = inflater.inflate(R.layout.task_detail_dati_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskDetailDatiActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.img_bg;
      // findChildViewById looks only below rootView, which is why the root cannot be fetched this
      // way and is assigned directly further down.
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.lay_refresh;
      SwipeRefreshLayout layRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layRefresh == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_rule;
      LinearLayout llRule = ViewBindings.findChildViewById(rootView, id);
      if (llRule == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.reView;
      MyDragView reView = ViewBindings.findChildViewById(rootView, id);
      if (reView == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // No lookup and no null check are needed here, because the root itself is used. id still
      // holds tv_time at this point, but the next step overwrites it before any further break can
      // happen.
      RelativeLayout vContainer = (RelativeLayout) rootView;

      id = R.id.v_title;
      TitleView vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      // rootView is cast twice, here and for vContainer. A root that is not a RelativeLayout
      // throws ClassCastException at the earlier cast.
      return new TaskDetailDatiActivityBinding((RelativeLayout) rootView, imgBg, layRefresh,
          llBottom, llRule, llTop, reView, rv, scroll, tvTime, vContainer, vTitle);
    }
    // id holds the lookup that failed. For example, if only v_title is missing, the nine earlier
    // lookups pass and v_title is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
