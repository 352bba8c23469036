/*
 * Gives typed access to the views of the activity_task_gonglue layout. Its root is a
 * CoordinatorLayout holding an app bar, a toolbar, a sliding tab strip, a ViewPager, a title view,
 * two images and a container. The inflate methods create the tree and pass its root to bind. bind
 * looks up eight children by id in order and builds the holder only if all are present. Otherwise
 * it throws a NullPointerException naming the first missing id.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.landario.common_dealer.widget.TitleView;
import com.belnelin.ddtb.R;

public final class ActivityTaskGonglueBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootLayout;

  @NonNull
  public final ImageView imgBan;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final LinearLayout layoutDown;

  /**
   * Unlike the other fields, this name does not follow its id. It is found under
   * R.id.mAppbarLayout.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TitleView viewTitle;

  private ActivityTaskGonglueBinding(@NonNull CoordinatorLayout rootLayout,
      @NonNull ImageView imgBan, @NonNull ImageView imgBg, @NonNull LinearLayout layoutDown,
      @NonNull AppBarLayout appBarLayout, @NonNull SlidingTabLayout slidingTabLayout,
      @NonNull Toolbar toolbar, @NonNull ViewPager viewPager, @NonNull TitleView viewTitle) {
    this.rootLayout = rootLayout;
    this.imgBan = imgBan;
    this.imgBg = imgBg;
    this.layoutDown = layoutDown;
    this.appBarLayout = appBarLayout;
    this.slidingTabLayout = slidingTabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityTaskGonglueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent with attachToParent true fails at parent.addView. A non-null parent with false
   * only supplies layout params.
   */
  @NonNull
  public static ActivityTaskGonglueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_task_gonglue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskGonglueBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The order of lookups sets which id is reported. If both img_ban and view_title are missing,
    // the message names img_ban.
    missingId: {
      id = R.id.img_ban;
      ImageView imgBan = ViewBindings.findChildViewById(rootView, id);
      if (imgBan == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.layout_down;
      LinearLayout layoutDown = ViewBindings.findChildViewById(rootView, id);
      if (layoutDown == null) {
        break missingId;
      }

      // Searching for the id mAppbarLayout means a missing app bar is reported by that name, not
      // as appBarLayout.
      id = R.id.mAppbarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.slidingTabLayout;
      SlidingTabLayout slidingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_title;
      TitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout runs after all eight lookups, so a wrong root type throws
      // ClassCastException only then.
      return new ActivityTaskGonglueBinding((CoordinatorLayout) rootView, imgBan, imgBg, layoutDown,
          appBarLayout, slidingTabLayout, toolbar, viewPager, viewTitle);
    }
    // Reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
