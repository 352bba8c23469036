/*
 * Binds the item_native_self_alipay layout, whose root is a LinearLayout, to sixteen typed final
 * fields for its required descendant views. Both inflate overloads end in bind, and bind can also
 * be called on a root inflated elsewhere. bind resolves every ID in a fixed order and either
 * builds an instance or throws. The constructor is private and only bind calls it, so no field of
 * a returned binding is ever null. Instances hold nothing beyond these view references.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landario.common_dealer.widget.NoDoubleClickImageView;
import com.belnelin.ddtb.R;

public final class ItemNativeSelfAlipayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout complianceLayout;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final NoDoubleClickImageView dislikeView;

  @NonNull
  public final ImageView adImage;

  @NonNull
  public final ImageView logoView;

  @NonNull
  public final LinearLayout llDown;

  @NonNull
  public final TextView permissionTest;

  @NonNull
  public final TextView adDescription;

  @NonNull
  public final TextView developerName;

  @NonNull
  public final TextView tvGgTips;

  @NonNull
  public final TextView privacyText;

  @NonNull
  public final TextView adTitle;

  @NonNull
  public final TextView appVersion;

  /**
   * Declared as TextView, so the element carrying view_developer_line must be a TextView or
   * subclass; the same holds for the two line fields below.
   */
  @NonNull
  public final TextView viewDeveloperLine;

  @NonNull
  public final TextView viewPermissionLine;

  @NonNull
  public final TextView viewVersionLine;

  /**
   * Stores its arguments unchecked, relying on bind, its only caller, to have already rejected
   * every null lookup.
   */
  private ItemNativeSelfAlipayBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flAppInfo,
      @NonNull FrameLayout flNativeAdContent, @NonNull NoDoubleClickImageView imgClose,
      @NonNull ImageView imgNativeAdContent, @NonNull ImageView imgNativeAdLogo,
      @NonNull LinearLayout llDown, @NonNull TextView permissionTest, @NonNull TextView tvDes,
      @NonNull TextView tvDeveloperTest, @NonNull TextView tvGgTips,
      @NonNull TextView tvPrivacyTest, @NonNull TextView tvTitle, @NonNull TextView tvVersionTest,
      @NonNull TextView viewDeveloperLine, @NonNull TextView viewPermissionLine,
      @NonNull TextView viewVersionLine) {
    this.rootView = rootView;
    this.complianceLayout = flAppInfo;
    this.adContainer = flNativeAdContent;
    this.dislikeView = imgClose;
    this.adImage = imgNativeAdContent;
    this.logoView = imgNativeAdLogo;
    this.llDown = llDown;
    this.permissionTest = permissionTest;
    this.adDescription = tvDes;
    this.developerName = tvDeveloperTest;
    this.tvGgTips = tvGgTips;
    this.privacyText = tvPrivacyTest;
    this.adTitle = tvTitle;
    this.appVersion = tvVersionTest;
    this.viewDeveloperLine = viewDeveloperLine;
    this.viewPermissionLine = viewPermissionLine;
    this.viewVersionLine = viewVersionLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not resolved against any
   * container and the view stays detached until the caller adds it.
   */
  @NonNull
  public static ItemNativeSelfAlipayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only with attachToParent false; null with true reaches parent.addView
   * below and throws NullPointerException.
   */
  @NonNull
  public static ItemNativeSelfAlipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater still builds layout params for the root from parent but
    // returns the root itself, not parent, so bind always searches the inflated view.
    View root = inflater.inflate(R.layout.item_native_self_alipay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNativeSelfAlipayBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the last ID assigned inside survives a break and names
    // the view that was not found.
    int id;
    missingId: {
      // Each step assigns id before its lookup; a lookup added without that assignment would make
      // a failure report the previous view's ID.
      id = R.id.fl_app_info;
      // findChildViewById searches the root's descendants but never the root itself and returns
      // the first match; a view found under this ID but of another class fails with
      // ClassCastException at this assignment.
      FrameLayout flAppInfo = ViewBindings.findChildViewById(rootView, id);
      if (flAppInfo == null) {
        break missingId;
      }

      id = R.id.fl_native_ad_content;
      FrameLayout flNativeAdContent = ViewBindings.findChildViewById(rootView, id);
      if (flNativeAdContent == null) {
        break missingId;
      }

      id = R.id.img_close;
      NoDoubleClickImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_native_ad_content;
      ImageView imgNativeAdContent = ViewBindings.findChildViewById(rootView, id);
      if (imgNativeAdContent == null) {
        break missingId;
      }

      id = R.id.img_native_ad_logo;
      ImageView imgNativeAdLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgNativeAdLogo == null) {
        break missingId;
      }

      id = R.id.ll_down;
      LinearLayout llDown = ViewBindings.findChildViewById(rootView, id);
      if (llDown == null) {
        break missingId;
      }

      id = R.id.permission_test;
      TextView permissionTest = ViewBindings.findChildViewById(rootView, id);
      if (permissionTest == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_developer_test;
      TextView tvDeveloperTest = ViewBindings.findChildViewById(rootView, id);
      if (tvDeveloperTest == null) {
        break missingId;
      }

      id = R.id.tv_gg_tips;
      TextView tvGgTips = ViewBindings.findChildViewById(rootView, id);
      if (tvGgTips == null) {
        break missingId;
      }

      id = R.id.tv_privacy_test;
      TextView tvPrivacyTest = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyTest == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_version_test;
      TextView tvVersionTest = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionTest == null) {
        break missingId;
      }

      id = R.id.view_developer_line;
      TextView viewDeveloperLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDeveloperLine == null) {
        break missingId;
      }

      id = R.id.view_permission_line;
      TextView viewPermissionLine = ViewBindings.findChildViewById(rootView, id);
      if (viewPermissionLine == null) {
        break missingId;
      }

      id = R.id.view_version_line;
      TextView viewVersionLine = ViewBindings.findChildViewById(rootView, id);
      if (viewVersionLine == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here even when all sixteen IDs resolved.
      return new ItemNativeSelfAlipayBinding((LinearLayout) rootView, flAppInfo,
          flNativeAdContent, imgClose, imgNativeAdContent, imgNativeAdLogo, llDown,
          permissionTest, tvDes, tvDeveloperTest, tvGgTips, tvPrivacyTest, tvTitle,
          tvVersionTest, viewDeveloperLine, viewPermissionLine, viewVersionLine);
    }
    // Reached only by a break; getResourceName renders the numeric ID as its full resource name,
    // so a layout lacking tv_title gives a message ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first miss, so only the earliest absent ID in the order above is
    // reported when several are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
