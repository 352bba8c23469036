/*
 * Holds typed references to the image button, sliding tab layout and view pager of the
 * fragment_call_show layout, with a LinearLayout as root. inflate builds the layout and delegates
 * to bind, which looks up the three ids in order and throws a NullPointerException naming the
 * first one missing.
 */
package com.belnelin.ddtb.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.SlidingTabLayout;
import com.landario.common_dealer.widget.NoDoubleClickImageButton;
import com.landario.common_dealer.widget.NoScrollViewPager;
import com.belnelin.ddtb.R;

public final class CallShowFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoDoubleClickImageButton imageButton;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final NoScrollViewPager viewPager;

  private CallShowFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull NoDoubleClickImageButton imageButton, @NonNull SlidingTabLayout tabLayout,
      @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.imageButton = imageButton;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallShowFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallShowFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and the view is added by hand, so the returned root is the
    // layout itself; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_call_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallShowFragmentBinding bind(@NonNull View rootView) {
    // Records each looked-up id so a missing view can be named in the exception.
    int id;
    // Labeled block used as an early exit: reaching its end means all three views were found,
    // while each break skips the return and falls through to the exception.
    missingId: {
      id = R.id.image_button;
      NoDoubleClickImageButton imageButton = rootView.findViewById(id);
      if (imageButton == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NoScrollViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new CallShowFragmentBinding((LinearLayout) rootView, imageButton, tabLayout,
          viewPager);
    }
    // The message uses the full resource name, so a missing view_pager is reported by package,
    // type and entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
