/*
 * Binds the include_task_danka_cpl_tab layout, a LinearLayout holding four tab containers
 * (RelativeLayout) and four tab labels (TextView), one pair per tab one to four. Instances come
 * only from bind, reached directly or through inflate. bind finds all eight children by id and
 * stops at the first one missing.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnelin.ddtb.R;

public final class IncludeTaskDankaCplTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final RelativeLayout eWaiTab;

  @NonNull
  public final RelativeLayout rewardTab;

  @NonNull
  public final RelativeLayout fuLiTab;

  @NonNull
  public final RelativeLayout chongZhiTab;

  @NonNull
  public final TextView eWaiText;

  @NonNull
  public final TextView rewardText;

  @NonNull
  public final TextView fuLiText;

  @NonNull
  public final TextView chongZhiText;

  /**
   * Parameters follow the order four, one, three, two rather than tab order, and bind passes its
   * locals in the same order; swapping two arguments of the same type would still compile but
   * mislabel tabs.
   */
  private IncludeTaskDankaCplTabBinding(@NonNull LinearLayout rootLayout,
      @NonNull RelativeLayout tabFourLayout, @NonNull RelativeLayout tabOneLayout,
      @NonNull RelativeLayout tabThreeLayout, @NonNull RelativeLayout tabTwoLayout,
      @NonNull TextView tabFourText, @NonNull TextView tabOneText,
      @NonNull TextView tabThreeText, @NonNull TextView tabTwoText) {
    this.rootLayout = rootLayout;
    this.eWaiTab = tabFourLayout;
    this.rewardTab = tabOneLayout;
    this.fuLiTab = tabThreeLayout;
    this.chongZhiTab = tabTwoLayout;
    this.eWaiText = tabFourText;
    this.rewardText = tabOneText;
    this.fuLiText = tabThreeText;
    this.chongZhiText = tabTwoText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static IncludeTaskDankaCplTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTaskDankaCplTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent without attaching, so the root keeps the parent's layout params
    // while bind still receives the layout's own root.
    View root = inflater.inflate(R.layout.include_task_danka_cpl_tab, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTaskDankaCplTabBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
    // Tab four is searched before tab one; for example, if rl_tab_one and tv_tab_two are both
    // absent, the exception names rl_tab_one because that lookup fails first.
    missingId: {
      id = R.id.rl_tab_four;
      RelativeLayout tabFourLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabFourLayout == null) {
        break missingId;
      }

      id = R.id.rl_tab_one;
      RelativeLayout tabOneLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabOneLayout == null) {
        break missingId;
      }

      id = R.id.rl_tab_three;
      RelativeLayout tabThreeLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabThreeLayout == null) {
        break missingId;
      }

      id = R.id.rl_tab_two;
      RelativeLayout tabTwoLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabTwoLayout == null) {
        break missingId;
      }

      id = R.id.tv_tab_four;
      TextView tabFourText = ViewBindings.findChildViewById(rootView, id);
      if (tabFourText == null) {
        break missingId;
      }

      // The label ids for tabs one and three contain a double underscore (tv_tab__one,
      // tv_tab__three), unlike tabs two and four; the layout must use exactly these ids.
      id = R.id.tv_tab__one;
      TextView tabOneText = ViewBindings.findChildViewById(rootView, id);
      if (tabOneText == null) {
        break missingId;
      }

      id = R.id.tv_tab__three;
      TextView tabThreeText = ViewBindings.findChildViewById(rootView, id);
      if (tabThreeText == null) {
        break missingId;
      }

      id = R.id.tv_tab_two;
      TextView tabTwoText = ViewBindings.findChildViewById(rootView, id);
      if (tabTwoText == null) {
        break missingId;
      }

      // Only the root cast remains unchecked; every child reference passed here has already been
      // found non-null.
      return new IncludeTaskDankaCplTabBinding((LinearLayout) rootView, tabFourLayout, tabOneLayout,
          tabThreeLayout, tabTwoLayout, tabFourText, tabOneText, tabThreeText, tabTwoText);
    }
    // id still holds the last value assigned before the break, which is the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
