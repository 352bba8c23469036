/*
 * Binds the dialog_cplgame_get layout: a RelativeLayout root holding a close image, a Fresco
 * SimpleDraweeView, three LinearLayouts, a CustomRecyclerView and two NoDoubleClickTextView
 * fields. inflate creates the view tree and passes it to bind, which resolves all eight children
 * by id before calling the private constructor. Any missing child ends the process with an
 * exception, so no partially filled binding exists.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.landario.common_dealer.recyclerpager.CustomRecyclerView;
import com.landario.common_dealer.widget.NoDoubleClickTextView;
import com.belnelin.ddtb.R;

public final class DialogCplgameGetBinding implements ViewBinding {
  /**
   * getRoot returns this field typed as RelativeLayout, matching the cast made in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final SimpleDraweeView iconImage;

  @NonNull
  public final LinearLayout animLayout;

  @NonNull
  public final LinearLayout extraLayout;

  @NonNull
  public final LinearLayout questLayout;

  @NonNull
  public final CustomRecyclerView dataList;

  @NonNull
  public final NoDoubleClickTextView benPrizeText;

  @NonNull
  public final NoDoubleClickTextView totalPrizeText;

  private DialogCplgameGetBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgColse,
      @NonNull SimpleDraweeView imgIcon, @NonNull LinearLayout llAnim, @NonNull LinearLayout llEwai,
      @NonNull LinearLayout llQuest, @NonNull CustomRecyclerView rvData,
      @NonNull NoDoubleClickTextView tvBenPrize, @NonNull NoDoubleClickTextView tvZongPrize) {
    this.rootView = rootView;
    this.closeIcon = imgColse;
    this.iconImage = imgIcon;
    this.animLayout = llAnim;
    this.extraLayout = llEwai;
    this.questLayout = llQuest;
    this.dataList = rvData;
    this.benPrizeText = tvBenPrize;
    this.totalPrizeText = tvZongPrize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCplgameGetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCplgameGetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever attachToParent says, so parent only supplies layout params.
    // Attaching is left to addView, which throws NullPointerException if the flag is true and
    // parent is null.
    View root = inflater.inflate(R.layout.dialog_cplgame_get, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCplgameGetBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The labeled block replaces a chain of nested checks: the first null lookup jumps past the
    // return straight to the exception code below.
    missingId: {
      id = R.id.img_colse;
      ImageView imgColse = ViewBindings.findChildViewById(rootView, id);
      if (imgColse == null) {
        break missingId;
      }

      id = R.id.img_icon;
      // Custom types such as SimpleDraweeView and CustomRecyclerView are checked only by the cast
      // on assignment. A view of a different type under this id therefore throws
      // ClassCastException rather than the missing-view error.
      SimpleDraweeView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.ll_anim;
      LinearLayout llAnim = ViewBindings.findChildViewById(rootView, id);
      if (llAnim == null) {
        break missingId;
      }

      id = R.id.ll_ewai;
      LinearLayout llEwai = ViewBindings.findChildViewById(rootView, id);
      if (llEwai == null) {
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

      id = R.id.tv_zong_prize;
      NoDoubleClickTextView tvZongPrize = ViewBindings.findChildViewById(rootView, id);
      if (tvZongPrize == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; rootView must be a RelativeLayout or this
      // cast throws ClassCastException.
      return new DialogCplgameGetBinding((RelativeLayout) rootView, imgColse, imgIcon, llAnim,
          llEwai, llQuest, rvData, tvBenPrize, tvZongPrize);
    }
    // Builds an error naming the absent view's resource, so a layout that lacks one of these ids
    // fails at bind time with that id shown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
