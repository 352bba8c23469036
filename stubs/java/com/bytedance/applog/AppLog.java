/* Stand-in for AppLog / RangersAppLog (analytics vendor service, not on Maven Central): no device is registered, so there is no device id and observers hear nothing. */
package com.bytedance.applog;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AppLog {
    private static final List<IDataObserver> observers = new CopyOnWriteArrayList<>();

    public static String getDid() {
        return "";
    }

    public static void addDataObserver(IDataObserver observer) {
        observers.add(observer);
    }
}
