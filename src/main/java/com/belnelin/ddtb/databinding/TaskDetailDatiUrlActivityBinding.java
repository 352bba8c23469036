/*
 * Binds the task_detail_dati_url_activity layout with the same fields, types and lookup order as
 * TaskDetailDatiActivityBinding; only the layout resource differs. Under a RelativeLayout root,
 * ten children are found by id and vContainer is the root itself. An instance comes from either
 * inflate overload or from bind on an existing tree. bind resolves the children in turn and throws
 * a NullPointerException naming the first absent id, so each returned binding has all eleven view
 * fields set. Because each class reads its own layout, an id or type change must be made in that
 * layout's class alone.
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

public final class TaskDetailDatiUrlActivityBinding implements ViewBinding {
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
   * This refers to the same object that getRoot returns, not a distinct child.
   */
  @NonNull
  public final RelativeLayout vContainer;

  @NonNull
  public final TitleView vTitle;

  /**
   * Private, so construction happens only in bind once every child has been found.
   */
  private TaskDetailDatiUrlActivityBinding(@NonNull RelativeLayout rootView,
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
  public static TaskDetailDatiUrlActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the tree unattached with no parent-based LayoutParams; the caller places getRoot
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskDetailDatiUrlActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes LayoutParams. Attaching happens separately so bind
    // always receives this layout's root. A null parent with attachToParent true throws
    // NullPointerException on the next step.
    View root = inflater.inflate(R.layout.task_detail_dati_url_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskDetailDatiUrlActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.img_bg;
      // Only descendants of rootView are searched, so the root's own id would never match. This is
      // why vContainer is assigned from rootView below.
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

      // The root is used directly, so this step cannot fail on a missing view. id still holds
      // tv_time here, but it is reassigned before the next possible break.
      RelativeLayout vContainer = (RelativeLayout) rootView;

      id = R.id.v_title;
      TitleView vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      // Both rootView and vContainer rely on the root being a RelativeLayout. Any other type fails
      // with ClassCastException at the vContainer cast above.
      return new TaskDetailDatiUrlActivityBinding((RelativeLayout) rootView, imgBg, layRefresh,
          llBottom, llRule, llTop, reView, rv, scroll, tvTime, vContainer, vTitle);
    }
    // Only a break reaches this step, and id names the failed lookup. For example, if rv is
    // missing, the first six lookups pass and rv is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
