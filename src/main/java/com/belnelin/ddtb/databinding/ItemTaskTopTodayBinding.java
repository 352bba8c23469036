/*
 * Binds one item_task_top_today row, exposing the tv_prize and tv_today text views and the root
 * LinearLayout. Both inflate overloads inflate the row and pass its root to bind. bind requires
 * both texts and fails on the first that is missing. container and getRoot return the same root
 * instance.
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

import com.belnelin.ddtb.R;

public final class ItemTaskTopTodayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView prizeText;

  @NonNull
  public final TextView todayText;

  private ItemTaskTopTodayBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView prizeText,
      @NonNull TextView todayText) {
    this.rootView = rootView;
    this.container = container;
    this.prizeText = prizeText;
    this.todayText = todayText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskTopTodayBinding inflate(@NonNull LayoutInflater inflater) {
    // A detached row with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskTopTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next lines so the inflater returns the row root that bind expects.
    View root = inflater.inflate(R.layout.item_task_top_today, parent, false);
    // attachToParent true with a null parent throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskTopTodayBinding bind(@NonNull View rootView) {
    // The first missing child leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.tv_prize;
      // tv_prize is checked before tv_today, so if both are absent the message names tv_prize.
      TextView prizeText = ViewBindings.findChildViewById(rootView, id);
      if (prizeText == null) {
        break missingId;
      }

      id = R.id.tv_today;
      TextView todayText = ViewBindings.findChildViewById(rootView, id);
      if (todayText == null) {
        break missingId;
      }

      // The root serves as container. A root of any other class fails here with ClassCastException
      // after both texts were found.
      LinearLayout container = (LinearLayout) rootView;

      return new ItemTaskTopTodayBinding((LinearLayout) rootView, container, prizeText, todayText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
