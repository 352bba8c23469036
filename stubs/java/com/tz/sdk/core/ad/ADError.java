/* Stand-in for the Coral ad SDK (vendor service; see core.loader.ADLoader): a load error. */
package com.tz.sdk.core.ad;

public class ADError {
    private final int code;
    private final String message;

    public ADError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "ADError{code=" + code + ", message=" + message + "}";
    }
}
