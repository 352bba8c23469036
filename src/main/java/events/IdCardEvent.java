/*
 * The ID check result event (see event.IdCardEvent).
 */
package events;

public class IdCardEvent extends event.IdCardEvent {

    public IdCardEvent(String key, boolean success, String message) {
        super(key, success, message);
    }
}
