/* Stand-in for the Coral ad SDK (vendor service; see core.loader.ADLoader): an ad (none is ever loaded). */
package com.tz.sdk.coral.ad;

public class CoralAD {
}
