/* Stand-in for the iBookStar book-store SDK (vendor service, not served): keeps the user id. */
package com.iBookStar.views;

public class YmConfig {
    static String outUserId;

    public static void setOutUserId(String userId) {
        outUserId = userId;
    }
}
