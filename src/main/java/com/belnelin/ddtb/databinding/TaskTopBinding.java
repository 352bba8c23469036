/*
 * Binds the task_top layout, whose root is a LinearLayout, to a holder with one image view, one
 * LinearLayout and five TextViews. The inflate overloads create the tree and delegate to bind.
 * bind resolves the seven children by id in declaration order and throws on the first one that is
 * absent.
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

public final class TaskTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from iv_face. The lookup's result type is inferred from this field, so a view of
   * another class under that id fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final SimpleDraweeView face;

  /**
   * Filled from ll_tag.
   */
  @NonNull
  public final LinearLayout layoutTag;

  @NonNull
  public final TextView des;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView yuan;

  private TaskTopBinding(@NonNull LinearLayout rootView, @NonNull SimpleDraweeView face,
      @NonNull LinearLayout layoutTag, @NonNull TextView des, @NonNull TextView name,
      @NonNull TextView price, @NonNull TextView tag, @NonNull TextView yuan) {
    this.rootView = rootView;
    this.face = face;
    this.layoutTag = layoutTag;
    this.des = des;
    this.name = name;
    this.price = price;
    this.tag = tag;
    this.yuan = yuan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params to the inflater. A true attachToParent adds the root by
   * hand and so requires a non-null parent.
   */
  @NonNull
  public static TaskTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.task_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskTopBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    // The lookup order is iv_face, ll_tag, tv_des, tv_name, tv_price, tv_tag, tv_yuan. For
    // example, if only tv_yuan is absent, all six earlier lookups succeed and the error names
    // tv_yuan.
    missingId: {
      id = R.id.iv_face;
      SimpleDraweeView face = ViewBindings.findChildViewById(rootView, id);
      if (face == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout layoutTag = ViewBindings.findChildViewById(rootView, id);
      if (layoutTag == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView des = ViewBindings.findChildViewById(rootView, id);
      if (des == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.tv_yuan;
      TextView yuan = ViewBindings.findChildViewById(rootView, id);
      if (yuan == null) {
        break missingId;
      }

      // Casting here requires the inflated root to be a LinearLayout, which matches the type of
      // getRoot.
      return new TaskTopBinding((LinearLayout) rootView, face, layoutTag, des, name, price, tag,
          yuan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
