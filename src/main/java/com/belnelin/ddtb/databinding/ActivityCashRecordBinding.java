/*
 * Binds the activity_cash_record layout: inflate creates it, and bind checks five required
 * children and the root cast. The result holds final references to the title, the tab strip, two
 * FrameLayout containers and a WaterMarkView. A missing child stops bind with an exception naming
 * its id, so no partly filled instance ever exists.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landario.common_dealer.widget.TitleView;
import com.landario.common_dealer.widget.WaterMarkView;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.widget.TabView;

public final class ActivityCashRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flBannerBottom;

  @NonNull
  public final FrameLayout flContain;

  @NonNull
  public final TitleView vTitle;

  @NonNull
  public final TabView viewTabs;

  /**
   * Bound from R.id.wmv; the field name and the id differ, so search the layout for wmv when
   * editing this view.
   */
  @NonNull
  public final WaterMarkView waterMarkView;

  /**
   * Private; only bind builds instances, after every lookup succeeded.
   */
  private ActivityCashRecordBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flBannerBottom, @NonNull FrameLayout flContain,
      @NonNull TitleView vTitle, @NonNull TabView viewTabs, @NonNull WaterMarkView waterMarkView) {
    this.rootView = rootView;
    this.flBannerBottom = flBannerBottom;
    this.flContain = flContain;
    this.vTitle = vTitle;
    this.viewTabs = viewTabs;
    this.waterMarkView = waterMarkView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view is the layout root for bind and not the
    // parent.
    View root = inflater.inflate(R.layout.activity_cash_record, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fl_banner_bottom;
      FrameLayout flBannerBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBannerBottom == null) {
        break missingId;
      }

      id = R.id.fl_contain;
      FrameLayout flContain = ViewBindings.findChildViewById(rootView, id);
      if (flContain == null) {
        break missingId;
      }

      id = R.id.v_title;
      TitleView vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      id = R.id.view_tabs;
      TabView viewTabs = ViewBindings.findChildViewById(rootView, id);
      if (viewTabs == null) {
        break missingId;
      }

      // wmv is the last check, so any of the four earlier ids that is missing gets reported before
      // it.
      id = R.id.wmv;
      WaterMarkView waterMarkView = ViewBindings.findChildViewById(rootView, id);
      if (waterMarkView == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type throws ClassCastException.
      return new ActivityCashRecordBinding((LinearLayout) rootView, flBannerBottom, flContain,
          vTitle, viewTabs, waterMarkView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
