/*
 * Gives typed, non-null references to the views of the activity_invite_page layout, so callers use
 * fields instead of repeated id lookups. Both inflate overloads build the view tree and pass its
 * root to bind. bind finds the eight required children by id and throws at the first one that is
 * absent. Otherwise it wraps the root and all eight children in one instance whose fields are
 * final.
 */
package com.cyrilia.task.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.cyrilia.task.R;
import com.landario.common_dealer.widget.TitleView;

/**
 * A view binding class for the layout named activity_invite_page.xml.
 *
 */
public final class ActivityInvitePageBinding implements ViewBinding {
  /**
   * Top view of the bound tree, kept private and reached through getRoot. bind casts the given
   * root to RelativeLayout, so a layout with any other top element fails there with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final SwipeRefreshLayout layRefresh;

  @NonNull
  public final LinearLayout llDcim;

  @NonNull
  public final LinearLayout llPyq;

  @NonNull
  public final LinearLayout llQq;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final RelativeLayout rvData;

  @NonNull
  public final TitleView vTitle;

  @NonNull
  public final ViewPager vpData;

  private ActivityInvitePageBinding(@NonNull RelativeLayout root,
      @NonNull SwipeRefreshLayout layRefresh, @NonNull LinearLayout llDcim,
      @NonNull LinearLayout llPyq, @NonNull LinearLayout llQq, @NonNull LinearLayout llWx,
      @NonNull RelativeLayout rvData, @NonNull TitleView vTitle, @NonNull ViewPager vpData) {
    this.root = root;
    this.layRefresh = layRefresh;
    this.llDcim = llDcim;
    this.llPyq = llPyq;
    this.llQq = llQq;
    this.llWx = llWx;
    this.rvData = rvData;
    this.vTitle = vTitle;
    this.vpData = vpData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityInvitePageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from its XML layout_ attributes, and a
    // container it is later added to applies its own defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvitePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true, because attaching would
    // make it return parent rather than the layout root that bind needs. Parent is still passed so
    // layout params are built for it, and a true flag with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_invite_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvitePageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: if lay_refresh and ll_dcim are found but ll_pyq is not, id already equals
    // R.id.ll_pyq when the block exits, and ll_qq onward are never looked up.
    missingId: {
      id = R.id.lay_refresh;
      SwipeRefreshLayout layRefresh = rootView.findViewById(id);
      if (layRefresh == null) {
        break missingId;
      }

      id = R.id.ll_dcim;
      LinearLayout llDcim = rootView.findViewById(id);
      if (llDcim == null) {
        break missingId;
      }

      id = R.id.ll_pyq;
      LinearLayout llPyq = rootView.findViewById(id);
      if (llPyq == null) {
        break missingId;
      }

      id = R.id.ll_qq;
      LinearLayout llQq = rootView.findViewById(id);
      if (llQq == null) {
        break missingId;
      }

      id = R.id.ll_wx;
      LinearLayout llWx = rootView.findViewById(id);
      if (llWx == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RelativeLayout rvData = rootView.findViewById(id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.v_title;
      TitleView vTitle = rootView.findViewById(id);
      if (vTitle == null) {
        break missingId;
      }

      id = R.id.vp_data;
      ViewPager vpData = rootView.findViewById(id);
      if (vpData == null) {
        break missingId;
      }

      return new ActivityInvitePageBinding((RelativeLayout) rootView, layRefresh, llDcim, llPyq,
          llQq, llWx, rvData, vTitle, vpData);
    }
    // getResourceName turns the integer id into a name of the form package:id/entry for the
    // message, and throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
