/*
 * Holds direct references to the views of the fragment_tab_my layout so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the inflate
 * methods, which hand the new root to bind, or passes an already inflated root straight to bind.
 * bind looks up every required child by id in a fixed order and constructs the object only once
 * all of them are found, so every field of a returned instance is set and non-null. The first
 * missing id aborts with an exception that names it. Instances are immutable after construction
 * and share no state.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landario.common_dealer.widget.DinTextView;
import com.landario.common_dealer.widget.NoDoubleClickLinearLayout;
import com.landario.common_dealer.widget.NoDoubleClickTextView;
import com.landario.common_dealer.widget.ViewPagerStop;
import com.belnelin.ddtb.R;

public final class FragmentTabMyBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed only through getRoot. bind casts the
   * root it receives to RelativeLayout, so a root of another type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is final and assigned once by the private constructor from a view that
   * bind has already checked for null, so code holding an instance never needs to null-check them.
   */
  @NonNull
  public final FrameLayout bannerBottom;

  @NonNull
  public final ImageView face;

  @NonNull
  public final ImageView settingIcon;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final SwipeRefreshLayout refresh;

  /**
   * The declared type of each field must match the class of the view with that id in the layout,
   * because bind assigns the lookup result straight into a variable of this type. A mismatch fails
   * with a ClassCastException when bind runs.
   */
  @NonNull
  public final NoDoubleClickLinearLayout ll1;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout accountDetail;

  @NonNull
  public final LinearLayout bannerTips;

  @NonNull
  public final LinearLayout bg;

  @NonNull
  public final LinearLayout cashJilu;

  @NonNull
  public final LinearLayout copy;

  @NonNull
  public final LinearLayout llHongbao;

  @NonNull
  public final LinearLayout llId;

  @NonNull
  public final LinearLayout islogin;

  @NonNull
  public final LinearLayout llJilu;

  @NonNull
  public final LinearLayout kefu;

  @NonNull
  public final LinearLayout leiji;

  @NonNull
  public final LinearLayout newcash;

  @NonNull
  public final LinearLayout phone;

  @NonNull
  public final LinearLayout reward;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final LinearLayout taskJilu;

  @NonNull
  public final RelativeLayout viewpage;

  @NonNull
  public final NoDoubleClickLinearLayout yaoqing;

  @NonNull
  public final NoDoubleClickLinearLayout re2;

  @NonNull
  public final NoDoubleClickTextView cash;

  @NonNull
  public final TextView underlineText;

  @NonNull
  public final TextView hongbaoText;

  @NonNull
  public final TextView idText;

  @NonNull
  public final TextView leijiMoney;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final DinTextView master;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView tvOnecash;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final DinTextView yuePrize;

  @NonNull
  public final LinearLayout topBg;

  @NonNull
  public final ViewPagerStop viewPager;

  /**
   * Private so that bind is the only way to create an instance; it just stores the views in the
   * order bind passes them. Because many neighbouring parameters share a type, swapping two of
   * them would still compile and would bind the wrong views.
   */
  private FragmentTabMyBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flBannerBottom, @NonNull ImageView ivFace,
      @NonNull ImageView ivSetting, @NonNull ImageView ivTopBg,
      @NonNull SwipeRefreshLayout layRefresh, @NonNull NoDoubleClickLinearLayout ll1,
      @NonNull LinearLayout llAccount, @NonNull LinearLayout llAccountDetail,
      @NonNull LinearLayout llBannerTips, @NonNull LinearLayout llBg,
      @NonNull LinearLayout llCashJilu, @NonNull LinearLayout llCopy,
      @NonNull LinearLayout llHongbao, @NonNull LinearLayout llId,
      @NonNull LinearLayout llIslogin, @NonNull LinearLayout llJilu,
      @NonNull LinearLayout llKefu, @NonNull LinearLayout llLeiji,
      @NonNull LinearLayout llNewcash, @NonNull LinearLayout llPhone,
      @NonNull LinearLayout llReward, @NonNull LinearLayout llSetting,
      @NonNull LinearLayout llTaskJilu, @NonNull RelativeLayout llViewpage,
      @NonNull NoDoubleClickLinearLayout llYaoqing, @NonNull NoDoubleClickLinearLayout re2,
      @NonNull NoDoubleClickTextView tvCash, @NonNull TextView tvCopy,
      @NonNull TextView tvHongbao, @NonNull TextView tvId, @NonNull TextView tvLeijiMoney,
      @NonNull TextView tvLevel, @NonNull DinTextView tvMaster, @NonNull TextView tvNickname,
      @NonNull TextView tvOnecash, @NonNull TextView tvPhone, @NonNull DinTextView tvYuePrize,
      @NonNull LinearLayout vTopMargin, @NonNull ViewPagerStop viewpager) {
    this.rootView = rootView;
    this.bannerBottom = flBannerBottom;
    this.face = ivFace;
    this.settingIcon = ivSetting;
    this.topImage = ivTopBg;
    this.refresh = layRefresh;
    this.ll1 = ll1;
    this.llAccount = llAccount;
    this.accountDetail = llAccountDetail;
    this.bannerTips = llBannerTips;
    this.bg = llBg;
    this.cashJilu = llCashJilu;
    this.copy = llCopy;
    this.llHongbao = llHongbao;
    this.llId = llId;
    this.islogin = llIslogin;
    this.llJilu = llJilu;
    this.kefu = llKefu;
    this.leiji = llLeiji;
    this.newcash = llNewcash;
    this.phone = llPhone;
    this.reward = llReward;
    this.llSetting = llSetting;
    this.taskJilu = llTaskJilu;
    this.viewpage = llViewpage;
    this.yaoqing = llYaoqing;
    this.re2 = re2;
    this.cash = tvCash;
    this.underlineText = tvCopy;
    this.hongbaoText = tvHongbao;
    this.idText = tvId;
    this.leijiMoney = tvLeijiMoney;
    this.tvLevel = tvLevel;
    this.master = tvMaster;
    this.nickname = tvNickname;
    this.tvOnecash = tvOnecash;
    this.phoneText = tvPhone;
    this.yuePrize = tvYuePrize;
    this.topBg = vTopMargin;
    this.viewPager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabMyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params derived from a container and is left
    // detached, so the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only so the root's layout params are built for that
    // container, while attachment here is always false and done by hand below. This keeps the
    // inflated view equal to the layout root rather than the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.fragment_tab_my, parent, false);
    // Requesting attachment with a null parent throws a NullPointerException at addView, so a
    // parent is required whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so when a view is missing the exception is thrown with the
    // root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentTabMyBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives a break and identifies the
    // view that could not be found.
    int id;
    // Each step sets id before its lookup and breaks out at the first null, so views are checked
    // in the listed order and only the first missing one is reported. For example, if iv_face is
    // absent the search stops there and no later ids are tried.
    missingId: {
      id = R.id.fl_banner_bottom;
      // ViewBindings.findChildViewById searches the children of rootView rather than rootView
      // itself, and returns null when none of them carries the id.
      FrameLayout flBannerBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBannerBottom == null) {
        break missingId;
      }

      id = R.id.iv_face;
      ImageView ivFace = ViewBindings.findChildViewById(rootView, id);
      if (ivFace == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.lay_refresh;
      SwipeRefreshLayout layRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layRefresh == null) {
        break missingId;
      }

      id = R.id.ll1;
      NoDoubleClickLinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_account;
      LinearLayout llAccount = ViewBindings.findChildViewById(rootView, id);
      if (llAccount == null) {
        break missingId;
      }

      id = R.id.ll_account_detail;
      LinearLayout llAccountDetail = ViewBindings.findChildViewById(rootView, id);
      if (llAccountDetail == null) {
        break missingId;
      }

      id = R.id.ll_banner_tips;
      LinearLayout llBannerTips = ViewBindings.findChildViewById(rootView, id);
      if (llBannerTips == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.ll_cash_jilu;
      LinearLayout llCashJilu = ViewBindings.findChildViewById(rootView, id);
      if (llCashJilu == null) {
        break missingId;
      }

      id = R.id.ll_copy;
      LinearLayout llCopy = ViewBindings.findChildViewById(rootView, id);
      if (llCopy == null) {
        break missingId;
      }

      id = R.id.ll_hongbao;
      LinearLayout llHongbao = ViewBindings.findChildViewById(rootView, id);
      if (llHongbao == null) {
        break missingId;
      }

      id = R.id.ll_id;
      LinearLayout llId = ViewBindings.findChildViewById(rootView, id);
      if (llId == null) {
        break missingId;
      }

      id = R.id.ll_islogin;
      LinearLayout llIslogin = ViewBindings.findChildViewById(rootView, id);
      if (llIslogin == null) {
        break missingId;
      }

      id = R.id.ll_jilu;
      LinearLayout llJilu = ViewBindings.findChildViewById(rootView, id);
      if (llJilu == null) {
        break missingId;
      }

      id = R.id.ll_kefu;
      LinearLayout llKefu = ViewBindings.findChildViewById(rootView, id);
      if (llKefu == null) {
        break missingId;
      }

      id = R.id.ll_leiji;
      LinearLayout llLeiji = ViewBindings.findChildViewById(rootView, id);
      if (llLeiji == null) {
        break missingId;
      }

      id = R.id.ll_newcash;
      LinearLayout llNewcash = ViewBindings.findChildViewById(rootView, id);
      if (llNewcash == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_reward;
      LinearLayout llReward = ViewBindings.findChildViewById(rootView, id);
      if (llReward == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      LinearLayout llSetting = ViewBindings.findChildViewById(rootView, id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.ll_task_jilu;
      LinearLayout llTaskJilu = ViewBindings.findChildViewById(rootView, id);
      if (llTaskJilu == null) {
        break missingId;
      }

      id = R.id.ll_viewpage;
      RelativeLayout llViewpage = ViewBindings.findChildViewById(rootView, id);
      if (llViewpage == null) {
        break missingId;
      }

      id = R.id.ll_yaoqing;
      NoDoubleClickLinearLayout llYaoqing = ViewBindings.findChildViewById(rootView, id);
      if (llYaoqing == null) {
        break missingId;
      }

      id = R.id.re2;
      NoDoubleClickLinearLayout re2 = ViewBindings.findChildViewById(rootView, id);
      if (re2 == null) {
        break missingId;
      }

      id = R.id.tv_cash;
      NoDoubleClickTextView tvCash = ViewBindings.findChildViewById(rootView, id);
      if (tvCash == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_hongbao;
      TextView tvHongbao = ViewBindings.findChildViewById(rootView, id);
      if (tvHongbao == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_leiji_money;
      TextView tvLeijiMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvLeijiMoney == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_master;
      DinTextView tvMaster = ViewBindings.findChildViewById(rootView, id);
      if (tvMaster == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_onecash;
      TextView tvOnecash = ViewBindings.findChildViewById(rootView, id);
      if (tvOnecash == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_yue_prize;
      DinTextView tvYuePrize = ViewBindings.findChildViewById(rootView, id);
      if (tvYuePrize == null) {
        break missingId;
      }

      id = R.id.v_top_margin;
      LinearLayout vTopMargin = ViewBindings.findChildViewById(rootView, id);
      if (vTopMargin == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPagerStop viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, and the argument order must match the
      // constructor's parameter list one for one. Binding another view means adding a field, a
      // constructor parameter and its assignment, a lookup step above and an argument here, all in
      // matching positions.
      return new FragmentTabMyBinding((RelativeLayout) rootView, flBannerBottom, ivFace,
          ivSetting, ivTopBg, layRefresh, ll1, llAccount, llAccountDetail, llBannerTips, llBg,
          llCashJilu, llCopy, llHongbao, llId, llIslogin, llJilu, llKefu, llLeiji, llNewcash,
          llPhone, llReward, llSetting, llTaskJilu, llViewpage, llYaoqing, re2, tvCash, tvCopy,
          tvHongbao, tvId, tvLeijiMoney, tvLevel, tvMaster, tvNickname, tvOnecash, tvPhone,
          tvYuePrize, vTopMargin, viewpager);
    }
    // Runs only after a break. getResourceName turns the numeric id into a name in the form
    // package:id/entry, so a missing iv_face yields a message ending in ":id/iv_face".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's non-null result guaranteed to callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
