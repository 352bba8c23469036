/*
 * Wraps an inflated task_dialog_activity view tree and exposes each view with an ID as a typed
 * final field, so callers do no repeated lookups or casts. Callers either use inflate, which
 * builds the tree from the layout resource and always ends in bind, or call bind directly on a
 * tree they already hold. bind resolves every required view once, in a fixed order, and only then
 * calls the private constructor, which just stores the results. So every returned instance has all
 * fields non-null. If any view is absent, no instance is made and a NullPointerException names the
 * first missing ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belnelin.ddtb.R;

public final class TaskDialogActivityBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot; it is the same object stored in llRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adBanner;

  @NonNull
  public final FrameLayout adBanner1;

  @NonNull
  public final SimpleDraweeView img;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final SimpleDraweeView imgTag;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final LinearLayout llBottom1;

  @NonNull
  public final LinearLayout llBottom2;

  @NonNull
  public final LinearLayout llImg;

  /**
   * Same object as rootView: bind casts the root itself instead of searching for a view with this
   * ID, so it can never be reported missing.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llLayout1;

  @NonNull
  public final LinearLayout llRv1;

  @NonNull
  public final LinearLayout llRv2;

  @NonNull
  public final LinearLayout llToday;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llTop1;

  @NonNull
  public final LinearLayout llTop2;

  /**
   * Declared as RelativeLayout, unlike reHasNoData, which is a LinearLayout; if the layout changes
   * this view's class, this type must change with it or the assignment in bind throws.
   */
  @NonNull
  public final RelativeLayout reHasData;

  @NonNull
  public final LinearLayout reHasNoData;

  @NonNull
  public final RecyclerView rv1;

  @NonNull
  public final RecyclerView rv2;

  @NonNull
  public final RecyclerView rvToday;

  @NonNull
  public final TextView tvChangeTask;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvExtraReward;

  @NonNull
  public final TextView tvHigh;

  @NonNull
  public final TextView tvNoDataOpen;

  @NonNull
  public final TextView tvRe;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTaskMoney;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvTaskNum;

  @NonNull
  public final TextView tvTodayCancel;

  @NonNull
  public final TextView tvTodayPrice;

  @NonNull
  public final TextView tvTodayStart;

  @NonNull
  public final TextView tvUp;

  /**
   * Plain View fields accept any view class at their IDs, so bind only checks that these four
   * exist.
   */
  @NonNull
  public final View viewAnim;

  @NonNull
  public final View viewToday;

  @NonNull
  public final View viewTop1;

  @NonNull
  public final View viewTop2;

  /**
   * Only stores views that are already resolved; because it is private, instances come only
   * through bind, which has checked every argument for null first.
   */
  private TaskDialogActivityBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adBanner,
      @NonNull FrameLayout adBanner1, @NonNull SimpleDraweeView img, @NonNull ImageView imgSelect,
      @NonNull SimpleDraweeView imgTag, @NonNull ImageView imgTop,
      @NonNull LinearLayout llBottom1, @NonNull LinearLayout llBottom2, @NonNull LinearLayout llImg,
      @NonNull LinearLayout llRoot, @NonNull LinearLayout llLayout1, @NonNull LinearLayout llRv1,
      @NonNull LinearLayout llRv2,
      @NonNull LinearLayout llToday, @NonNull LinearLayout llTop, @NonNull LinearLayout llTop1,
      @NonNull LinearLayout llTop2, @NonNull RelativeLayout reHasData,
      @NonNull LinearLayout reHasNoData, @NonNull RecyclerView rv1, @NonNull RecyclerView rv2,
      @NonNull RecyclerView rvToday, @NonNull TextView tvChangeTask, @NonNull TextView tvDes,
      @NonNull TextView tvExtraReward, @NonNull TextView tvHigh, @NonNull TextView tvNoDataOpen,
      @NonNull TextView tvRe, @NonNull TextView tvStart, @NonNull TextView tvTaskMoney,
      @NonNull TextView tvTaskName, @NonNull TextView tvTaskNum, @NonNull TextView tvTodayCancel,
      @NonNull TextView tvTodayPrice, @NonNull TextView tvTodayStart, @NonNull TextView tvUp,
      @NonNull View viewAnim, @NonNull View viewToday, @NonNull View viewTop1,
      @NonNull View viewTop2) {
    this.rootView = rootView;
    this.adBanner = adBanner;
    this.adBanner1 = adBanner1;
    this.img = img;
    this.imgSelect = imgSelect;
    this.imgTag = imgTag;
    this.imgTop = imgTop;
    this.llBottom1 = llBottom1;
    this.llBottom2 = llBottom2;
    this.llImg = llImg;
    this.llRoot = llRoot;
    this.llLayout1 = llLayout1;
    this.llRv1 = llRv1;
    this.llRv2 = llRv2;
    this.llToday = llToday;
    this.llTop = llTop;
    this.llTop1 = llTop1;
    this.llTop2 = llTop2;
    this.reHasData = reHasData;
    this.reHasNoData = reHasNoData;
    this.rv1 = rv1;
    this.rv2 = rv2;
    this.rvToday = rvToday;
    this.tvChangeTask = tvChangeTask;
    this.tvDes = tvDes;
    this.tvExtraReward = tvExtraReward;
    this.tvHigh = tvHigh;
    this.tvNoDataOpen = tvNoDataOpen;
    this.tvRe = tvRe;
    this.tvStart = tvStart;
    this.tvTaskMoney = tvTaskMoney;
    this.tvTaskName = tvTaskName;
    this.tvTaskNum = tvTaskNum;
    this.tvTodayCancel = tvTodayCancel;
    this.tvTodayPrice = tvTodayPrice;
    this.tvTodayStart = tvTodayStart;
    this.tvUp = tvUp;
    this.viewAnim = viewAnim;
    this.viewToday = viewToday;
    this.viewTop1 = viewTop1;
    this.viewTop2 = viewTop2;
  }

  /**
   * Returns the stored LinearLayout, typed narrower than the interface's View so callers need no
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root gets no layout params from a container and is attached nowhere,
   * so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static TaskDialogActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent, when given, lets the inflater build layout params for the root, while attachToRoot
   * is always false so the returned view is the root itself. Attaching is then done separately
   * below, so attachToParent true needs a non-null parent, because addView is called on it
   * directly.
   */
  @NonNull
  public static TaskDialogActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.task_dialog_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new tree whether or not it was attached, so a layout lacking a required ID
    // throws here after the root has already been added to parent.
    return bind(root);
  }

  /**
   * Resolves every field from an existing tree, and rootView must be a LinearLayout. Each lookup's
   * result is cast to the local's type on assignment, so a view found under the right ID but of
   * another class throws ClassCastException instead of being reported missing.
   */
  @NonNull
  public static TaskDialogActivityBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path after it. Normal
    // flow never reaches that path, because the block ends in a return.
    missingId: {
      // id is set before each lookup so that after a break it still names the view that was not
      // found. Example: if ll_top1 and tv_up are both absent, the break happens at ll_top1, the
      // message names only that ID, and tv_up is never searched.
      id = R.id.ad_banner;
      FrameLayout adBanner = ViewBindings.findChildViewById(rootView, id);
      if (adBanner == null) {
        break missingId;
      }

      id = R.id.ad_banner1;
      FrameLayout adBanner1 = ViewBindings.findChildViewById(rootView, id);
      if (adBanner1 == null) {
        break missingId;
      }

      id = R.id.img;
      SimpleDraweeView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_select;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.img_tag;
      SimpleDraweeView imgTag = ViewBindings.findChildViewById(rootView, id);
      if (imgTag == null) {
        break missingId;
      }

      id = R.id.img_top;
      ImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.ll_bottom1;
      LinearLayout llBottom1 = ViewBindings.findChildViewById(rootView, id);
      if (llBottom1 == null) {
        break missingId;
      }

      id = R.id.ll_bottom2;
      LinearLayout llBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (llBottom2 == null) {
        break missingId;
      }

      id = R.id.ll_img;
      LinearLayout llImg = ViewBindings.findChildViewById(rootView, id);
      if (llImg == null) {
        break missingId;
      }

      // The cast happens mid-sequence, so a root of the wrong class throws ClassCastException
      // here, after the first nine lookups have already succeeded.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.ll_layout1;
      LinearLayout llLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (llLayout1 == null) {
        break missingId;
      }

      id = R.id.ll_rv1;
      LinearLayout llRv1 = ViewBindings.findChildViewById(rootView, id);
      if (llRv1 == null) {
        break missingId;
      }

      id = R.id.ll_rv2;
      LinearLayout llRv2 = ViewBindings.findChildViewById(rootView, id);
      if (llRv2 == null) {
        break missingId;
      }

      id = R.id.ll_today;
      LinearLayout llToday = ViewBindings.findChildViewById(rootView, id);
      if (llToday == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ll_top1;
      LinearLayout llTop1 = ViewBindings.findChildViewById(rootView, id);
      if (llTop1 == null) {
        break missingId;
      }

      id = R.id.ll_top2;
      LinearLayout llTop2 = ViewBindings.findChildViewById(rootView, id);
      if (llTop2 == null) {
        break missingId;
      }

      id = R.id.re_has_data;
      RelativeLayout reHasData = ViewBindings.findChildViewById(rootView, id);
      if (reHasData == null) {
        break missingId;
      }

      id = R.id.re_has_no_data;
      LinearLayout reHasNoData = ViewBindings.findChildViewById(rootView, id);
      if (reHasNoData == null) {
        break missingId;
      }

      id = R.id.rv1;
      RecyclerView rv1 = ViewBindings.findChildViewById(rootView, id);
      if (rv1 == null) {
        break missingId;
      }

      id = R.id.rv2;
      RecyclerView rv2 = ViewBindings.findChildViewById(rootView, id);
      if (rv2 == null) {
        break missingId;
      }

      id = R.id.rv_today;
      RecyclerView rvToday = ViewBindings.findChildViewById(rootView, id);
      if (rvToday == null) {
        break missingId;
      }

      id = R.id.tv_change_task;
      TextView tvChangeTask = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeTask == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_extra_reward;
      TextView tvExtraReward = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraReward == null) {
        break missingId;
      }

      id = R.id.tv_high;
      TextView tvHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvHigh == null) {
        break missingId;
      }

      id = R.id.tv_no_data_open;
      TextView tvNoDataOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataOpen == null) {
        break missingId;
      }

      id = R.id.tv_re;
      TextView tvRe = ViewBindings.findChildViewById(rootView, id);
      if (tvRe == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_task_money;
      TextView tvTaskMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskMoney == null) {
        break missingId;
      }

      id = R.id.tv_task_name;
      TextView tvTaskName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskName == null) {
        break missingId;
      }

      id = R.id.tv_task_num;
      TextView tvTaskNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskNum == null) {
        break missingId;
      }

      id = R.id.tv_today_cancel;
      TextView tvTodayCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayCancel == null) {
        break missingId;
      }

      id = R.id.tv_today_price;
      TextView tvTodayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayPrice == null) {
        break missingId;
      }

      id = R.id.tv_today_start;
      TextView tvTodayStart = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayStart == null) {
        break missingId;
      }

      id = R.id.tv_up;
      TextView tvUp = ViewBindings.findChildViewById(rootView, id);
      if (tvUp == null) {
        break missingId;
      }

      id = R.id.view_anim;
      View viewAnim = ViewBindings.findChildViewById(rootView, id);
      if (viewAnim == null) {
        break missingId;
      }

      id = R.id.view_today;
      View viewToday = ViewBindings.findChildViewById(rootView, id);
      if (viewToday == null) {
        break missingId;
      }

      id = R.id.view_top1;
      View viewTop1 = ViewBindings.findChildViewById(rootView, id);
      if (viewTop1 == null) {
        break missingId;
      }

      id = R.id.view_top2;
      View viewTop2 = ViewBindings.findChildViewById(rootView, id);
      if (viewTop2 == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the root goes in twice, once as rootView and once
      // as llRoot.
      return new TaskDialogActivityBinding((LinearLayout) rootView, adBanner, adBanner1, img,
          imgSelect, imgTag, imgTop, llBottom1, llBottom2, llImg, llRoot, llLayout1, llRv1, llRv2,
          llToday,
          llTop, llTop1, llTop2, reHasData, reHasNoData, rv1, rv2, rvToday, tvChangeTask, tvDes,
          tvExtraReward, tvHigh, tvNoDataOpen, tvRe, tvStart, tvTaskMoney, tvTaskName, tvTaskNum,
          tvTodayCancel, tvTodayPrice, tvTodayStart, tvUp, viewAnim, viewToday, viewTop1, viewTop2);
    }
    // Converts the numeric ID left in id to its resource name, in package:type/entry form, so the
    // message names the layout entry instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers of bind and inflate never get a partly bound
    // result to check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
