/*
 * Binds the dialog_new_treasur_home layout: a banner container, center, close and ok images, and a
 * NoDoubleClickLinearLayout, all exposed as non-null final fields next to a LinearLayout root.
 * Both inflate overloads end in bind, which is also the entry point for an already-inflated tree.
 * bind checks the ids in the order csj_banner, img_center, img_close, img_ok, ll_go. It builds the
 * binding only when all five are present, and otherwise throws for the first one missing.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landario.common_dealer.widget.NoDoubleClickLinearLayout;
import com.belnelin.ddtb.R;

public final class DialogNewTreasurHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final FrameLayout csjBanner;

  @NonNull
  public final ImageView imgCenter;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgOk;

  /**
   * Declared as NoDoubleClickLinearLayout rather than plain LinearLayout, so the view at ll_go
   * must be that class or a subclass.
   */
  @NonNull
  public final NoDoubleClickLinearLayout llGo;

  private DialogNewTreasurHomeBinding(@NonNull LinearLayout rootLayout,
      @NonNull FrameLayout csjBanner, @NonNull ImageView imgCenter, @NonNull ImageView imgClose,
      @NonNull ImageView imgOk, @NonNull NoDoubleClickLinearLayout llGo) {
    this.rootLayout = rootLayout;
    this.csjBanner = csjBanner;
    this.imgCenter = imgCenter;
    this.imgClose = imgClose;
    this.imgOk = imgOk;
    this.llGo = llGo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogNewTreasurHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewTreasurHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with attachToRoot false so that it returns the layout's root view.
    // Attaching to parent is done separately, and only on request.
    View root = inflater.inflate(R.layout.dialog_new_treasur_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewTreasurHomeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out with its id.
    int id;
    missingId: {
      id = R.id.csj_banner;
      FrameLayout csjBanner = ViewBindings.findChildViewById(rootView, id);
      if (csjBanner == null) {
        break missingId;
      }

      id = R.id.img_center;
      ImageView imgCenter = ViewBindings.findChildViewById(rootView, id);
      if (imgCenter == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_ok;
      ImageView imgOk = ViewBindings.findChildViewById(rootView, id);
      if (imgOk == null) {
        break missingId;
      }

      id = R.id.ll_go;
      // The generic return of findChildViewById is cast to NoDoubleClickLinearLayout here. A view
      // of another type under ll_go fails with ClassCastException, not the NullPointerException
      // below.
      NoDoubleClickLinearLayout llGo = ViewBindings.findChildViewById(rootView, id);
      if (llGo == null) {
        break missingId;
      }

      // The LinearLayout cast of the root comes last, so it is evaluated only once every child
      // lookup has passed.
      return new DialogNewTreasurHomeBinding((LinearLayout) rootView, csjBanner, imgCenter,
          imgClose, imgOk, llGo);
    }
    // Because each lookup assigns id before searching, this always reports the id whose lookup
    // returned null. For example, with img_ok absent, the message names img_ok even though
    // csj_banner through img_close were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
