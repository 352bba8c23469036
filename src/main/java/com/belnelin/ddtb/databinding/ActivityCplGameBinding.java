/*
 * Binds the views of the activity_cpl_game layout to typed fields so callers can reach them
 * without calling findViewById themselves. Both inflate overloads inflate the layout and then hand
 * the resulting root to bind. bind looks up every required child by id in a fixed order and fails
 * fast on the first one it cannot find. Only when all forty-six children are found does it call
 * the private constructor, so a binding object never holds a null view. After that the object
 * never changes: every field is final and is assigned exactly once.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.landario.common_dealer.recyclerpager.CustomRecyclerView;
import com.landario.common_dealer.widget.DinTextView;
import com.landario.common_dealer.widget.NoDoubleClickImageView;
import com.landario.common_dealer.widget.NoDoubleClickLinearLayout;
import com.landario.common_dealer.widget.NoDoubleClickTextView;
import com.landario.common_dealer.widget.TitleView;
import com.taobao.library.VerticalBannerView;
import com.belnelin.ddtb.R;

/**
 * Instances come only from the static factories, because the constructor is private; callers
 * cannot build a partly filled binding.
 */
public final class ActivityCplGameBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its static type is RelativeLayout because bind
   * casts the root to that class before constructing.
   */
  @NonNull
  private final RelativeLayout rootC;

  /**
   * Public children follow, one per id looked up in bind; each holds the exact class requested
   * there, so callers need no cast.
   */
  @NonNull
  public final VerticalBannerView bannerTui;

  @NonNull
  public final FrameLayout csjBanner;

  @NonNull
  public final SimpleDraweeView img1;

  @NonNull
  public final SimpleDraweeView img2;

  @NonNull
  public final SimpleDraweeView img3;

  @NonNull
  public final SimpleDraweeView imgBg;

  @NonNull
  public final ImageView imgBottom;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgTopBg1;

  @NonNull
  public final ImageView imgTopBg2;

  @NonNull
  public final ImageView imgWangzhe;

  /**
   * ll1 to ll6, tvNum1 to tvNum6 and tvPrize1 to tvPrize6 are three runs sharing the suffixes 1 to
   * 6; the binding only stores them, and any pairing by suffix is up to the code that fills them.
   */
  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final LinearLayout ll5;

  @NonNull
  public final LinearLayout ll6;

  @NonNull
  public final NoDoubleClickLinearLayout llMore;

  @NonNull
  public final RelativeLayout reBottom;

  @NonNull
  public final RelativeLayout reNew3;

  /**
   * rvToday and rvTorrow share the CustomRecyclerView type, so a swapped id or argument would
   * still compile and the two lists would silently trade places.
   */
  @NonNull
  public final CustomRecyclerView rvToday;

  @NonNull
  public final CustomRecyclerView rvTorrow;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TextView tvMoreDes;

  @NonNull
  public final TextView tvNum1;

  @NonNull
  public final TextView tvNum2;

  @NonNull
  public final TextView tvNum3;

  @NonNull
  public final TextView tvNum4;

  @NonNull
  public final TextView tvNum5;

  @NonNull
  public final TextView tvNum6;

  @NonNull
  public final DinTextView tvPrize1;

  @NonNull
  public final DinTextView tvPrize2;

  @NonNull
  public final DinTextView tvPrize3;

  @NonNull
  public final DinTextView tvPrize4;

  @NonNull
  public final DinTextView tvPrize5;

  @NonNull
  public final DinTextView tvPrize6;

  @NonNull
  public final TextView tvQi;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final NoDoubleClickTextView tabYesterday;

  @NonNull
  public final NoDoubleClickTextView tabToday;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTopTotal;

  @NonNull
  public final TitleView vTitle;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewMore;

  @NonNull
  public final NoDoubleClickImageView viewRule;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewScrollDown;

  /**
   * The argument order must match the call at the end of bind exactly. Long runs of the same type,
   * such as the six LinearLayouts or the TextViews, would compile even if two arguments were
   * swapped.
   */
  private ActivityCplGameBinding(@NonNull RelativeLayout rootC,
      @NonNull VerticalBannerView bannerTui, @NonNull FrameLayout csjBanner,
      @NonNull SimpleDraweeView img1, @NonNull SimpleDraweeView img2, @NonNull SimpleDraweeView img3,
      @NonNull SimpleDraweeView imgBg, @NonNull ImageView imgBottom, @NonNull ImageView imgMore,
      @NonNull ImageView imgTopBg1, @NonNull ImageView imgTopBg2, @NonNull ImageView imgWangzhe,
      @NonNull LinearLayout ll1, @NonNull LinearLayout ll2, @NonNull LinearLayout ll3,
      @NonNull LinearLayout ll4, @NonNull LinearLayout ll5, @NonNull LinearLayout ll6,
      @NonNull NoDoubleClickLinearLayout llMore, @NonNull RelativeLayout reBottom,
      @NonNull RelativeLayout reNew3, @NonNull CustomRecyclerView rvToday,
      @NonNull CustomRecyclerView rvTorrow, @NonNull NestedScrollView scroll,
      @NonNull SwipeRefreshLayout swipe, @NonNull TextView tvMoreDes, @NonNull TextView tvNum1,
      @NonNull TextView tvNum2, @NonNull TextView tvNum3, @NonNull TextView tvNum4,
      @NonNull TextView tvNum5, @NonNull TextView tvNum6, @NonNull DinTextView tvPrize1,
      @NonNull DinTextView tvPrize2, @NonNull DinTextView tvPrize3, @NonNull DinTextView tvPrize4,
      @NonNull DinTextView tvPrize5, @NonNull DinTextView tvPrize6, @NonNull TextView tvQi,
      @NonNull TextView tvRule, @NonNull NoDoubleClickTextView tvShang,
      @NonNull NoDoubleClickTextView tvThis, @NonNull TextView tvTime, @NonNull TextView tvTopBang,
      @NonNull TitleView vTitle, @NonNull View viewMore, @NonNull NoDoubleClickImageView viewRule,
      @NonNull TextView tvTitle,
      @NonNull View viewScrollDown) {
    this.rootC = rootC;
    this.bannerTui = bannerTui;
    this.csjBanner = csjBanner;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.imgBg = imgBg;
    this.imgBottom = imgBottom;
    this.imgMore = imgMore;
    this.imgTopBg1 = imgTopBg1;
    this.imgTopBg2 = imgTopBg2;
    this.imgWangzhe = imgWangzhe;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.ll5 = ll5;
    this.ll6 = ll6;
    this.llMore = llMore;
    this.reBottom = reBottom;
    this.reNew3 = reNew3;
    this.rvToday = rvToday;
    this.rvTorrow = rvTorrow;
    this.scroll = scroll;
    this.swipe = swipe;
    this.tvMoreDes = tvMoreDes;
    this.tvNum1 = tvNum1;
    this.tvNum2 = tvNum2;
    this.tvNum3 = tvNum3;
    this.tvNum4 = tvNum4;
    this.tvNum5 = tvNum5;
    this.tvNum6 = tvNum6;
    this.tvPrize1 = tvPrize1;
    this.tvPrize2 = tvPrize2;
    this.tvPrize3 = tvPrize3;
    this.tvPrize4 = tvPrize4;
    this.tvPrize5 = tvPrize5;
    this.tvPrize6 = tvPrize6;
    this.tvQi = tvQi;
    this.tvRule = tvRule;
    this.tabYesterday = tvShang;
    this.tabToday = tvThis;
    this.tvTime = tvTime;
    this.tvTopTotal = tvTopBang;
    this.vTitle = vTitle;
    this.viewMore = viewMore;
    this.viewRule = viewRule;
    this.tvTitle = tvTitle;
    this.viewScrollDown = viewScrollDown;
  }

  /**
   * Satisfies ViewBinding; it returns the same RelativeLayout every time, which is the view to
   * pass to setContentView or to add to a container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootC;
  }

  /**
   * Passes a null parent and false, so the root is inflated without layout params from any parent;
   * whatever later hosts it, such as setContentView, has to supply them.
   */
  @NonNull
  public static ActivityCplGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCplGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot always false even when a parent is given; the parent is used only
    // so the root's layout attributes are resolved against it, and attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.activity_cpl_game, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      // The root is added before bind runs, so if bind then throws, the parent is still left
      // holding the new view.
      parent.addView(root);
    }
    // The root is validated by the same path as an externally inflated view, so both factories
    // fail the same way when a child is missing.
    return bind(root);
  }

  /**
   * Accepts any view, including one inflated elsewhere, but it must be a RelativeLayout that
   * contains every required id; otherwise this method throws instead of returning.
   */
  @NonNull
  public static ActivityCplGameBinding bind(@NonNull View rootC) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it. id always
    // holds the id tried last, so for example if img1 and img2 are found but img3 is not, the
    // break leaves id equal to R.id.img3 and the message names that entry.
    missingId: {
      id = R.id.banner_tui;
      // findChildViewById is generic and returns the type the variable expects. If a view with
      // this id exists but is of another class, the assignment throws ClassCastException rather
      // than taking the missing-view path.
      VerticalBannerView bannerTui = ViewBindings.findChildViewById(rootC, id);
      if (bannerTui == null) {
        break missingId;
      }

      id = R.id.csj_banner;
      FrameLayout csjBanner = ViewBindings.findChildViewById(rootC, id);
      if (csjBanner == null) {
        break missingId;
      }

      id = R.id.img1;
      SimpleDraweeView img1 = ViewBindings.findChildViewById(rootC, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      SimpleDraweeView img2 = ViewBindings.findChildViewById(rootC, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      SimpleDraweeView img3 = ViewBindings.findChildViewById(rootC, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img_bg;
      SimpleDraweeView imgBg = ViewBindings.findChildViewById(rootC, id);
      if (imgBg == null) {
        break missingId;
      }

      // From here the same check repeats for each id. The order only decides which id gets
      // reported when several are missing, since the first absent one wins.
      id = R.id.img_bottom;
      ImageView imgBottom = ViewBindings.findChildViewById(rootC, id);
      if (imgBottom == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = ViewBindings.findChildViewById(rootC, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.img_top_bg1;
      ImageView imgTopBg1 = ViewBindings.findChildViewById(rootC, id);
      if (imgTopBg1 == null) {
        break missingId;
      }

      id = R.id.img_top_bg2;
      ImageView imgTopBg2 = ViewBindings.findChildViewById(rootC, id);
      if (imgTopBg2 == null) {
        break missingId;
      }

      id = R.id.img_wangzhe;
      ImageView imgWangzhe = ViewBindings.findChildViewById(rootC, id);
      if (imgWangzhe == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootC, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootC, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootC, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll4;
      LinearLayout ll4 = ViewBindings.findChildViewById(rootC, id);
      if (ll4 == null) {
        break missingId;
      }

      id = R.id.ll5;
      LinearLayout ll5 = ViewBindings.findChildViewById(rootC, id);
      if (ll5 == null) {
        break missingId;
      }

      id = R.id.ll6;
      LinearLayout ll6 = ViewBindings.findChildViewById(rootC, id);
      if (ll6 == null) {
        break missingId;
      }

      id = R.id.ll_more;
      NoDoubleClickLinearLayout llMore = ViewBindings.findChildViewById(rootC, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.re_bottom;
      RelativeLayout reBottom = ViewBindings.findChildViewById(rootC, id);
      if (reBottom == null) {
        break missingId;
      }

      id = R.id.re_new3;
      RelativeLayout reNew3 = ViewBindings.findChildViewById(rootC, id);
      if (reNew3 == null) {
        break missingId;
      }

      // Both recycler views are checked only for presence; adapters and layout managers are
      // attached outside this class.
      id = R.id.rv_today;
      CustomRecyclerView rvToday = ViewBindings.findChildViewById(rootC, id);
      if (rvToday == null) {
        break missingId;
      }

      id = R.id.rv_torrow;
      CustomRecyclerView rvTorrow = ViewBindings.findChildViewById(rootC, id);
      if (rvTorrow == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootC, id);
      if (scroll == null) {
        break missingId;
      }

      // swipe and scroll are required like every other child; bind does not check how they are
      // nested.
      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootC, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.tv_more_des;
      TextView tvMoreDes = ViewBindings.findChildViewById(rootC, id);
      if (tvMoreDes == null) {
        break missingId;
      }

      id = R.id.tv_num1;
      TextView tvNum1 = ViewBindings.findChildViewById(rootC, id);
      if (tvNum1 == null) {
        break missingId;
      }

      id = R.id.tv_num2;
      TextView tvNum2 = ViewBindings.findChildViewById(rootC, id);
      if (tvNum2 == null) {
        break missingId;
      }

      id = R.id.tv_num3;
      TextView tvNum3 = ViewBindings.findChildViewById(rootC, id);
      if (tvNum3 == null) {
        break missingId;
      }

      id = R.id.tv_num4;
      TextView tvNum4 = ViewBindings.findChildViewById(rootC, id);
      if (tvNum4 == null) {
        break missingId;
      }

      id = R.id.tv_num5;
      TextView tvNum5 = ViewBindings.findChildViewById(rootC, id);
      if (tvNum5 == null) {
        break missingId;
      }

      id = R.id.tv_num6;
      TextView tvNum6 = ViewBindings.findChildViewById(rootC, id);
      if (tvNum6 == null) {
        break missingId;
      }

      // The six DinTextView prize fields are resolved with the same check and need no cast either.
      id = R.id.tv_prize1;
      DinTextView tvPrize1 = ViewBindings.findChildViewById(rootC, id);
      if (tvPrize1 == null) {
        break missingId;
      }

      id = R.id.tv_prize2;
      DinTextView tvPrize2 = ViewBindings.findChildViewById(rootC, id);
      if (tvPrize2 == null) {
        break missingId;
      }

      id = R.id.tv_prize3;
      DinTextView tvPrize3 = ViewBindings.findChildViewById(rootC, id);
      if (tvPrize3 == null) {
        break missingId;
      }

      id = R.id.tv_prize4;
      DinTextView tvPrize4 = ViewBindings.findChildViewById(rootC, id);
      if (tvPrize4 == null) {
        break missingId;
      }

      id = R.id.tv_prize5;
      DinTextView tvPrize5 = ViewBindings.findChildViewById(rootC, id);
      if (tvPrize5 == null) {
        break missingId;
      }

      id = R.id.tv_prize6;
      DinTextView tvPrize6 = ViewBindings.findChildViewById(rootC, id);
      if (tvPrize6 == null) {
        break missingId;
      }

      id = R.id.tv_qi;
      TextView tvQi = ViewBindings.findChildViewById(rootC, id);
      if (tvQi == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootC, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_shang;
      NoDoubleClickTextView tvShang = ViewBindings.findChildViewById(rootC, id);
      if (tvShang == null) {
        break missingId;
      }

      id = R.id.tv_this;
      NoDoubleClickTextView tvThis = ViewBindings.findChildViewById(rootC, id);
      if (tvThis == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootC, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_top_bang;
      TextView tvTopBang = ViewBindings.findChildViewById(rootC, id);
      if (tvTopBang == null) {
        break missingId;
      }

      id = R.id.v_title;
      TitleView vTitle = ViewBindings.findChildViewById(rootC, id);
      if (vTitle == null) {
        break missingId;
      }

      // viewMore is looked up as a plain View, so any view class with this id passes.
      id = R.id.view_more;
      View viewMore = ViewBindings.findChildViewById(rootC, id);
      if (viewMore == null) {
        break missingId;
      }

      // Last lookup; once it succeeds, every local is non-null and the constructor below can run.
      id = R.id.view_rule;
      NoDoubleClickImageView viewRule = ViewBindings.findChildViewById(rootC, id);
      if (viewRule == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all children are found, so a root of
      // another class fails with ClassCastException even when every child id is present.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootC, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_scroll_down;

      View viewScrollDown = ViewBindings.findChildViewById(rootC, id);

      if (viewScrollDown == null) {

        break missingId;

      }


      return new ActivityCplGameBinding((RelativeLayout) rootC, bannerTui, csjBanner, img1, img2,
          img3, imgBg, imgBottom, imgMore, imgTopBg1, imgTopBg2, imgWangzhe, ll1, ll2, ll3, ll4, ll5,
          ll6, llMore, reBottom, reNew3, rvToday, rvTorrow, scroll, swipe, tvMoreDes, tvNum1, tvNum2,
          tvNum3, tvNum4, tvNum5, tvNum6, tvPrize1, tvPrize2, tvPrize3, tvPrize4, tvPrize5, tvPrize6,
          tvQi, tvRule, tvShang, tvThis, tvTime, tvTopBang, vTitle, viewMore, viewRule, tvTitle, viewScrollDown);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, which makes the message readable; it throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootC.getResources().getResourceName(id);
    // An unchecked NullPointerException, so an uncaught missing view ends the calling code, such
    // as an activity's onCreate, instead of handing back a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
