/*
 * View binding for activity_bill_detail under a LinearLayout root. It holds a bottom banner frame,
 * a pager, a watermark view and an included header layout. inflate builds the tree and calls bind,
 * which checks the ids in order and builds the binding only when all four are found.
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
import androidx.viewpager.widget.ViewPager;

import com.landario.common_dealer.widget.WaterMarkView;
import com.belnelin.ddtb.R;

public final class ActivityBillDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bottomBanner;

  /**
   * Not a view but the binding of the included header, built from the view found at layout_title.
   */
  @NonNull
  public final LayoutDefaultHeadBinding titleBinding;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final WaterMarkView waterMark;

  private ActivityBillDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bottomBanner, @NonNull LayoutDefaultHeadBinding titleBinding,
      @NonNull ViewPager pager, @NonNull WaterMarkView waterMark) {
    this.rootView = rootView;
    this.bottomBanner = bottomBanner;
    this.titleBinding = titleBinding;
    this.pager = pager;
    this.waterMark = waterMark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bill_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id tracks the lookup in progress, so a break leaves the failing id for the error at the
      // end.
      id = R.id.fl_banner_bottom;
      FrameLayout bottomBanner = ViewBindings.findChildViewById(rootView, id);
      if (bottomBanner == null) {
        break missingId;
      }

      id = R.id.layout_title;
      // Despite its name, this local is the included header's root View; the binding built from it
      // is binding_titleBinding.
      View titleBinding = ViewBindings.findChildViewById(rootView, id);
      if (titleBinding == null) {
        break missingId;
      }
      // Checks on the header's own inner views are left to LayoutDefaultHeadBinding.bind, outside
      // this method's missingId reporting.
      LayoutDefaultHeadBinding binding_titleBinding = LayoutDefaultHeadBinding.bind(titleBinding);

      id = R.id.mvp_bill_detail;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.wmv;
      WaterMarkView waterMark = ViewBindings.findChildViewById(rootView, id);
      if (waterMark == null) {
        break missingId;
      }

      // Reached only when all four views are found. The cast assumes the root is a LinearLayout
      // and throws ClassCastException otherwise.
      return new ActivityBillDetailBinding((LinearLayout) rootView, bottomBanner,
          binding_titleBinding, pager, waterMark);
    }
    // For example, if mvp_bill_detail is missing, id still holds it and the message names that
    // pager's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
