/*
 * Binds include_task_xianwan_top, a LinearLayout root with a RoundedImageView imgLogo, a
 * DinTextView tvMoney and four TextViews. inflate creates and may attach the tree, then bind looks
 * up each child in a fixed order and builds the holder only if all six exist. Two of the view
 * types come from outside the platform, so the layout must declare those widget classes under
 * these ids.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landario.common_dealer.widget.DinTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.belnelin.ddtb.R;

public final class IncludeTaskXianwanTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RoundedImageView ivIcon;

  @NonNull
  public final TextView tvAndroidQ;

  /**
   * Filled from id tv_end_tine; the field name and the id are spelled differently, and bind relies
   * on the id as written.
   */
  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final DinTextView tvMoney;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvDays;

  private IncludeTaskXianwanTopBinding(@NonNull LinearLayout root,
      @NonNull RoundedImageView imgLogo, @NonNull TextView tvAndroid, @NonNull TextView tvEndTime,
      @NonNull DinTextView tvMoney, @NonNull TextView tvSize, @NonNull TextView tvTitle,
      @NonNull TextView tvDays) {
    this.root = root;
    this.ivIcon = imgLogo;
    this.tvAndroidQ = tvAndroid;
    this.tvEndTime = tvEndTime;
    this.tvMoney = tvMoney;
    this.tvSize = tvSize;
    this.tvName = tvTitle;
    this.tvDays = tvDays;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static IncludeTaskXianwanTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTaskXianwanTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is the layout root; a null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.include_task_xianwan_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTaskXianwanTopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_logo;
      // The typed assignment casts the found view; if img_logo resolves to a plain ImageView
      // rather than a RoundedImageView, this throws ClassCastException rather than the
      // missing-view exception.
      RoundedImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.tv_android;
      TextView tvAndroid = ViewBindings.findChildViewById(rootView, id);
      if (tvAndroid == null) {
        break missingId;
      }

      id = R.id.tv_end_tine;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_money;
      DinTextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_days;

      TextView tvDays = ViewBindings.findChildViewById(rootView, id);

      if (tvDays == null) {

        break missingId;

      }


      return new IncludeTaskXianwanTopBinding((LinearLayout) rootView, imgLogo, tvAndroid,
          tvEndTime, tvMoney, tvSize, tvTitle, tvDays);
    }
    // id still holds the lookup that failed; e.g. a missing tv_money is reported as tv_money even
    // when tv_size and tv_title are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
