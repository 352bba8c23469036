/*
 * Exposes the nine child views of the dialog_open_oaid_tag layout, plus its LinearLayout root, as
 * final fields filled once by the private constructor. Control always passes through bind: the
 * inflate overloads create the tree and hand it over, and bind resolves each id in sequence. bind
 * either returns a fully populated binding or throws a NullPointerException naming the first id it
 * could not find. Field names mostly mirror layout ids, with one exception noted at its lookup.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnelin.ddtb.R;

/**
 * No setters exist and only bind constructs it, so the fields keep the views found at bind time.
 * If the layout's views are replaced later, the stale references remain.
 */
public final class DialogOpenOaidTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final FrameLayout csjBanner;

  @NonNull
  public final ConstraintLayout ctlSwitch;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgShou;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTips2;

  @NonNull
  public final TextView tvTitle;

  private DialogOpenOaidTagBinding(@NonNull LinearLayout root, @NonNull FrameLayout csjBanner,
      @NonNull ConstraintLayout ctlSwitch, @NonNull ImageView imgClose, @NonNull ImageView imgShou,
      @NonNull TextView tvDes, @NonNull TextView tvOpen, @NonNull TextView tvTips,
      @NonNull TextView tvTips2, @NonNull TextView tvTitle) {
    this.root = root;
    this.csjBanner = csjBanner;
    this.ctlSwitch = ctlSwitch;
    this.imgClose = imgClose;
    this.imgShou = imgShou;
    this.tvDes = tvDes;
    this.tvOpen = tvOpen;
    this.tvTips = tvTips;
    this.tvTips2 = tvTips2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogOpenOaidTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenOaidTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater build layout params from parent without adding the view. The
    // explicit addView below does the attaching, so a null parent together with attachToParent
    // true throws there.
    View root = inflater.inflate(R.layout.dialog_open_oaid_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenOaidTagBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Nine lookups run in declaration order. For example, with csj_banner, ctl_switch and
      // img_close found but img_shou missing, the exception names img_shou and the five later ids
      // are not searched.
      id = R.id.csj_banner;
      FrameLayout csjBanner = ViewBindings.findChildViewById(rootView, id);
      if (csjBanner == null) {
        break missingId;
      }

      id = R.id.ctl_switch;
      ConstraintLayout ctlSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ctlSwitch == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_shou;
      ImageView imgShou = ViewBindings.findChildViewById(rootView, id);
      if (imgShou == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_tips2;
      TextView tvTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips2 == null) {
        break missingId;
      }

      // The field tvTitle is filled from the id tv_ttile, not tv_title. Renaming either the field
      // or the layout id must keep this lookup in step with the XML.
      id = R.id.tv_ttile;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Several parameters share
      // the TextView type, so a swap would still compile.
      return new DialogOpenOaidTagBinding((LinearLayout) rootView, csjBanner, ctlSwitch, imgClose,
          imgShou, tvDes, tvOpen, tvTips, tvTips2, tvTitle);
    }
    // Only a break reaches here, with id set to the absent view's int id. getResourceName resolves
    // it for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
