/*
 * Collects the views of the activity_earn_phone_bill layout under a RelativeLayout root, including
 * a nested TitleBarBinding for the title bar. The inflate overloads create the layout and pass the
 * root to bind. bind checks eight ids in order, wraps the title bar view in its own binding, and
 * throws naming the first id that cannot be found. Fields are final and set once in the private
 * constructor, so a binding never changes which views it refers to.
 */
package com.belnelin.ddtb.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.landario.common_dealer.widget.NoDoubleClickButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belnelin.ddtb.R;

public final class EarnPhoneBillBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NoDoubleClickButton button;

  /**
   * Holds the binding built from the title_bar view, not the view itself, so its children are
   * reached through it.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout checkEarnPhoneBillLayout;

  /**
   * Two separate lists: firstRecyclerView comes from rl_first_refresh and secondRecyclerView from
   * rl_second_refresh.
   */
  @NonNull
  public final RecyclerView firstRecyclerView;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView textView;

  private EarnPhoneBillBinding(@NonNull RelativeLayout rootView, @NonNull NoDoubleClickButton button,
      @NonNull TitleBarBinding titleBar, @NonNull ImageView imageView,
      @NonNull LinearLayout checkEarnPhoneBillLayout, @NonNull RecyclerView firstRecyclerView,
      @NonNull RecyclerView secondRecyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.button = button;
    this.titleBar = titleBar;
    this.imageView = imageView;
    this.checkEarnPhoneBillLayout = checkEarnPhoneBillLayout;
    this.firstRecyclerView = firstRecyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.refreshLayout = refreshLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EarnPhoneBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EarnPhoneBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false plus a manual addView keeps the returned view the layout root, which bind needs
    // for the RelativeLayout cast; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_earn_phone_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EarnPhoneBillBinding bind(@NonNull View rootView) {
    // Records each looked-up id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.button;
      NoDoubleClickButton button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Looked up as a plain View because it is handed to TitleBarBinding.bind rather than stored
      // directly.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The nested bind runs before image_view and the later ids are checked, so if it throws,
      // that happens first.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.image_view;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ll_check_earn_phone_bill;
      LinearLayout checkEarnPhoneBillLayout = rootView.findViewById(id);
      if (checkEarnPhoneBillLayout == null) {
        break missingId;
      }

      id = R.id.rl_first_refresh;
      RecyclerView firstRecyclerView = rootView.findViewById(id);
      if (firstRecyclerView == null) {
        break missingId;
      }

      id = R.id.rl_second_refresh;
      RecyclerView secondRecyclerView = rootView.findViewById(id);
      if (secondRecyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // The RelativeLayout cast fails with ClassCastException if the layout's root is another
      // type, even when all eight ids resolved.
      return new EarnPhoneBillBinding((RelativeLayout) rootView, button, binding_titleBar,
          imageView, checkEarnPhoneBillLayout, firstRecyclerView, secondRecyclerView, refreshLayout,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
