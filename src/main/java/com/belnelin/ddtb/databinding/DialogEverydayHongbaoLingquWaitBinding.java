/*
 * View binding for dialog_everyday_hongbao_lingqu_wait: a LinearLayout root with the views that
 * EveryDayHongbaoWaitDialog uses. inflate builds the tree and passes it to bind, which looks up
 * each id and throws when one is missing.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnelin.ddtb.R;

/**
 * Binding for dialog_everyday_hongbao_lingqu_wait: btn_cancel, btn_confirm, csj_banner and
 * tv_money under a LinearLayout root, set once.
 */
public final class DialogEverydayHongbaoLingquWaitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final FrameLayout csjBanner;

  @NonNull
  public final TextView tvMoney;

  /**
   * Only bind creates instances, after all four lookups pass.
   */
  private DialogEverydayHongbaoLingquWaitBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel,
      @NonNull TextView btnConfirm,
      @NonNull FrameLayout csjBanner,
      @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.csjBanner = csjBanner;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEverydayHongbaoLingquWaitBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEverydayHongbaoLingquWaitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself rather than parent, which
    // is the view bind must search from.
    View root = inflater.inflate(R.layout.dialog_everyday_hongbao_lingqu_wait, parent, false);
    if (attachToParent) {
      // Calls addView on parent, so attachToParent true must come with a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEverydayHongbaoLingquWaitBinding bind(@NonNull View rootView) {
    // The failing id survives the break in this variable and is used for the message.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // A view with the right id that is not a TextView makes this typed assignment throw
      // ClassCastException instead of breaking out.
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.csj_banner;
      FrameLayout csjBanner = ViewBindings.findChildViewById(rootView, id);
      if (csjBanner == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException here.
      return new DialogEverydayHongbaoLingquWaitBinding((LinearLayout) rootView, btnCancel, btnConfirm, csjBanner, tvMoney);
    }
    // Example: with btn_cancel and btn_confirm present but csj_banner absent, id is
    // R.id.csj_banner and the message ends with package:id/csj_banner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
