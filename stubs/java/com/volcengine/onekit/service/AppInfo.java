/* Stand-in for volcengine onekit (vendor component container): the app info service type. */
package com.volcengine.onekit.service;

public interface AppInfo {
}
