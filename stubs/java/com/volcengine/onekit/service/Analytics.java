/* Stand-in for volcengine onekit (vendor component container): the analytics service type. */
package com.volcengine.onekit.service;

public interface Analytics {
}
