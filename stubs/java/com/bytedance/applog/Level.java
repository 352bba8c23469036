/* Stand-in for AppLog (analytics vendor service): the level of a header set. */
package com.bytedance.applog;

public enum Level {
    L0, L1
}
