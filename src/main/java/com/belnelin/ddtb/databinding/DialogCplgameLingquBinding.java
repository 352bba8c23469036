/*
 * Binds the dialog_cplgame_lingqu layout to eleven typed views under a RelativeLayout root. These
 * include three NoDoubleClick widgets, a SimpleDraweeView and a CustomRecyclerView. Both inflate
 * overloads lead to bind, which resolves every child by id in one fixed order, then hands them
 * with the cast root to the private constructor. A missing child stops bind with a
 * NullPointerException naming the resource, so code holding a binding can use every field without
 * null checks.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.landario.common_dealer.recyclerpager.CustomRecyclerView;
import com.landario.common_dealer.widget.NoDoubleClickImageView;
import com.landario.common_dealer.widget.NoDoubleClickTextView;
import com.belnelin.ddtb.R;

public final class DialogCplgameLingquBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final SimpleDraweeView iconImage;

  @NonNull
  public final NoDoubleClickImageView imgQuest;

  @NonNull
  public final LinearLayout backgroundLayout;

  @NonNull
  public final LinearLayout llLingjiang;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final LinearLayout questLayout;

  @NonNull
  public final CustomRecyclerView dataList;

  @NonNull
  public final NoDoubleClickTextView benPrizeText;

  @NonNull
  public final TextView participantsText;

  @NonNull
  public final NoDoubleClickTextView totalPrizeText;

  /**
   * Private, so the only route in is bind, which passes nothing until every lookup has returned
   * non-null.
   */
  private DialogCplgameLingquBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgColse,
      @NonNull SimpleDraweeView imgIcon, @NonNull NoDoubleClickImageView imgQuest,
      @NonNull LinearLayout llBg, @NonNull LinearLayout llLingjiang,
      @NonNull LinearLayout llNothing, @NonNull LinearLayout llQuest,
      @NonNull CustomRecyclerView rvData, @NonNull NoDoubleClickTextView tvBenPrize,
      @NonNull TextView tvCanyuNum, @NonNull NoDoubleClickTextView tvZongPrize) {
    this.rootView = rootView;
    this.closeIcon = imgColse;
    this.iconImage = imgIcon;
    this.imgQuest = imgQuest;
    this.backgroundLayout = llBg;
    this.llLingjiang = llLingjiang;
    this.emptyLayout = llNothing;
    this.questLayout = llQuest;
    this.dataList = rvData;
    this.benPrizeText = tvBenPrize;
    this.participantsText = tvCanyuNum;
    this.totalPrizeText = tvZongPrize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCplgameLingquBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the returned root is detached and has no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCplgameLingquBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. When attachToParent is true, the addView below
    // does it, after inflation with parent's layout params.
    View root = inflater.inflate(R.layout.dialog_cplgame_lingqu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCplgameLingquBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Eleven lookups run from img_colse to tv_zong_prize. Whichever is first to come back null
    // decides the message, and none after it run.
    missingId: {
      id = R.id.img_colse;
      ImageView imgColse = ViewBindings.findChildViewById(rootView, id);
      if (imgColse == null) {
        break missingId;
      }

      id = R.id.img_icon;
      SimpleDraweeView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      // A view with this id that is not a NoDoubleClickImageView fails here with
      // ClassCastException from the implied cast, not through the missing-view path.
      id = R.id.img_quest;
      NoDoubleClickImageView imgQuest = ViewBindings.findChildViewById(rootView, id);
      if (imgQuest == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.ll_lingjiang;
      LinearLayout llLingjiang = ViewBindings.findChildViewById(rootView, id);
      if (llLingjiang == null) {
        break missingId;
      }

      id = R.id.ll_nothing;
      LinearLayout llNothing = ViewBindings.findChildViewById(rootView, id);
      if (llNothing == null) {
        break missingId;
      }

      id = R.id.ll_quest;
      LinearLayout llQuest = ViewBindings.findChildViewById(rootView, id);
      if (llQuest == null) {
        break missingId;
      }

      id = R.id.rv_data;
      CustomRecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tv_ben_prize;
      NoDoubleClickTextView tvBenPrize = ViewBindings.findChildViewById(rootView, id);
      if (tvBenPrize == null) {
        break missingId;
      }

      // tv_canyu_num is the only plain TextView among the text fields; the other two must be
      // NoDoubleClickTextView or their assignments throw.
      id = R.id.tv_canyu_num;
      TextView tvCanyuNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCanyuNum == null) {
        break missingId;
      }

      id = R.id.tv_zong_prize;
      NoDoubleClickTextView tvZongPrize = ViewBindings.findChildViewById(rootView, id);
      if (tvZongPrize == null) {
        break missingId;
      }

      // Needs every lookup above to have passed; if rootView is not a RelativeLayout, the cast
      // throws ClassCastException instead.
      return new DialogCplgameLingquBinding((RelativeLayout) rootView, imgColse, imgIcon, imgQuest,
          llBg, llLingjiang, llNothing, llQuest, rvData, tvBenPrize, tvCanyuNum, tvZongPrize);
    }
    // getResourceName gives the package-qualified name of the absent id. For example, if ll_bg
    // were missing, the message would end in com.belnelin.ddtb:id/ll_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
