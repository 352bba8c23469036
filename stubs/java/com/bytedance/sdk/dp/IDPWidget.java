/* Stand-in for the Pangle content SDK DPSdk (vendor service; see DPSdk): a content widget as a fragment. */
package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

public interface IDPWidget {
    Fragment getFragment();

    void destroy();
}
