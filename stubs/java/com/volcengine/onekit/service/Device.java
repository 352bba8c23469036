/* Stand-in for volcengine onekit (vendor component container): the device service type. */
package com.volcengine.onekit.service;

public interface Device {
}
