/*
 * Binds task_type_more_top, a LinearLayout root, to a holder with one SimpleDraweeView and four
 * TextViews. The inflate overloads create the tree and pass it to bind, which checks each id in
 * turn and either returns a complete holder or throws a NullPointerException naming the first
 * missing id.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belnelin.ddtb.R;

public final class TaskTypeMoreTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from img_top; a view of a different class under that id fails the implicit cast in
   * bind.
   */
  @NonNull
  public final SimpleDraweeView imgTop;

  @NonNull
  public final TextView des;

  /**
   * Filled from tv_prize.
   */
  @NonNull
  public final TextView prize;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView title;

  private TaskTypeMoreTopBinding(@NonNull LinearLayout rootView, @NonNull SimpleDraweeView imgTop,
      @NonNull TextView des, @NonNull TextView prize, @NonNull TextView tag,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.imgTop = imgTop;
    this.des = des;
    this.prize = prize;
    this.tag = tag;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskTypeMoreTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached and then added with addView only when attachToParent is true,
   * which needs a non-null parent.
   */
  @NonNull
  public static TaskTypeMoreTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.task_type_more_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskTypeMoreTopBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    // The lookup order is img_top, tv_des, tv_prize, tv_tag, tv_title. If tv_des and tv_title are
    // both missing, the first break happens at tv_des, so that is the id reported.
    missingId: {
      id = R.id.img_top;
      SimpleDraweeView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView des = ViewBindings.findChildViewById(rootView, id);
      if (des == null) {
        break missingId;
      }

      id = R.id.tv_prize;
      TextView prize = ViewBindings.findChildViewById(rootView, id);
      if (prize == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws even though every child was
      // found.
      return new TaskTypeMoreTopBinding((LinearLayout) rootView, imgTop, des, prize, tag, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
