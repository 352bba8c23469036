/*
 * Supplies a String-to-String parameter map on request; AppLogApi holds one through
 * setParamsProvider and getParamsProvider.
 */
package applog.api;

import java.util.Map;

public interface ParamsProvider {
    Map<String, String> getParams();
}
