/*
 * Binds the widget_tab_view layout to typed fields. inflate builds the view tree and hands its
 * root to bind, which looks up every required child by id and passes them all to the private
 * constructor. bind either fills every field or throws, so a caller never gets a partly filled
 * binding. getRoot and tabContainer return the same root LinearLayout.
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

public final class WidgetTabViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: bind casts the root to LinearLayout, so changing the layout's root type
   * breaks that cast.
   */
  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final LinearLayout llTabZong1;

  @NonNull
  public final LinearLayout llTabZong2;

  @NonNull
  public final LinearLayout llTabZong3;

  @NonNull
  public final LinearLayout llTabs;

  @NonNull
  public final RelativeLayout reTab1;

  @NonNull
  public final RelativeLayout reTab2;

  @NonNull
  public final RelativeLayout reTab3;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTab3;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewTab1;

  @NonNull
  public final View viewTab2;

  @NonNull
  public final View viewTab3;

  /**
   * Private so that bind is the only caller; every argument has already been checked non-null
   * there, which keeps the non-null annotations on the fields true.
   */
  private WidgetTabViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout tabContainer,
      @NonNull LinearLayout llTabZong1, @NonNull LinearLayout llTabZong2,
      @NonNull LinearLayout llTabZong3, @NonNull LinearLayout llTabs,
      @NonNull RelativeLayout reTab1, @NonNull RelativeLayout reTab2,
      @NonNull RelativeLayout reTab3,
      @NonNull TextView tvTab1, @NonNull TextView tvTab2, @NonNull TextView tvTab3,
      @NonNull View viewBottom, @NonNull View viewTab1, @NonNull View viewTab2,
      @NonNull View viewTab3) {
    this.rootView = rootView;
    this.tabContainer = tabContainer;
    this.llTabZong1 = llTabZong1;
    this.llTabZong2 = llTabZong2;
    this.llTabZong3 = llTabZong3;
    this.llTabs = llTabs;
    this.reTab1 = reTab1;
    this.reTab2 = reTab2;
    this.reTab3 = reTab3;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
    this.viewBottom = viewBottom;
    this.viewTab1 = viewTab1;
    this.viewTab2 = viewTab2;
    this.viewTab3 = viewTab3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no parent LayoutParams, and the view is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater returns this layout's own root rather than the parent;
    // parent still supplies the root's LayoutParams, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.widget_tab_view, parent, false);
    // If attachToParent is true, parent must be non-null, or parent.addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTabViewBinding bind(@NonNull View rootView) {
    // Set before each lookup, so on leaving the block early it holds the id of the first view that
    // was not found.
    int id;
    // The cast below runs before any id lookup, so a root that is not a LinearLayout fails with a
    // ClassCastException rather than the missing-view error.
    missingId: {
      // The root view is also exposed as the tab container
      LinearLayout tabContainer = (LinearLayout) rootView;
      // Lookups run in this fixed order and stop at the first miss; if only tv_tab2 is absent, the
      // first nine succeed, id equals R.id.tv_tab2 at the break, and the error names tv_tab2.
      id = R.id.ll_tab_zong1;
      LinearLayout llTabZong1 = ViewBindings.findChildViewById(rootView, id);
      if (llTabZong1 == null) {
        break missingId;
      }

      id = R.id.ll_tab_zong2;
      LinearLayout llTabZong2 = ViewBindings.findChildViewById(rootView, id);
      if (llTabZong2 == null) {
        break missingId;
      }

      id = R.id.ll_tab_zong3;
      LinearLayout llTabZong3 = ViewBindings.findChildViewById(rootView, id);
      if (llTabZong3 == null) {
        break missingId;
      }

      id = R.id.ll_tabs;
      LinearLayout llTabs = ViewBindings.findChildViewById(rootView, id);
      if (llTabs == null) {
        break missingId;
      }

      id = R.id.re_tab1;
      RelativeLayout reTab1 = ViewBindings.findChildViewById(rootView, id);
      if (reTab1 == null) {
        break missingId;
      }

      id = R.id.re_tab2;
      RelativeLayout reTab2 = ViewBindings.findChildViewById(rootView, id);
      if (reTab2 == null) {
        break missingId;
      }

      id = R.id.re_tab3;
      RelativeLayout reTab3 = ViewBindings.findChildViewById(rootView, id);
      if (reTab3 == null) {
        break missingId;
      }

      id = R.id.tv_tab1;
      TextView tvTab1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tv_tab2;
      TextView tvTab2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab2 == null) {
        break missingId;
      }

      id = R.id.tv_tab3;
      TextView tvTab3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab3 == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_tab1;
      View viewTab1 = ViewBindings.findChildViewById(rootView, id);
      if (viewTab1 == null) {
        break missingId;
      }

      id = R.id.view_tab2;
      View viewTab2 = ViewBindings.findChildViewById(rootView, id);
      if (viewTab2 == null) {
        break missingId;
      }

      id = R.id.view_tab3;
      View viewTab3 = ViewBindings.findChildViewById(rootView, id);
      if (viewTab3 == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as tabContainer, so both fields refer to one
      // object.
      return new WidgetTabViewBinding(tabContainer, tabContainer, llTabZong1, llTabZong2,
          llTabZong3, llTabs, reTab1, reTab2, reTab3, tvTab1, tvTab2, tvTab3, viewBottom, viewTab1,
          viewTab2, viewTab3);
    }
    // Reached only through a break; getResourceName turns the numeric id into a name such as
    // <package>:id/tv_tab2 for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
