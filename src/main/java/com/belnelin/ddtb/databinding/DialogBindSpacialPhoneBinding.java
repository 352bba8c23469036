/*
 * Binds the dialog_bind_spacial_phone layout: a LinearLayout root with a banner container, phone
 * and code inputs, a close image, two inner LinearLayouts and confirm and send text views. inflate
 * loads the layout and calls bind. bind finds eight children by id, then passes the root twice,
 * once as rootView and again as rootLayoutCopy. If any child is missing, bind throws instead,
 * naming the first missing id.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnelin.ddtb.R;

public final class DialogBindSpacialPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout csjBanner;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout llContent;

  /**
   * rootLayoutCopy is the last parameter but is not a child view. bind always passes the same
   * object here as rootView.
   */
  private DialogBindSpacialPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout csjBanner, @NonNull EditText etCode, @NonNull EditText etPhone,
      @NonNull ImageView imgClose, @NonNull LinearLayout ll1, @NonNull LinearLayout llContent,
      @NonNull TextView tvConfirm, @NonNull TextView tvSend, @NonNull LinearLayout rootLayoutCopy) {
    this.rootView = rootView;
    this.csjBanner = csjBanner;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.imgClose = imgClose;
    this.ll1 = ll1;
    this.llContent = llContent;
    this.tvConfirm = tvConfirm;
    this.tvSend = tvSend;
    this.rootLayoutCopy = rootLayoutCopy;
  }

  /**
   * These three fields are declared after the constructor. Java still requires the constructor to
   * assign them, and they are final like the rest.
   */
  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSend;

  /**
   * Always the same instance as rootView and getRoot(), not a separate copy. Changes made through
   * one are seen through the other.
   */
  @NonNull
  public final LinearLayout rootLayoutCopy;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindSpacialPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindSpacialPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attached to parent below only on request, which then requires parent to
    // be non-null.
    View root = inflater.inflate(R.layout.dialog_bind_spacial_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindSpacialPhoneBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    // On a break, id holds the failed lookup. Checks run from csj_banner to tv_send, so the first
    // missing view in that order is reported.
    missingId: {
      id = R.id.csj_banner;
      FrameLayout csjBanner = ViewBindings.findChildViewById(rootView, id);
      if (csjBanner == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // No lookup is needed: this is the root itself, cast to LinearLayout. A root of any other
      // type throws ClassCastException here, before the constructor runs.
      LinearLayout rootLayoutCopy = (LinearLayout) rootView;

      return new DialogBindSpacialPhoneBinding((LinearLayout) rootView, csjBanner, etCode, etPhone,
          imgClose, ll1, llContent, tvConfirm, tvSend, rootLayoutCopy);
    }
    // Names the missing view by its package:type/entry resource name instead of its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
