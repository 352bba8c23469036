/*
 * The Analytics service that app.ralnelin.AnalyticsComponentRegistrar hands to the OneKit
 * component container.
 */
package analytics;

import com.volcengine.onekit.service.Analytics;

public class AnalyticsService implements Analytics {}
