/*
 * Binds R.layout.item_hongbao: a LinearLayout root holding four TextViews, tv_btn, tv_money,
 * tv_text and tv_time, with vContent pointing at the root itself. inflate builds the tree, and
 * bind finds the four text views in that order and throws at the first one missing; only then is
 * the instance built.
 */
package com.cyrilia.task.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyrilia.task.R;

public final class ItemHongbaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTime;

  /**
   * Same object as rootView, so changes made through vContent also affect what getRoot returns.
   */
  @NonNull
  public final LinearLayout vContent;

  private ItemHongbaoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBtn,
      @NonNull TextView tvMoney, @NonNull TextView tvText, @NonNull TextView tvTime,
      @NonNull LinearLayout vContent) {
    this.rootView = rootView;
    this.tvBtn = tvBtn;
    this.tvMoney = tvMoney;
    this.tvText = tvText;
    this.tvTime = tvTime;
    this.vContent = vContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHongbaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHongbaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached. With attachToParent true, addView attaches it, and parent must
    // be non-null.
    View root = inflater.inflate(R.layout.item_hongbao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHongbaoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // A missing tv_money stops the block before tv_text and tv_time are searched, so the exception
    // names tv_money even when those are absent too.
    missingId: {
      id = R.id.tv_btn;
      TextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The content container is the root view itself.
      LinearLayout vContent = (LinearLayout) rootView;

      // Both references come from casting the same root. A root that is not a LinearLayout
      // therefore throws ClassCastException one statement earlier, at the vContent cast.
      return new ItemHongbaoBinding((LinearLayout) rootView, tvBtn, tvMoney, tvText, tvTime,
          vContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
