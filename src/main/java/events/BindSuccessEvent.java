/*
 * Posted when a binding (e.g. the phone through one-key login) finished; key names the flow.
 */
package events;

public class BindSuccessEvent {
    public String key;
    public boolean success;
    public String message;

    public BindSuccessEvent(String key, boolean success, String message) {
        this.key = key;
        this.success = success;
        this.message = message;
    }

    public String getKey() {
        return key;
    }
}
