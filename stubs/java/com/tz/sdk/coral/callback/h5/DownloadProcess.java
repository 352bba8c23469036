/* Stand-in for the Coral ad SDK (vendor service; see core.loader.ADLoader): a download from an H5 page. */
package com.tz.sdk.coral.callback.h5;

public class DownloadProcess {
}
