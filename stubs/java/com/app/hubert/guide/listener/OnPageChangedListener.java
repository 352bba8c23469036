/* Stand-in for NewbieGuide (not served; see core.Controller): a page of the guide is shown. */
package com.app.hubert.guide.listener;

public interface OnPageChangedListener {
    void onPageChanged(int page);
}
