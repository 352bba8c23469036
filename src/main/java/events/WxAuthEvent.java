/*
 * Posted by the WeChat entry with the authorisation code of a WeChat login.
 */
package events;

public class WxAuthEvent {
    public String code;

    public WxAuthEvent(String code) {
        this.code = code;
    }
}
