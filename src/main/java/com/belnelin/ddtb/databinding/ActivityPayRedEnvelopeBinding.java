/*
 * Wraps the activity_pay_red_envelope layout, whose root is a ConstraintLayout, and holds its ten
 * named child views as final fields so callers never look them up again. Both inflate overloads
 * funnel into bind, and bind is the only path to the private constructor. bind finds every view
 * before building the object, so a binding never exists with a view missing. The first absent ID
 * aborts with a NullPointerException that names it.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landario.common_dealer.widget.NoDoubleClickLinearLayout;
import com.landario.common_dealer.widget.NoDoubleClickTextView;
import com.belnelin.ddtb.R;

import pl.droidsonroids.gif.GifImageView;

public final class ActivityPayRedEnvelopeBinding implements ViewBinding {
  /**
   * Root of the tree; it is private and reached only through getRoot, which returns it with its
   * concrete ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final GifImageView imgTuia;

  @NonNull
  public final NoDoubleClickLinearLayout llBack;

  @NonNull
  public final ConstraintLayout llMsg;

  @NonNull
  public final NoDoubleClickLinearLayout llPayDetail;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final NoDoubleClickTextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that every instance comes from bind, which has already checked that each argument
   * is non-null.
   */
  private ActivityPayRedEnvelopeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBack, @NonNull GifImageView imgTuia,
      @NonNull NoDoubleClickLinearLayout llBack, @NonNull ConstraintLayout llMsg,
      @NonNull NoDoubleClickLinearLayout llPayDetail, @NonNull LinearLayout llTop,
      @NonNull RecyclerView rvData, @NonNull TextView tvMsg, @NonNull NoDoubleClickTextView tvPrice,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgTuia = imgTuia;
    this.llBack = llBack;
    this.llMsg = llMsg;
    this.llPayDetail = llPayDetail;
    this.llTop = llTop;
    this.rvData = rvData;
    this.tvMsg = tvMsg;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so layout_ attributes on the root element are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching. The parent still supplies layout
    // params for the root, and the manual addView below keeps bind working on the layout's own
    // root rather than on the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.activity_pay_red_envelope, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayRedEnvelopeBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block. A failed lookup breaks out while id still holds the ID being searched, so
    // the code after the block can name the missing view. Lookups run in field order, so when
    // several views are absent only the first is reported.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_tuia;
      GifImageView imgTuia = ViewBindings.findChildViewById(rootView, id);
      if (imgTuia == null) {
        break missingId;
      }

      id = R.id.ll_back;
      NoDoubleClickLinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_msg;
      ConstraintLayout llMsg = ViewBindings.findChildViewById(rootView, id);
      if (llMsg == null) {
        break missingId;
      }

      id = R.id.ll_pay_detail;
      NoDoubleClickLinearLayout llPayDetail = ViewBindings.findChildViewById(rootView, id);
      if (llPayDetail == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_price;
      NoDoubleClickTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new ActivityPayRedEnvelopeBinding((ConstraintLayout) rootView, imgBack, imgTuia,
          llBack, llMsg, llPayDetail, llTop, rvData, tvMsg, tvPrice, tvTitle);
    }
    // Turns the numeric ID left by the failed lookup into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
