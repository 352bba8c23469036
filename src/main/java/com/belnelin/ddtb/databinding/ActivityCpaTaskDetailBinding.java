/*
 * Binds the activity_cpa_task_detail layout to typed fields, where five of the fields are bindings
 * of included layouts rather than plain views. Each included view is first found by id like any
 * other child and then handed to that layout's own bind, whose result is stored here. Both inflate
 * overloads end in bind, and bind calls the private constructor only once every lookup and nested
 * bind has succeeded. A missing child ends the lookup with a NullPointerException naming its id,
 * and any exception from a nested bind passes straight out of this one. The root is used twice, as
 * the private rootView behind getRoot and as the public rootLayout.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landario.common_dealer.widget.TitleView;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.widget.TaskUploadItemsView;

public final class ActivityCpaTaskDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is non-null once an instance exists, because bind only constructs after all
   * lookups succeed.
   */
  @NonNull
  public final FrameLayout adBanner;

  @NonNull
  public final ImageView imgBg;

  /**
   * Holds the binding built from the included view, not the included view itself; the four include
   * fields and layoutTaskDetailStatusNotify all follow this pattern.
   */
  @NonNull
  public final IncludeTaskBikanBinding includeTaskBikan;

  @NonNull
  public final IncludeTaskBottomLayoutBinding includeTaskBottomLayout;

  @NonNull
  public final IncludeTaskDetailStepDesLayoutBinding includeTaskDetailStepDesLayout;

  @NonNull
  public final IncludeTaskDetailTopLayoutBinding includeTaskDetailTopLayout;

  @NonNull
  public final SwipeRefreshLayout layRefresh;

  @NonNull
  public final LayoutTaskDetailStatusNotifyBinding layoutTaskDetailStatusNotify;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llDataLayout;

  @NonNull
  public final LinearLayout llExtraReward;

  @NonNull
  public final LinearLayout llInstallTips;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvExtraReward;

  /**
   * Not a looked-up child: it is the root cast to RelativeLayout, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final NestedScrollView vScroll;

  @NonNull
  public final TaskUploadItemsView vTaskItems;

  @NonNull
  public final TitleView vTitle;

  /**
   * Typed as a plain View, so callers get only View methods from it without a cast.
   */
  @NonNull
  public final View viewMeng;

  /**
   * Private, so instances come only from bind, which supplies the nested bindings already built
   * from their included views.
   */
  private ActivityCpaTaskDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adBanner, @NonNull ImageView imgBg,
      @NonNull IncludeTaskBikanBinding includeTaskBikan,
      @NonNull IncludeTaskBottomLayoutBinding includeTaskBottomLayout,
      @NonNull IncludeTaskDetailStepDesLayoutBinding includeTaskDetailStepDesLayout,
      @NonNull IncludeTaskDetailTopLayoutBinding includeTaskDetailTopLayout,
      @NonNull SwipeRefreshLayout layRefresh,
      @NonNull LayoutTaskDetailStatusNotifyBinding layoutTaskDetailStatusNotify,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llDataLayout,
      @NonNull LinearLayout llExtraReward, @NonNull LinearLayout llInstallTips,
      @NonNull LinearLayout llTop, @NonNull TextView tvExtraReward,
      @NonNull RelativeLayout rootLayout, @NonNull NestedScrollView vScroll,
      @NonNull TaskUploadItemsView vTaskItems, @NonNull TitleView vTitle, @NonNull View viewMeng) {
    this.rootView = rootView;
    this.adBanner = adBanner;
    this.imgBg = imgBg;
    this.includeTaskBikan = includeTaskBikan;
    this.includeTaskBottomLayout = includeTaskBottomLayout;
    this.includeTaskDetailStepDesLayout = includeTaskDetailStepDesLayout;
    this.includeTaskDetailTopLayout = includeTaskDetailTopLayout;
    this.layRefresh = layRefresh;
    this.layoutTaskDetailStatusNotify = layoutTaskDetailStatusNotify;
    this.llBottom = llBottom;
    this.llDataLayout = llDataLayout;
    this.llExtraReward = llExtraReward;
    this.llInstallTips = llInstallTips;
    this.llTop = llTop;
    this.tvExtraReward = tvExtraReward;
    this.rootLayout = rootLayout;
    this.vScroll = vScroll;
    this.vTaskItems = vTaskItems;
    this.vTitle = vTitle;
    this.viewMeng = viewMeng;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same instance stored in rootLayout.
    return rootView;
  }

  @NonNull
  public static ActivityCpaTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCpaTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to LayoutInflater, since with attaching on it would return the
    // parent and bind would receive the wrong root; a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_cpa_task_detail, parent, false);
    // Passing true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already in the parent by this point, so a failing bind leaves it attached.
    return bind(root);
  }

  @NonNull
  public static ActivityCpaTaskDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by id.
    int id;
    // Every break from this block goes to the error path with id set to the lookup that failed;
    // completing the block always returns.
    missingId: {
      id = R.id.ad_banner;
      FrameLayout adBanner = ViewBindings.findChildViewById(rootView, id);
      if (adBanner == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.include_task_bikan;
      View includeTaskBikan = ViewBindings.findChildViewById(rootView, id);
      if (includeTaskBikan == null) {
        break missingId;
      }
      // The included root is checked by its own bind right here, after ad_banner, img_bg and
      // include_task_bikan and before the later ids, so a failure inside it is raised before those
      // later ids are even looked up.
      IncludeTaskBikanBinding binding_includeTaskBikan = IncludeTaskBikanBinding.bind(includeTaskBikan);

      id = R.id.include_task_bottom_layout;
      View includeTaskBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeTaskBottomLayout == null) {
        break missingId;
      }
      IncludeTaskBottomLayoutBinding binding_includeTaskBottomLayout = IncludeTaskBottomLayoutBinding.bind(includeTaskBottomLayout);

      id = R.id.include_task_detail_step_des_layout;
      View includeTaskDetailStepDesLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeTaskDetailStepDesLayout == null) {
        break missingId;
      }
      IncludeTaskDetailStepDesLayoutBinding binding_includeTaskDetailStepDesLayout = IncludeTaskDetailStepDesLayoutBinding.bind(includeTaskDetailStepDesLayout);

      id = R.id.include_task_detail_top_layout;
      View includeTaskDetailTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeTaskDetailTopLayout == null) {
        break missingId;
      }
      IncludeTaskDetailTopLayoutBinding binding_includeTaskDetailTopLayout = IncludeTaskDetailTopLayoutBinding.bind(includeTaskDetailTopLayout);

      id = R.id.lay_refresh;
      SwipeRefreshLayout layRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layRefresh == null) {
        break missingId;
      }

      id = R.id.layout_task_detail_status_notify;
      View layoutTaskDetailStatusNotify = ViewBindings.findChildViewById(rootView, id);
      if (layoutTaskDetailStatusNotify == null) {
        break missingId;
      }
      // A nested bind is called only after its view was found; a null included view takes the
      // break and is reported under this layout's own id.
      LayoutTaskDetailStatusNotifyBinding binding_layoutTaskDetailStatusNotify = LayoutTaskDetailStatusNotifyBinding.bind(layoutTaskDetailStatusNotify);

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_data_layout;
      LinearLayout llDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (llDataLayout == null) {
        break missingId;
      }

      id = R.id.ll_extra_reward;
      LinearLayout llExtraReward = ViewBindings.findChildViewById(rootView, id);
      if (llExtraReward == null) {
        break missingId;
      }

      id = R.id.ll_install_tips;
      LinearLayout llInstallTips = ViewBindings.findChildViewById(rootView, id);
      if (llInstallTips == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_extra_reward;
      TextView tvExtraReward = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraReward == null) {
        break missingId;
      }

      // This step sets no id and cannot break; a root of another class throws ClassCastException
      // here, before v_scroll and the remaining ids are checked.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.v_scroll;
      NestedScrollView vScroll = ViewBindings.findChildViewById(rootView, id);
      if (vScroll == null) {
        break missingId;
      }

      id = R.id.v_task_items;
      TaskUploadItemsView vTaskItems = ViewBindings.findChildViewById(rootView, id);
      if (vTaskItems == null) {
        break missingId;
      }

      id = R.id.v_title;
      TitleView vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      id = R.id.view_meng;
      // The assignment target is View, so any view class with this id is accepted; only absence
      // leads to the error.
      View viewMeng = ViewBindings.findChildViewById(rootView, id);
      if (viewMeng == null) {
        break missingId;
      }

      // The root is cast once more for rootView, so rootView and rootLayout end up as the same
      // object.
      return new ActivityCpaTaskDetailBinding((RelativeLayout) rootView, adBanner, imgBg,
          binding_includeTaskBikan, binding_includeTaskBottomLayout,
          binding_includeTaskDetailStepDesLayout, binding_includeTaskDetailTopLayout, layRefresh,
          binding_layoutTaskDetailStatusNotify, llBottom, llDataLayout, llExtraReward, llInstallTips,
          llTop, tvExtraReward, rootLayout, vScroll, vTaskItems, vTitle, viewMeng);
    }
    // Only a break reaches this line, so id always names the failing lookup; getResourceName gives
    // its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception replaces a null return, keeping bind's NonNull result for callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
