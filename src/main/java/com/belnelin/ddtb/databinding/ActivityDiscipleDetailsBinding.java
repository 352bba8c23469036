/*
 * Binds the activity_disciple_details layout. inflate creates the tree and calls bind, which finds
 * img_back, v_back, view_tabs and vp_data, in that order, below the root. bind stops at the first
 * missing view and throws a NullPointerException naming it; otherwise it builds the binding with
 * the root cast to LinearLayout.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.landario.common_dealer.widget.NoDoubleClickLinearLayout;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.widget.TabView;

/**
 * Holds only final references set once; getRoot returns the same LinearLayout that bind received.
 */
public final class ActivityDiscipleDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final NoDoubleClickLinearLayout vBack;

  @NonNull
  public final TabView viewTabs;

  @NonNull
  public final ViewPager vpData;

  private ActivityDiscipleDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull NoDoubleClickLinearLayout vBack, @NonNull TabView viewTabs,
      @NonNull ViewPager vpData) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.vBack = vBack;
    this.viewTabs = viewTabs;
    this.vpData = vpData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiscipleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscipleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies the root's layout params, while false defers attaching to the next step;
    // with attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_disciple_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscipleDetailsBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id so the error can name it.
    int id;
    // Example: if only vp_data is missing, the three earlier views are found, id is left at
    // vp_data's id, and the error names vp_data.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.v_back;
      NoDoubleClickLinearLayout vBack = ViewBindings.findChildViewById(rootView, id);
      if (vBack == null) {
        break missingId;
      }

      id = R.id.view_tabs;
      TabView viewTabs = ViewBindings.findChildViewById(rootView, id);
      if (viewTabs == null) {
        break missingId;
      }

      id = R.id.vp_data;
      ViewPager vpData = ViewBindings.findChildViewById(rootView, id);
      if (vpData == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout, even
      // when all four children exist.
      return new ActivityDiscipleDetailsBinding((LinearLayout) rootView, imgBack, vBack, viewTabs,
          vpData);
    }
    // getResourceName gives the readable name of the last id assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
