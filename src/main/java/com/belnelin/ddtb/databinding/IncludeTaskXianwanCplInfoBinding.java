/*
 * Binds include_task_xianwan_cpl_info, a LinearLayout root with thirteen required children: one
 * ConstraintLayout, one ImageView, four LinearLayouts and seven TextViews. inflate builds the tree
 * and delegates to bind; bind can also be applied to a tree inflated elsewhere. bind walks the ids
 * in a fixed sequence, putting each found view into a typed local, and only calls the private
 * constructor when all thirteen are present. The holder keeps just these references and the root;
 * it holds no other state and does nothing by itself.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnelin.ddtb.R;

public final class IncludeTaskXianwanCplInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ConstraintLayout ctlNotBindTip;

  @NonNull
  public final ImageView imgGameTips;

  @NonNull
  public final LinearLayout tvCopy;

  @NonNull
  public final LinearLayout llGameTips;

  @NonNull
  public final LinearLayout llInfoLayout;

  @NonNull
  public final LinearLayout tvRefresh;

  @NonNull
  public final TextView tvGameDes;

  @NonNull
  public final TextView tvGameInfo;

  @NonNull
  public final TextView tvNotBindTip;

  @NonNull
  public final TextView tvRegisterNotBind;

  @NonNull
  public final TextView tvSubmitAccount;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvVipId;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llExpand;

  @NonNull
  public final LinearLayout llQuickBind;

  @NonNull
  public final TextView tvShowMsg;

  private IncludeTaskXianwanCplInfoBinding(@NonNull LinearLayout root,
      @NonNull ConstraintLayout ctlNotBindTip, @NonNull ImageView imgGameTips,
      @NonNull LinearLayout llCopy, @NonNull LinearLayout llGameTips,
      @NonNull LinearLayout llInfoLayout, @NonNull LinearLayout llRefresh,
      @NonNull TextView tvGameDes, @NonNull TextView tvGameInfo, @NonNull TextView tvNotBindTip,
      @NonNull TextView tvRegisterNotBind, @NonNull TextView tvSubmitAccount,
      @NonNull TextView tvUserId, @NonNull TextView tvVipNum,
      @NonNull ImageView ivArrow,
      @NonNull LinearLayout llDetail,
      @NonNull LinearLayout llExpand,
      @NonNull LinearLayout llQuickBind,
      @NonNull TextView tvShowMsg) {
    this.root = root;
    this.ctlNotBindTip = ctlNotBindTip;
    this.imgGameTips = imgGameTips;
    this.tvCopy = llCopy;
    this.llGameTips = llGameTips;
    this.llInfoLayout = llInfoLayout;
    this.tvRefresh = llRefresh;
    this.tvGameDes = tvGameDes;
    this.tvGameInfo = tvGameInfo;
    this.tvNotBindTip = tvNotBindTip;
    this.tvRegisterNotBind = tvRegisterNotBind;
    this.tvSubmitAccount = tvSubmitAccount;
    this.tvUserId = tvUserId;
    this.tvVipId = tvVipNum;
    this.ivArrow = ivArrow;
    this.llDetail = llDetail;
    this.llExpand = llExpand;
    this.llQuickBind = llQuickBind;
    this.tvShowMsg = tvShowMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static IncludeTaskXianwanCplInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTaskXianwanCplInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; getting the layout root back is what lets bind cast it to
    // LinearLayout. parent only supplies layout params, and attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.include_task_xianwan_cpl_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTaskXianwanCplInfoBinding bind(@NonNull View rootView) {
    // id is rewritten before every lookup, so when a lookup returns null and control breaks out,
    // id holds exactly the id that was missing; e.g. a tree lacking tv_user_id passes the first
    // eleven checks and then reports tv_user_id.
    int id;
    missingId: {
      id = R.id.ctl_not_bind_tip;
      // Each typed assignment casts the found view; a view of another class under this id throws
      // ClassCastException instead of taking the missing-id path.
      ConstraintLayout ctlNotBindTip = ViewBindings.findChildViewById(rootView, id);
      if (ctlNotBindTip == null) {
        break missingId;
      }

      id = R.id.img_game_tips;
      ImageView imgGameTips = ViewBindings.findChildViewById(rootView, id);
      if (imgGameTips == null) {
        break missingId;
      }

      id = R.id.ll_copy;
      LinearLayout llCopy = ViewBindings.findChildViewById(rootView, id);
      if (llCopy == null) {
        break missingId;
      }

      id = R.id.ll_game_tips;
      LinearLayout llGameTips = ViewBindings.findChildViewById(rootView, id);
      if (llGameTips == null) {
        break missingId;
      }

      id = R.id.ll_info_layout;
      LinearLayout llInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (llInfoLayout == null) {
        break missingId;
      }

      id = R.id.ll_shuaxin;
      LinearLayout llRefresh = ViewBindings.findChildViewById(rootView, id);
      if (llRefresh == null) {
        break missingId;
      }

      id = R.id.tv_game_des;
      TextView tvGameDes = ViewBindings.findChildViewById(rootView, id);
      if (tvGameDes == null) {
        break missingId;
      }

      id = R.id.tv_game_info;
      TextView tvGameInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvGameInfo == null) {
        break missingId;
      }

      id = R.id.tv_not_bind_tip;
      TextView tvNotBindTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNotBindTip == null) {
        break missingId;
      }

      id = R.id.tv_register_not_bind;
      TextView tvRegisterNotBind = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterNotBind == null) {
        break missingId;
      }

      id = R.id.tv_submit_account;
      TextView tvSubmitAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitAccount == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tv_vip_num;
      TextView tvVipNum = ViewBindings.findChildViewById(rootView, id);
      if (tvVipNum == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, which matches the lookup order;
      // adding a view means updating the fields, the constructor and this call together.
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ll_detail;

      LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);

      if (llDetail == null) {

        break missingId;

      }


      id = R.id.ll_expand;


      LinearLayout llExpand = ViewBindings.findChildViewById(rootView, id);


      if (llExpand == null) {


        break missingId;


      }



      id = R.id.ll_quick_bind;



      LinearLayout llQuickBind = ViewBindings.findChildViewById(rootView, id);



      if (llQuickBind == null) {



        break missingId;



      }




      id = R.id.tv_show_msg;




      TextView tvShowMsg = ViewBindings.findChildViewById(rootView, id);




      if (tvShowMsg == null) {




        break missingId;




      }





      return new IncludeTaskXianwanCplInfoBinding((LinearLayout) rootView, ctlNotBindTip,
          imgGameTips, llCopy, llGameTips, llInfoLayout, llRefresh, tvGameDes, tvGameInfo,
          tvNotBindTip, tvRegisterNotBind, tvSubmitAccount, tvUserId, tvVipNum, ivArrow, llDetail, llExpand, llQuickBind, tvShowMsg);
    }
    // getResourceName turns the int id back into its full resource name, so the exception reads
    // Missing required view with ID: followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
