/*
 * Holds typed references to the 35 child views of R.layout.fragment_tab_my and its RelativeLayout
 * root. Among them are a SwipeRefreshLayout, a ViewPagerStop, a MyDragView, several NoDoubleClick
 * views and a run of LinearLayouts and TextViews. Either inflate overload builds the tree and
 * passes it to bind. bind looks up every child in ascending order of id name, throws at the first
 * one not found, and otherwise hands all of them to the private constructor, whose parameters
 * follow the same order.
 */
package com.cyrilia.task.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.cyrilia.task.R;
import com.cyrilia.task.widget.MyDragView;
import com.cyrilia.task.widget.NoDoubleClickLinearLayout;
import com.cyrilia.task.widget.NoDoubleClickTextView;
import com.cyrilia.task.widget.ViewPagerStop;
import com.facebook.drawee.view.SimpleDraweeView;
import com.landario.common_dealer.widget.BinTextView;
import com.landario.common_dealer.widget.NoDoubleClickRelativeLayout;

public final class FragmentTabMyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is final, non-null once bind succeeds and set exactly once by the
   * constructor; callers read them but cannot reassign them.
   */
  @NonNull
  public final SimpleDraweeView ivFace;

  @NonNull
  public final ImageView ivTopBg;

  /**
   * The SwipeRefreshLayout is only stored here; listeners and refresh state are left to whoever
   * holds the binding.
   */
  @NonNull
  public final SwipeRefreshLayout layRefresh;

  @NonNull
  public final NoDoubleClickLinearLayout ll1;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llBannerTips;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llCashJilu;

  @NonNull
  public final LinearLayout llDerivative;

  @NonNull
  public final LinearLayout llHongbao;

  @NonNull
  public final LinearLayout llId;

  @NonNull
  public final LinearLayout llIslogin;

  @NonNull
  public final LinearLayout llJilu;

  @NonNull
  public final LinearLayout llKefu;

  @NonNull
  public final LinearLayout llLeiji;

  @NonNull
  public final LinearLayout llNewcash;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final LinearLayout llTaskJilu;

  @NonNull
  public final RelativeLayout llViewpage;

  @NonNull
  public final NoDoubleClickLinearLayout llYaoqing;

  @NonNull
  public final MyDragView mdvNewTreasureBoxMine;

  @NonNull
  public final NoDoubleClickRelativeLayout re2;

  /**
   * tvCash, ll1, llYaoqing and re2 are typed with their NoDoubleClick classes, so callers get
   * those types without casting.
   */
  @NonNull
  public final NoDoubleClickTextView tvCash;

  @NonNull
  public final TextView tvHongbao;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvLeijiMoney;

  @NonNull
  public final BinTextView tvMaster;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvOnecash;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final BinTextView tvYuePrize;

  @NonNull
  public final TextView tvYuePrize1;

  @NonNull
  public final LinearLayout vTopMargin;

  /**
   * Declared as ViewPagerStop, so bind requires that class or a subclass under id viewpager.
   */
  @NonNull
  public final ViewPagerStop viewpager;

  /**
   * Private and reached only from bind once all 35 lookups succeeded. With 16 LinearLayout and 7
   * plain TextView parameters, argument order is the only guard against swapping two views of the
   * same type, because such a swap still compiles.
   */
  private FragmentTabMyBinding(@NonNull RelativeLayout rootView, @NonNull SimpleDraweeView ivFace,
      @NonNull ImageView ivTopBg, @NonNull SwipeRefreshLayout layRefresh,
      @NonNull NoDoubleClickLinearLayout ll1, @NonNull LinearLayout llAccount,
      @NonNull LinearLayout llBannerTips, @NonNull LinearLayout llBg,
      @NonNull LinearLayout llCashJilu, @NonNull LinearLayout llDerivative,
      @NonNull LinearLayout llHongbao, @NonNull LinearLayout llId,
      @NonNull LinearLayout llIslogin, @NonNull LinearLayout llJilu, @NonNull LinearLayout llKefu,
      @NonNull LinearLayout llLeiji, @NonNull LinearLayout llNewcash,
      @NonNull LinearLayout llPhone, @NonNull LinearLayout llSetting,
      @NonNull LinearLayout llTaskJilu, @NonNull RelativeLayout llViewpage,
      @NonNull NoDoubleClickLinearLayout llYaoqing, @NonNull MyDragView mdvNewTreasureBoxMine,
      @NonNull NoDoubleClickRelativeLayout re2, @NonNull NoDoubleClickTextView tvCash,
      @NonNull TextView tvHongbao, @NonNull TextView tvId, @NonNull TextView tvLeijiMoney,
      @NonNull BinTextView tvMaster, @NonNull TextView tvNickname, @NonNull TextView tvOnecash,
      @NonNull TextView tvPhone, @NonNull BinTextView tvYuePrize, @NonNull TextView tvYuePrize1,
      @NonNull LinearLayout vTopMargin, @NonNull ViewPagerStop viewpager) {
    this.rootView = rootView;
    this.ivFace = ivFace;
    this.ivTopBg = ivTopBg;
    this.layRefresh = layRefresh;
    this.ll1 = ll1;
    this.llAccount = llAccount;
    this.llBannerTips = llBannerTips;
    this.llBg = llBg;
    this.llCashJilu = llCashJilu;
    this.llDerivative = llDerivative;
    this.llHongbao = llHongbao;
    this.llId = llId;
    this.llIslogin = llIslogin;
    this.llJilu = llJilu;
    this.llKefu = llKefu;
    this.llLeiji = llLeiji;
    this.llNewcash = llNewcash;
    this.llPhone = llPhone;
    this.llSetting = llSetting;
    this.llTaskJilu = llTaskJilu;
    this.llViewpage = llViewpage;
    this.llYaoqing = llYaoqing;
    this.mdvNewTreasureBoxMine = mdvNewTreasureBoxMine;
    this.re2 = re2;
    this.tvCash = tvCash;
    this.tvHongbao = tvHongbao;
    this.tvId = tvId;
    this.tvLeijiMoney = tvLeijiMoney;
    this.tvMaster = tvMaster;
    this.tvNickname = tvNickname;
    this.tvOnecash = tvOnecash;
    this.tvPhone = tvPhone;
    this.tvYuePrize = tvYuePrize;
    this.tvYuePrize1 = tvYuePrize1;
    this.vTopMargin = vTopMargin;
    this.viewpager = viewpager;
  }

  /**
   * Covariant override of ViewBinding.getRoot, so callers get the RelativeLayout type without
   * casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabMyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root, so the root's layout_
    // attributes from the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached. When parent is given it only supplies layout params, and
    // attaching happens through addView. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_tab_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabMyBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Any null result breaks out here, past the return, so the remaining lookups are skipped. With
    // iv_face missing, none of the other 34 ids is searched.
    missingId: {
      id = R.id.iv_face;
      SimpleDraweeView ivFace = rootView.findViewById(id);
      if (ivFace == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = rootView.findViewById(id);
      if (ivTopBg == null) {
        break missingId;
      }

      // findViewById searches the whole subtree from the root, so views nested at any depth are
      // found directly by id.
      id = R.id.lay_refresh;
      SwipeRefreshLayout layRefresh = rootView.findViewById(id);
      if (layRefresh == null) {
        break missingId;
      }

      // ll1 sorts before ll_account because '1' precedes '_' in character order, which places it
      // between lay_refresh and ll_account.
      id = R.id.ll1;
      NoDoubleClickLinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_account;
      LinearLayout llAccount = rootView.findViewById(id);
      if (llAccount == null) {
        break missingId;
      }

      id = R.id.ll_banner_tips;
      LinearLayout llBannerTips = rootView.findViewById(id);
      if (llBannerTips == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      LinearLayout llBg = rootView.findViewById(id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.ll_cash_jilu;
      LinearLayout llCashJilu = rootView.findViewById(id);
      if (llCashJilu == null) {
        break missingId;
      }

      id = R.id.ll_derivative;
      LinearLayout llDerivative = rootView.findViewById(id);
      if (llDerivative == null) {
        break missingId;
      }

      id = R.id.ll_hongbao;
      LinearLayout llHongbao = rootView.findViewById(id);
      if (llHongbao == null) {
        break missingId;
      }

      id = R.id.ll_id;
      LinearLayout llId = rootView.findViewById(id);
      if (llId == null) {
        break missingId;
      }

      id = R.id.ll_islogin;
      LinearLayout llIslogin = rootView.findViewById(id);
      if (llIslogin == null) {
        break missingId;
      }

      id = R.id.ll_jilu;
      LinearLayout llJilu = rootView.findViewById(id);
      if (llJilu == null) {
        break missingId;
      }

      id = R.id.ll_kefu;
      LinearLayout llKefu = rootView.findViewById(id);
      if (llKefu == null) {
        break missingId;
      }

      id = R.id.ll_leiji;
      LinearLayout llLeiji = rootView.findViewById(id);
      if (llLeiji == null) {
        break missingId;
      }

      id = R.id.ll_newcash;
      LinearLayout llNewcash = rootView.findViewById(id);
      if (llNewcash == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      LinearLayout llSetting = rootView.findViewById(id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.ll_task_jilu;
      LinearLayout llTaskJilu = rootView.findViewById(id);
      if (llTaskJilu == null) {
        break missingId;
      }

      // The typed local casts the found view. A view with this id but of another class throws
      // ClassCastException instead of taking the null path.
      id = R.id.ll_viewpage;
      RelativeLayout llViewpage = rootView.findViewById(id);
      if (llViewpage == null) {
        break missingId;
      }

      id = R.id.ll_yaoqing;
      NoDoubleClickLinearLayout llYaoqing = rootView.findViewById(id);
      if (llYaoqing == null) {
        break missingId;
      }

      id = R.id.mdv_new_treasure_box_mine;
      MyDragView mdvNewTreasureBoxMine = rootView.findViewById(id);
      if (mdvNewTreasureBoxMine == null) {
        break missingId;
      }

      id = R.id.re2;
      NoDoubleClickRelativeLayout re2 = rootView.findViewById(id);
      if (re2 == null) {
        break missingId;
      }

      id = R.id.tv_cash;
      NoDoubleClickTextView tvCash = rootView.findViewById(id);
      if (tvCash == null) {
        break missingId;
      }

      id = R.id.tv_hongbao;
      TextView tvHongbao = rootView.findViewById(id);
      if (tvHongbao == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_leiji_money;
      TextView tvLeijiMoney = rootView.findViewById(id);
      if (tvLeijiMoney == null) {
        break missingId;
      }

      // tv_master and tv_yue_prize are the two lookups typed as BinTextView, so the layout must
      // use that class for both.
      id = R.id.tv_master;
      BinTextView tvMaster = rootView.findViewById(id);
      if (tvMaster == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_onecash;
      TextView tvOnecash = rootView.findViewById(id);
      if (tvOnecash == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_yue_prize;
      BinTextView tvYuePrize = rootView.findViewById(id);
      if (tvYuePrize == null) {
        break missingId;
      }

      // tv_yue_prize1 is its own view, separate from tv_yue_prize, and if missing it is reported
      // under its own name.
      id = R.id.tv_yue_prize1;
      TextView tvYuePrize1 = rootView.findViewById(id);
      if (tvYuePrize1 == null) {
        break missingId;
      }

      // v_top_margin comes before viewpager because '_' sorts before 'i'.
      id = R.id.v_top_margin;
      LinearLayout vTopMargin = rootView.findViewById(id);
      if (vTopMargin == null) {
        break missingId;
      }

      // This is the last lookup; only when viewpager is found does control reach the constructor
      // call.
      id = R.id.viewpager;
      ViewPagerStop viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the view passed to bind is a
      // RelativeLayout.
      return new FragmentTabMyBinding((RelativeLayout) rootView, ivFace, ivTopBg, layRefresh, ll1,
          llAccount, llBannerTips, llBg, llCashJilu, llDerivative, llHongbao, llId, llIslogin,
          llJilu, llKefu, llLeiji, llNewcash, llPhone, llSetting, llTaskJilu, llViewpage, llYaoqing,
          mdvNewTreasureBoxMine, re2, tvCash, tvHongbao, tvId, tvLeijiMoney, tvMaster, tvNickname,
          tvOnecash, tvPhone, tvYuePrize, tvYuePrize1, vTopMargin, viewpager);
    }
    // Reached only through a break, when id holds the failing lookup's id. getResourceName gives
    // its package-qualified name for the message, for example one ending in id/tv_cash when
    // tv_cash was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
