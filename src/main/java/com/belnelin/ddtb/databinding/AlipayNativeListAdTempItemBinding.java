/*
 * Binds the alipay_native_list_ad_temp_item layout, a FrameLayout root holding a template
 * container, a rounded user image and a name label. Both inflate overloads produce the root view
 * and delegate to bind. bind resolves each child by id in the order fl_ad_native_template,
 * img_user, tv_user_name and either returns a fully populated instance or throws for the first
 * absent id. No partial binding ever escapes.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.belnelin.ddtb.R;

public final class AlipayNativeListAdTempItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up by id as a FrameLayout; it is a separate child from the root FrameLayout, not the
   * same object.
   */
  @NonNull
  public final FrameLayout templateLayout;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView userName;

  private AlipayNativeListAdTempItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flAdNativeTemplate, @NonNull RoundedImageView imgUser,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.templateLayout = flAdNativeTemplate;
    this.avatar = imgUser;
    this.userName = tvUserName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlipayNativeListAdTempItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself; attaching happens through addView only when attachToParent
   * is true, which needs a non-null parent.
   */
  @NonNull
  public static AlipayNativeListAdTempItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alipay_native_list_ad_temp_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlipayNativeListAdTempItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so when a break exits here the later code knows which view
    // was missing.
    missingId: {
      id = R.id.fl_ad_native_template;
      FrameLayout flAdNativeTemplate = ViewBindings.findChildViewById(rootView, id);
      if (flAdNativeTemplate == null) {
        break missingId;
      }

      id = R.id.img_user;
      RoundedImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reaching this line proves all three lookups succeeded; the root must be a FrameLayout for
      // the cast to hold.
      return new AlipayNativeListAdTempItemBinding((FrameLayout) rootView, flAdNativeTemplate,
          imgUser, tvUserName);
    }
    // getResourceName turns the numeric id into a readable name, so a missing
    // fl_ad_native_template yields a message ending in id/fl_ad_native_template.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
