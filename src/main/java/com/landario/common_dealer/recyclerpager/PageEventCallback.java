/*
 * Declares callbacks for tapping, long-pressing and releasing a page, given by number.
 */
package com.landario.common_dealer.recyclerpager;

public interface PageEventCallback {

    boolean onPageTapped(int pageNum);
    boolean onPageLongPressed(int pageNum);
    boolean onPageReleased(int pageNum);
}
