/* Stand-in for volcengine onekit (vendor component container): the init options service type. */
package com.volcengine.onekit.model;

public class InitOptions {
}
