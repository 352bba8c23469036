/*
 * Caches the four views of the fragment_tab_select layout that callers use, following the same
 * inflate-then-bind path: inflate builds the view tree and passes its root to bind. bind looks
 * each view up by id and builds the object only when all four exist. Field names differ from the
 * ids they come from; for example, content is found under ll_content and dataPager under vp_data.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.makeramen.roundedimageview.RoundedImageView;
import com.belnelin.ddtb.R;

public final class FragmentTabSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout tabs;

  @NonNull
  public final RoundedImageView header;

  @NonNull
  public final ViewPager dataPager;

  private FragmentTabSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout content, @NonNull LinearLayout tabs,
      @NonNull RoundedImageView header, @NonNull ViewPager dataPager) {
    this.rootView = rootView;
    this.content = content;
    this.tabs = tabs;
    this.header = header;
    this.dataPager = dataPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tab_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabSelectBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order content, tabs, header, dataPager decides which id is reported when several
    // are missing, because id holds the last one tried.
    missingId: {
      id = R.id.ll_content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ll_tabs;
      LinearLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.riv_header;
      RoundedImageView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.vp_data;
      ViewPager dataPager = ViewBindings.findChildViewById(rootView, id);
      if (dataPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout. Any other type throws a
      // ClassCastException here rather than the missing-view error.
      return new FragmentTabSelectBinding((RelativeLayout) rootView, content, tabs, header,
          dataPager);
    }
    // getResourceName turns the missing id into its package:id/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
