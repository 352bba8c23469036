/*
 * Posted when an ID check finished; key (also read as the tag) names the page that asked for it,
 * e.g. "key_cash" or "key_one_cash".
 */
package event;

public class IdCardEvent {
    public String key;
    public boolean success;
    public String message;

    public IdCardEvent(String key, boolean success, String message) {
        this.key = key;
        this.success = success;
        this.message = message;
    }

    public String getKey() {
        return key;
    }

    public String getTag() {
        return key;
    }
}
