/* Stand-in for AppLog (analytics vendor service): its settings. */
package com.bytedance.applog;

public class InitConfig {
    private final String channel;

    public InitConfig(String appId, String channel) {
        this.channel = channel;
    }

    public String getChannel() {
        return channel;
    }
}
