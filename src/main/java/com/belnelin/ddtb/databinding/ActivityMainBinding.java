/*
 * Binds the activity_main layout, giving typed access to a FrameLayout, five RadioButtons and a
 * LinearLayoutCompat under a RelativeLayout root. Both inflate overloads create the view tree and
 * pass its root to bind. bind looks up the seven child ids in a fixed order and either builds the
 * binding or throws, naming the first id it could not find.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnelin.ddtb.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flContainMain;

  @NonNull
  public final RadioButton rbEarn;

  @NonNull
  public final RadioButton rbFind;

  @NonNull
  public final RadioButton rbMineMain;

  @NonNull
  public final RadioButton rbSignFifteen;

  @NonNull
  public final RadioButton rbWelfare;

  /**
   * Typed as LinearLayoutCompat rather than RadioGroup, so through this field it offers no
   * RadioGroup API such as check or a checked-change listener.
   */
  @NonNull
  public final LinearLayoutCompat rgMain;

  /**
   * Only bind calls this, and only after every view has passed its null check.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flContainMain, @NonNull RadioButton rbEarn, @NonNull RadioButton rbFind,
      @NonNull RadioButton rbMineMain, @NonNull RadioButton rbSignFifteen,
      @NonNull RadioButton rbWelfare, @NonNull LinearLayoutCompat rgMain) {
    this.rootView = rootView;
    this.flContainMain = flContainMain;
    this.rbEarn = rbEarn;
    this.rbFind = rbFind;
    this.rbMineMain = rbMineMain;
    this.rbSignFifteen = rbSignFifteen;
    this.rbWelfare = rbWelfare;
    this.rgMain = rgMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects. An
    // attach request is carried out by the addView below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A failed check breaks out of this block to the throw below, leaving id set to the view that
    // was missing.
    missingId: {
      id = R.id.fl_contain_main;
      FrameLayout flContainMain = ViewBindings.findChildViewById(rootView, id);
      if (flContainMain == null) {
        break missingId;
      }

      id = R.id.rb_earn;
      RadioButton rbEarn = ViewBindings.findChildViewById(rootView, id);
      if (rbEarn == null) {
        break missingId;
      }

      id = R.id.rb_find;
      RadioButton rbFind = ViewBindings.findChildViewById(rootView, id);
      if (rbFind == null) {
        break missingId;
      }

      id = R.id.rb_mine_main;
      RadioButton rbMineMain = ViewBindings.findChildViewById(rootView, id);
      if (rbMineMain == null) {
        break missingId;
      }

      id = R.id.rb_sign_fifteen;
      RadioButton rbSignFifteen = ViewBindings.findChildViewById(rootView, id);
      if (rbSignFifteen == null) {
        break missingId;
      }

      id = R.id.rb_welfare;
      RadioButton rbWelfare = ViewBindings.findChildViewById(rootView, id);
      if (rbWelfare == null) {
        break missingId;
      }

      id = R.id.rg_main;
      LinearLayoutCompat rgMain = ViewBindings.findChildViewById(rootView, id);
      if (rgMain == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a RelativeLayout.
      return new ActivityMainBinding((RelativeLayout) rootView, flContainMain, rbEarn, rbFind,
          rbMineMain, rbSignFifteen, rbWelfare, rgMain);
    }
    // Example: with rb_find absent, fl_contain_main and rb_earn pass and id stays R.id.rb_find, so
    // the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
