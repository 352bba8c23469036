/*
 * Posted when an Alipay account was bound (message "支付宝绑定成功").
 */
package events;

public class AliPayBindEvent {
    public String key;
    public boolean success;
    public String message;

    public AliPayBindEvent(String key, boolean success, String message) {
        this.key = key;
        this.success = success;
        this.message = message;
    }

    public String getKey() {
        return key;
    }
}
