/*
 * Posted when an Alipay authorisation returns: message ("支付宝授权成功" on success) and the auth code.
 */
package app.event;

public class AlipayAuthEvent {
    public String message;
    public String authCode;

    public AlipayAuthEvent(String message, String authCode) {
        this.message = message;
        this.authCode = authCode;
    }
}
