/*
 * Binds the activity_cardticket layout to three typed fields: a TitleView, a TabView and a
 * ViewPager. inflate creates the layout and passes its root to bind. bind looks up each id in
 * order and throws, naming the first absent one, rather than return a partly filled binding.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.landario.common_dealer.widget.TitleView;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.widget.TabView;

public final class ActivityCardticketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleView vTitle;

  @NonNull
  public final TabView viewTabs;

  /**
   * Only looked up here; this class sets no adapter on it.
   */
  @NonNull
  public final ViewPager vpData;

  private ActivityCardticketBinding(@NonNull LinearLayout rootView, @NonNull TitleView vTitle,
      @NonNull TabView viewTabs, @NonNull ViewPager vpData) {
    this.rootView = rootView;
    this.vTitle = vTitle;
    this.viewTabs = viewTabs;
    this.vpData = vpData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardticketBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, so the root is returned unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardticketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cardticket, parent, false);
    if (attachToParent) {
      // An attachToParent of true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardticketBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.v_title;
      TitleView vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      id = R.id.view_tabs;
      // The local is typed TabView, so the view with id view_tabs must be that class or a
      // subclass; otherwise the assignment throws ClassCastException.
      TabView viewTabs = ViewBindings.findChildViewById(rootView, id);
      if (viewTabs == null) {
        break missingId;
      }

      id = R.id.vp_data;
      ViewPager vpData = ViewBindings.findChildViewById(rootView, id);
      if (vpData == null) {
        break missingId;
      }

      // Also needs a LinearLayout root, or this cast throws.
      return new ActivityCardticketBinding((LinearLayout) rootView, vTitle, viewTabs, vpData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
