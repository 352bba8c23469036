/*
 * Holds typed references to the views of R.layout.dialog_cplgame_get under a RelativeLayout root:
 * an ImageView, a SimpleDraweeView, three LinearLayouts, a CustomRecyclerView and two
 * NoDoubleClickTextViews. inflate builds the tree and calls bind, which finds all eight children
 * by id in field order and passes them to the private constructor. A missing child aborts binding
 * with a NullPointerException naming its id, and no instance is created.
 */
package com.cyrilia.task.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyrilia.task.R;
import com.cyrilia.task.widget.CustomRecyclerView;
import com.cyrilia.task.widget.NoDoubleClickTextView;
import com.facebook.drawee.view.SimpleDraweeView;

public final class DialogCplgameGetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgColse;

  @NonNull
  public final SimpleDraweeView imgIcon;

  @NonNull
  public final LinearLayout llAnim;

  @NonNull
  public final LinearLayout llEwai;

  @NonNull
  public final LinearLayout llQuest;

  @NonNull
  public final CustomRecyclerView rvData;

  @NonNull
  public final NoDoubleClickTextView tvBenPrize;

  @NonNull
  public final NoDoubleClickTextView tvZongPrize;

  /**
   * Private and called only from bind after every lookup returned non-null, so all nine fields are
   * set and non-null for the whole life of the instance.
   */
  private DialogCplgameGetBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgColse,
      @NonNull SimpleDraweeView imgIcon, @NonNull LinearLayout llAnim,
      @NonNull LinearLayout llEwai, @NonNull LinearLayout llQuest,
      @NonNull CustomRecyclerView rvData, @NonNull NoDoubleClickTextView tvBenPrize,
      @NonNull NoDoubleClickTextView tvZongPrize) {
    this.rootView = rootView;
    this.imgColse = imgColse;
    this.imgIcon = imgIcon;
    this.llAnim = llAnim;
    this.llEwai = llEwai;
    this.llQuest = llQuest;
    this.rvData = rvData;
    this.tvBenPrize = tvBenPrize;
    this.tvZongPrize = tvZongPrize;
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
    // Inflates without attaching even when attachToParent is true. parent, if given, only shapes
    // the root's layout params, and addView below does the attaching. A true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_cplgame_get, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCplgameGetBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first null jumps past the return to the throw below,
    // skipping the rest. For example, a missing ll_ewai stops the search before ll_quest, rv_data
    // and the two prize views are looked up.
    missingId: {
      id = R.id.img_colse;
      ImageView imgColse = rootView.findViewById(id);
      if (imgColse == null) {
        break missingId;
      }

      id = R.id.img_icon;
      SimpleDraweeView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.ll_anim;
      LinearLayout llAnim = rootView.findViewById(id);
      if (llAnim == null) {
        break missingId;
      }

      id = R.id.ll_ewai;
      LinearLayout llEwai = rootView.findViewById(id);
      if (llEwai == null) {
        break missingId;
      }

      id = R.id.ll_quest;
      LinearLayout llQuest = rootView.findViewById(id);
      if (llQuest == null) {
        break missingId;
      }

      id = R.id.rv_data;
      CustomRecyclerView rvData = rootView.findViewById(id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tv_ben_prize;
      NoDoubleClickTextView tvBenPrize = rootView.findViewById(id);
      if (tvBenPrize == null) {
        break missingId;
      }

      id = R.id.tv_zong_prize;
      NoDoubleClickTextView tvZongPrize = rootView.findViewById(id);
      if (tvZongPrize == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when bind is handed a view that is not a
      // RelativeLayout.
      return new DialogCplgameGetBinding((RelativeLayout) rootView, imgColse, imgIcon, llAnim,
          llEwai, llQuest, rvData, tvBenPrize, tvZongPrize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
