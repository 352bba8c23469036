/*
 * Binds the activity_detail_after layout to typed view references. inflate builds the view tree
 * and hands it to bind, which looks up each required child by id in a fixed order and wraps the
 * task_top_cpa subtree in its own TaskTopCpaBinding. If every child is found, bind passes them all
 * to the private constructor. The first child not found stops the lookups and raises a
 * NullPointerException naming that id. The finished object only holds final references and never
 * re-queries the tree, so it stays tied to the one tree it was built from.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.landario.common_dealer.widget.TitleView;
import com.belnelin.ddtb.R;

/**
 * Instances come only from bind, either through inflate or by a direct call on a tree that is
 * already inflated; re-inflating the layout needs a new binding.
 */
public final class ActivityDetailAfterBinding implements ViewBinding {
  /**
   * The root handed to bind, cast to RelativeLayout; getRoot returns it, and vRoot points at the
   * same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final SimpleDraweeView imgCpl;

  @NonNull
  public final ImageView ivFace;

  @NonNull
  public final SwipeRefreshLayout layRefresh;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final FrameLayout llTop;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the nested binding built on the task_top_cpa view, not the raw view, so that subtree's
   * children are reached through it.
   */
  @NonNull
  public final TaskTopCpaBinding taskTopCpa;

  @NonNull
  public final TextView tvCplDes;

  @NonNull
  public final TextView tvCplName;

  @NonNull
  public final TextView tvCplPrice;

  @NonNull
  public final TextView tvCplTag;

  /**
   * Same instance as rootView: bind casts the root itself instead of searching for it, because
   * findChildViewById looks only among the root's descendants.
   */
  @NonNull
  public final RelativeLayout vRoot;

  @NonNull
  public final NestedScrollView vScroll;

  @NonNull
  public final TitleView vTitle;

  @NonNull
  public final View viewMeng;

  /**
   * Private, so every instance has gone through bind's lookups and each argument is non-null.
   */
  private ActivityDetailAfterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBg,
      @NonNull SimpleDraweeView imgCpl, @NonNull ImageView ivFace,
      @NonNull SwipeRefreshLayout layRefresh, @NonNull LinearLayout llBottom,
      @NonNull FrameLayout llTop, @NonNull RecyclerView recyclerView,
      @NonNull TaskTopCpaBinding taskTopCpa, @NonNull TextView tvCplDes,
      @NonNull TextView tvCplName, @NonNull TextView tvCplPrice, @NonNull TextView tvCplTag,
      @NonNull RelativeLayout vRoot, @NonNull NestedScrollView vScroll, @NonNull TitleView vTitle,
      @NonNull View viewMeng) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.imgCpl = imgCpl;
    this.ivFace = ivFace;
    this.layRefresh = layRefresh;
    this.llBottom = llBottom;
    this.llTop = llTop;
    this.recyclerView = recyclerView;
    this.taskTopCpa = taskTopCpa;
    this.tvCplDes = tvCplDes;
    this.tvCplName = tvCplName;
    this.tvCplPrice = tvCplPrice;
    this.tvCplTag = tvCplTag;
    this.vRoot = vRoot;
    this.vScroll = vScroll;
    this.vTitle = vTitle;
    this.viewMeng = viewMeng;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailAfterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailAfterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attaching is deferred, because LayoutInflater uses it to
    // build the root's layout params; false stops the inflater from adding the view itself. With
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_detail_after, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailAfterBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id so the error can name it.
    int id;
    // Example: if img_bg and img_cpl exist but iv_face does not, id holds iv_face's id at the
    // break. The later views are never searched, and the message names iv_face.
    missingId: {
      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_cpl;
      SimpleDraweeView imgCpl = ViewBindings.findChildViewById(rootView, id);
      if (imgCpl == null) {
        break missingId;
      }

      id = R.id.iv_face;
      ImageView ivFace = ViewBindings.findChildViewById(rootView, id);
      if (ivFace == null) {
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

      id = R.id.ll_top;
      FrameLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.task_top_cpa;
      // Fetched as a plain View because its children are reached through TaskTopCpaBinding, not
      // through this class.
      View taskTopCpa = ViewBindings.findChildViewById(rootView, id);
      if (taskTopCpa == null) {
        break missingId;
      }
      // TaskTopCpaBinding.bind runs here, before the remaining ids in this layout are checked.
      TaskTopCpaBinding binding_taskTopCpa = TaskTopCpaBinding.bind(taskTopCpa);

      id = R.id.tv_cpl_des;
      TextView tvCplDes = ViewBindings.findChildViewById(rootView, id);
      if (tvCplDes == null) {
        break missingId;
      }

      id = R.id.tv_cpl_name;
      TextView tvCplName = ViewBindings.findChildViewById(rootView, id);
      if (tvCplName == null) {
        break missingId;
      }

      id = R.id.tv_cpl_price;
      TextView tvCplPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCplPrice == null) {
        break missingId;
      }

      id = R.id.tv_cpl_tag;
      TextView tvCplTag = ViewBindings.findChildViewById(rootView, id);
      if (tvCplTag == null) {
        break missingId;
      }

      // The root itself is cast, with no lookup. A root of another type throws ClassCastException
      // here, before v_scroll, v_title and view_meng are checked.
      RelativeLayout vRoot = (RelativeLayout) rootView;

      id = R.id.v_scroll;
      NestedScrollView vScroll = ViewBindings.findChildViewById(rootView, id);
      if (vScroll == null) {
        break missingId;
      }

      id = R.id.v_title;
      TitleView vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      id = R.id.view_meng;
      View viewMeng = ViewBindings.findChildViewById(rootView, id);
      if (viewMeng == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is cast again for the private field, so
      // vRoot and rootView are the same object.
      return new ActivityDetailAfterBinding((RelativeLayout) rootView, imgBg, imgCpl, ivFace,
          layRefresh, llBottom, llTop, recyclerView, binding_taskTopCpa, tvCplDes, tvCplName,
          tvCplPrice, tvCplTag, vRoot, vScroll, vTitle, viewMeng);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable. id is always assigned by this point, because every break follows an assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
