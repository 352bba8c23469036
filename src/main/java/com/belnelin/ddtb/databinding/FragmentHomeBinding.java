/*
 * Wraps an inflated fragment_home layout and exposes 44 of its descendant views as final fields,
 * so callers can reach them without repeated id lookups. Control enters through inflate, which
 * builds the view tree from R.layout.fragment_home, or directly through bind when a tree already
 * exists. bind resolves each required id beneath the root and hands every result to the private
 * constructor in one fixed positional order. Any id that cannot be found stops binding with a
 * NullPointerException naming that id, so a returned instance always holds non-null references.
 * The instance keeps no state beyond these references and never changes them after construction.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landario.common_dealer.recyclerpager.CustomRecyclerView;
import com.landario.common_dealer.widget.NoDoubleClickImageView;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.widget.ScrollNestScrollView;

/**
 * Instances come only from bind, since the constructor is private. Each instance is tied to
 * exactly one view tree, so binding a freshly inflated layout yields a new object rather than
 * updating an old one.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The layout root passed to bind, narrowed to ConstraintLayout by the cast at construction. It
   * is kept private and exposed through getRoot, which callers use to attach the tree or return it
   * as the fragment's view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by R.id.crv_today_rank. Like every public field here, it is assigned once in the
   * constructor and is non-null whenever bind returns.
   */
  @NonNull
  public final CustomRecyclerView todayRankList;

  @NonNull
  public final CustomRecyclerView yesterdayRankList;

  /**
   * The ten ConstraintLayout fields map one-to-one to the ctl_ ids checked in bind. Their
   * declaration order matches the constructor parameter order, which matters because many
   * parameters share a type.
   */
  @NonNull
  public final ConstraintLayout appLayout;

  @NonNull
  public final ConstraintLayout gainsLayout;

  @NonNull
  public final ConstraintLayout gameLayout;

  @NonNull
  public final ConstraintLayout ingLayout;

  @NonNull
  public final ConstraintLayout messageLayout;

  @NonNull
  public final ConstraintLayout rankLayout;

  @NonNull
  public final ConstraintLayout rankTitleLayout;

  @NonNull
  public final ConstraintLayout recommendLayout;

  @NonNull
  public final ConstraintLayout signLayout;

  @NonNull
  public final ConstraintLayout taskLayout;

  @NonNull
  public final FrameLayout csjBannerLayout;

  /**
   * Declared as NoDoubleClickImageView, so the view at R.id.img_ad_bg must be that class or a
   * subclass. A mismatch surfaces as a ClassCastException inside bind, not as the missing-id
   * exception.
   */
  @NonNull
  public final NoDoubleClickImageView adBgImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView dakaImage;

  @NonNull
  public final ImageView gainsLogoImage;

  @NonNull
  public final ImageView gameTagImage;

  @NonNull
  public final ImageView hornImage;

  @NonNull
  public final ImageView ingImage;

  @NonNull
  public final ImageView toSignImage;

  @NonNull
  public final ImageView todayTagImage;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final ImageView topTitleImage;

  @NonNull
  public final ImageView yesterdayTagImage;

  @NonNull
  public final NoDoubleClickImageView newTreasureBoxMineImage;

  @NonNull
  public final RecyclerView funcRecycler;

  @NonNull
  public final RecyclerView goingTaskRecycler;

  @NonNull
  public final RecyclerView signRecycler;

  @NonNull
  public final CustomRecyclerView allLookList;

  @NonNull
  public final CustomRecyclerView appRecommendList;

  @NonNull
  public final CustomRecyclerView gameRecommendList;

  /**
   * Looked up by R.id.scroll and typed as ScrollNestScrollView. The view in the layout must be
   * assignable to that class for bind to succeed.
   */
  @NonNull
  public final ScrollNestScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView appTitleText;

  /**
   * Typed ImageView even though its id is R.id.tv_chong_ding. The field type, not the id prefix,
   * decides what class the layout must supply at that id.
   */
  @NonNull
  public final ImageView chongDingImage;

  @NonNull
  public final TextView gameTitleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView signDescText;

  @NonNull
  public final TextView rankTitleText;

  @NonNull
  public final TextView todayTitleText;

  @NonNull
  public final TextView totalTitleText;

  @NonNull
  public final TextView todayRankText;

  @NonNull
  public final TextView yesterdayRankText;

  /**
   * Only stores references. It performs no lookup or validation and relies on bind to have
   * rejected null views. Arguments are positional and many share a type, for example eleven plain
   * ImageView parameters in a row. Passing two of them in swapped order still compiles and
   * silently wires each field to the other view.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomRecyclerView todayRankList, @NonNull CustomRecyclerView yesterdayRankList,
      @NonNull ConstraintLayout appLayout, @NonNull ConstraintLayout gainsLayout,
      @NonNull ConstraintLayout gameLayout, @NonNull ConstraintLayout ingLayout,
      @NonNull ConstraintLayout messageLayout, @NonNull ConstraintLayout rankLayout,
      @NonNull ConstraintLayout rankTitleLayout, @NonNull ConstraintLayout recommendLayout,
      @NonNull ConstraintLayout signLayout, @NonNull ConstraintLayout taskLayout,
      @NonNull FrameLayout csjBannerLayout, @NonNull NoDoubleClickImageView adBgImage,
      @NonNull ImageView closeImage, @NonNull ImageView dakaImage,
      @NonNull ImageView gainsLogoImage, @NonNull ImageView gameTagImage,
      @NonNull ImageView hornImage, @NonNull ImageView ingImage,
      @NonNull ImageView toSignImage, @NonNull ImageView todayTagImage,
      @NonNull ImageView topImage, @NonNull ImageView topTitleImage,
      @NonNull ImageView yesterdayTagImage, @NonNull NoDoubleClickImageView newTreasureBoxMineImage,
      @NonNull RecyclerView funcRecycler, @NonNull RecyclerView goingTaskRecycler,
      @NonNull RecyclerView signRecycler, @NonNull CustomRecyclerView allLookList,
      @NonNull CustomRecyclerView appRecommendList, @NonNull CustomRecyclerView gameRecommendList,
      @NonNull ScrollNestScrollView scrollView, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView appTitleText, @NonNull ImageView chongDingImage,
      @NonNull TextView gameTitleText, @NonNull TextView messageText,
      @NonNull TextView signDescText, @NonNull TextView rankTitleText,
      @NonNull TextView todayTitleText, @NonNull TextView totalTitleText,
      @NonNull TextView todayRankText, @NonNull TextView yesterdayRankText) {
    // These assignments are independent, and their order here has no effect. The order that
    // matters is the argument order at the call in bind.
    this.rootView = rootView;
    this.todayRankList = todayRankList;
    this.yesterdayRankList = yesterdayRankList;
    this.appLayout = appLayout;
    this.gainsLayout = gainsLayout;
    this.gameLayout = gameLayout;
    this.ingLayout = ingLayout;
    this.messageLayout = messageLayout;
    this.rankLayout = rankLayout;
    this.rankTitleLayout = rankTitleLayout;
    this.recommendLayout = recommendLayout;
    this.signLayout = signLayout;
    this.taskLayout = taskLayout;
    this.csjBannerLayout = csjBannerLayout;
    this.adBgImage = adBgImage;
    this.closeImage = closeImage;
    this.dakaImage = dakaImage;
    this.gainsLogoImage = gainsLogoImage;
    this.gameTagImage = gameTagImage;
    this.hornImage = hornImage;
    this.ingImage = ingImage;
    this.toSignImage = toSignImage;
    this.todayTagImage = todayTagImage;
    this.topImage = topImage;
    this.topTitleImage = topTitleImage;
    this.yesterdayTagImage = yesterdayTagImage;
    this.newTreasureBoxMineImage = newTreasureBoxMineImage;
    this.funcRecycler = funcRecycler;
    this.goingTaskRecycler = goingTaskRecycler;
    this.signRecycler = signRecycler;
    this.allLookList = allLookList;
    this.appRecommendList = appRecommendList;
    this.gameRecommendList = gameRecommendList;
    this.scrollView = scrollView;
    this.swipeRefresh = swipeRefresh;
    this.appTitleText = appTitleText;
    this.chongDingImage = chongDingImage;
    this.gameTitleText = gameTitleText;
    this.messageText = messageText;
    this.signDescText = signDescText;
    this.rankTitleText = rankTitleText;
    this.todayTitleText = todayTitleText;
    this.totalTitleText = totalTitleText;
    this.todayRankText = todayRankText;
    this.yesterdayRankText = yesterdayRankText;
  }

  /**
   * Returns the same root instance on every call. It is typed ConstraintLayout because bind casts
   * the root to that class.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root has no parent and takes its
    // layout params only from its own XML.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because the view is added
   * to it directly. When attachToParent is false, parent may be null and is used only during
   * inflation.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching. With true, LayoutInflater
    // would return the parent instead of the layout root, and bind would then search and cast the
    // wrong view. Passing parent still lets the root's layout params be generated from that
    // parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Attaching by hand after inflation gives the same end result as attaching during inflation,
    // while root still points at the layout's own top view.
    if (attachToParent) {
      parent.addView(root);
    }
    // The tree is complete at this point, so bind either succeeds for all 44 views or throws.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree contains all the required ids. The root itself must be a
   * ConstraintLayout; otherwise the cast before construction throws ClassCastException, after
   * every lookup has already passed.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Holds the id currently being resolved. It is updated before each lookup, so when a break
    // leaves the block it still names the view that failed.
    int id;
    // Each lookup breaks out of this labeled block on null, which skips the return and falls
    // through to the throw below. Control reaches the return inside the block only when all 44
    // lookups succeed.
    missingId: {
      id = R.id.crv_today_rank;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself, and returns null when nothing matches. Its generic result is cast at
      // this assignment, so a view of the wrong class throws ClassCastException here.
      CustomRecyclerView todayRankList = ViewBindings.findChildViewById(rootView, id);
      // Checks run strictly in source order. When several views are missing, only the first one in
      // this sequence is reported.
      if (todayRankList == null) {
        break missingId;
      }

      id = R.id.crv_yesterday_rank;
      CustomRecyclerView yesterdayRankList = ViewBindings.findChildViewById(rootView, id);
      if (yesterdayRankList == null) {
        break missingId;
      }

      id = R.id.ctl_app;
      ConstraintLayout appLayout = ViewBindings.findChildViewById(rootView, id);
      if (appLayout == null) {
        break missingId;
      }

      id = R.id.ctl_gains;
      ConstraintLayout gainsLayout = ViewBindings.findChildViewById(rootView, id);
      if (gainsLayout == null) {
        break missingId;
      }

      id = R.id.ctl_game;
      ConstraintLayout gameLayout = ViewBindings.findChildViewById(rootView, id);
      if (gameLayout == null) {
        break missingId;
      }

      id = R.id.ctl_ing;
      ConstraintLayout ingLayout = ViewBindings.findChildViewById(rootView, id);
      if (ingLayout == null) {
        break missingId;
      }

      id = R.id.ctl_message;
      ConstraintLayout messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.ctl_rank;
      ConstraintLayout rankLayout = ViewBindings.findChildViewById(rootView, id);
      if (rankLayout == null) {
        break missingId;
      }

      id = R.id.ctl_rank_title;
      ConstraintLayout rankTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (rankTitleLayout == null) {
        break missingId;
      }

      id = R.id.ctl_recommend;
      ConstraintLayout recommendLayout = ViewBindings.findChildViewById(rootView, id);
      if (recommendLayout == null) {
        break missingId;
      }

      id = R.id.ctl_sign;
      ConstraintLayout signLayout = ViewBindings.findChildViewById(rootView, id);
      if (signLayout == null) {
        break missingId;
      }

      id = R.id.ctl_task;
      ConstraintLayout taskLayout = ViewBindings.findChildViewById(rootView, id);
      if (taskLayout == null) {
        break missingId;
      }

      id = R.id.fl_csj_banner;
      FrameLayout csjBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (csjBannerLayout == null) {
        break missingId;
      }

      id = R.id.img_ad_bg;
      NoDoubleClickImageView adBgImage = ViewBindings.findChildViewById(rootView, id);
      if (adBgImage == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.iv_daka;
      ImageView dakaImage = ViewBindings.findChildViewById(rootView, id);
      if (dakaImage == null) {
        break missingId;
      }

      id = R.id.iv_gains_logo;
      ImageView gainsLogoImage = ViewBindings.findChildViewById(rootView, id);
      if (gainsLogoImage == null) {
        break missingId;
      }

      id = R.id.iv_game_tag;
      ImageView gameTagImage = ViewBindings.findChildViewById(rootView, id);
      if (gameTagImage == null) {
        break missingId;
      }

      id = R.id.iv_horn;
      ImageView hornImage = ViewBindings.findChildViewById(rootView, id);
      if (hornImage == null) {
        break missingId;
      }

      id = R.id.iv_ing;
      ImageView ingImage = ViewBindings.findChildViewById(rootView, id);
      if (ingImage == null) {
        break missingId;
      }

      id = R.id.iv_to_sign;
      ImageView toSignImage = ViewBindings.findChildViewById(rootView, id);
      if (toSignImage == null) {
        break missingId;
      }

      id = R.id.iv_today_tag;
      ImageView todayTagImage = ViewBindings.findChildViewById(rootView, id);
      if (todayTagImage == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.iv_top_title;
      ImageView topTitleImage = ViewBindings.findChildViewById(rootView, id);
      if (topTitleImage == null) {
        break missingId;
      }

      id = R.id.iv_yesterday_tag;
      ImageView yesterdayTagImage = ViewBindings.findChildViewById(rootView, id);
      if (yesterdayTagImage == null) {
        break missingId;
      }

      // The id prefix differs from the others, but the lookup works the same way. The view must be
      // a NoDoubleClickImageView or a subclass.
      id = R.id.mdv_new_treasure_box_mine;
      NoDoubleClickImageView newTreasureBoxMineImage = ViewBindings.findChildViewById(rootView, id);
      if (newTreasureBoxMineImage == null) {
        break missingId;
      }

      id = R.id.recycler_func;
      RecyclerView funcRecycler = ViewBindings.findChildViewById(rootView, id);
      if (funcRecycler == null) {
        break missingId;
      }

      id = R.id.recycler_going_task;
      RecyclerView goingTaskRecycler = ViewBindings.findChildViewById(rootView, id);
      if (goingTaskRecycler == null) {
        break missingId;
      }

      id = R.id.recycler_sign;
      RecyclerView signRecycler = ViewBindings.findChildViewById(rootView, id);
      if (signRecycler == null) {
        break missingId;
      }

      id = R.id.rv_all_look;
      CustomRecyclerView allLookList = ViewBindings.findChildViewById(rootView, id);
      if (allLookList == null) {
        break missingId;
      }

      id = R.id.rv_app_recommend;
      CustomRecyclerView appRecommendList = ViewBindings.findChildViewById(rootView, id);
      if (appRecommendList == null) {
        break missingId;
      }

      id = R.id.rv_game_recommend;
      CustomRecyclerView gameRecommendList = ViewBindings.findChildViewById(rootView, id);
      if (gameRecommendList == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollNestScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_app_title;
      TextView appTitleText = ViewBindings.findChildViewById(rootView, id);
      if (appTitleText == null) {
        break missingId;
      }

      id = R.id.tv_chong_ding;
      ImageView chongDingImage = ViewBindings.findChildViewById(rootView, id);
      if (chongDingImage == null) {
        break missingId;
      }

      id = R.id.tv_game_title;
      TextView gameTitleText = ViewBindings.findChildViewById(rootView, id);
      if (gameTitleText == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.tv_sign_desc;
      TextView signDescText = ViewBindings.findChildViewById(rootView, id);
      if (signDescText == null) {
        break missingId;
      }

      id = R.id.tv_title_rank;
      TextView rankTitleText = ViewBindings.findChildViewById(rootView, id);
      if (rankTitleText == null) {
        break missingId;
      }

      id = R.id.tv_title_today;
      TextView todayTitleText = ViewBindings.findChildViewById(rootView, id);
      if (todayTitleText == null) {
        break missingId;
      }

      id = R.id.tv_title_total;
      TextView totalTitleText = ViewBindings.findChildViewById(rootView, id);
      if (totalTitleText == null) {
        break missingId;
      }

      id = R.id.tv_today_rank;
      TextView todayRankText = ViewBindings.findChildViewById(rootView, id);
      if (todayRankText == null) {
        break missingId;
      }

      id = R.id.tv_yesterday_rank;
      TextView yesterdayRankText = ViewBindings.findChildViewById(rootView, id);
      if (yesterdayRankText == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The cast narrows the root to
      // ConstraintLayout. The argument list must follow the constructor's parameter order exactly,
      // so adding a view means adding a field, a parameter, a lookup block and an argument, each
      // in the matching position.
      return new FragmentHomeBinding((ConstraintLayout) rootView, todayRankList,
          yesterdayRankList, appLayout, gainsLayout, gameLayout, ingLayout, messageLayout,
          rankLayout, rankTitleLayout, recommendLayout, signLayout, taskLayout, csjBannerLayout,
          adBgImage, closeImage, dakaImage, gainsLogoImage, gameTagImage, hornImage, ingImage,
          toSignImage, todayTagImage, topImage, topTitleImage, yesterdayTagImage,
          newTreasureBoxMineImage, funcRecycler, goingTaskRecycler, signRecycler, allLookList,
          appRecommendList, gameRecommendList, scrollView, swipeRefresh, appTitleText,
          chongDingImage, gameTitleText, messageText, signDescText, rankTitleText, todayTitleText,
          totalTitleText, todayRankText, yesterdayRankText);
    }
    // Reached only through a break. getResourceName turns the stored id back into its
    // package:type/entry form. For example, if R.id.ctl_game were absent, id would still hold
    // R.id.ctl_game and the name would end in id/ctl_game.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partly filled binding, so callers never see a null field. The
    // message carries the resource name resolved on the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
