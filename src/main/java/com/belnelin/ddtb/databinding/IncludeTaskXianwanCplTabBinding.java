/*
 * Binds include_task_xianwan_cpl_tab: a LinearLayout root holding three RelativeLayouts rlTabOne
 * to rlTabThree, three TextViews tvTabOne to tvTabThree, a LinearLayout llTips and a TextView
 * tvTopDes. inflate creates the tree, may add it to a parent, and passes the root to bind, which
 * can also be used on its own. bind requires all eight children, stops at the first absent one and
 * throws with its resource name.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnelin.ddtb.R;

public final class IncludeTaskXianwanCplTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final RelativeLayout rlTabOne;

  @NonNull
  public final RelativeLayout rlTabThree;

  @NonNull
  public final RelativeLayout rlTabTwo;

  @NonNull
  public final TextView tvTabOne;

  @NonNull
  public final TextView tvTabThree;

  @NonNull
  public final TextView tvTabTwo;

  @NonNull
  public final TextView tvTopDes;

  private IncludeTaskXianwanCplTabBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout llTips, @NonNull RelativeLayout rlTabOne,
      @NonNull RelativeLayout rlTabThree, @NonNull RelativeLayout rlTabTwo,
      @NonNull TextView tvTabOne, @NonNull TextView tvTabThree, @NonNull TextView tvTabTwo,
      @NonNull TextView tvTopDes) {
    this.root = root;
    this.llTips = llTips;
    this.rlTabOne = rlTabOne;
    this.rlTabThree = rlTabThree;
    this.rlTabTwo = rlTabTwo;
    this.tvTabOne = tvTabOne;
    this.tvTabThree = tvTabThree;
    this.tvTabTwo = tvTabTwo;
    this.tvTopDes = tvTopDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static IncludeTaskXianwanCplTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTaskXianwanCplTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the returned view as the layout root that bind casts; attaching is manual,
    // so attachToParent true requires parent to be non-null.
    View root = inflater.inflate(R.layout.include_task_xianwan_cpl_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTaskXianwanCplTabBinding bind(@NonNull View rootView) {
    int id;
    // Ids are tried in the order written and id tracks the current one; for a tree lacking both
    // rl_tab_three and tv_top_des, only rl_tab_three is reported.
    missingId: {
      id = R.id.ll_tips;
      LinearLayout llTips = ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.rl_tab_one;
      RelativeLayout rlTabOne = ViewBindings.findChildViewById(rootView, id);
      if (rlTabOne == null) {
        break missingId;
      }

      id = R.id.rl_tab_three;
      RelativeLayout rlTabThree = ViewBindings.findChildViewById(rootView, id);
      if (rlTabThree == null) {
        break missingId;
      }

      id = R.id.rl_tab_two;
      RelativeLayout rlTabTwo = ViewBindings.findChildViewById(rootView, id);
      if (rlTabTwo == null) {
        break missingId;
      }

      // The ids for tabs one and three are tv_tab__one and tv_tab__three, with a double
      // underscore, while tab two uses tv_tab_two, so the layout must declare exactly these
      // spellings.
      id = R.id.tv_tab__one;
      TextView tvTabOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTabOne == null) {
        break missingId;
      }

      id = R.id.tv_tab__three;
      TextView tvTabThree = ViewBindings.findChildViewById(rootView, id);
      if (tvTabThree == null) {
        break missingId;
      }

      id = R.id.tv_tab_two;
      TextView tvTabTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTwo == null) {
        break missingId;
      }

      id = R.id.tv_top_des;
      TextView tvTopDes = ViewBindings.findChildViewById(rootView, id);
      if (tvTopDes == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views; the root cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new IncludeTaskXianwanCplTabBinding((LinearLayout) rootView, llTips, rlTabOne,
          rlTabThree, rlTabTwo, tvTabOne, tvTabThree, tvTabTwo, tvTopDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
