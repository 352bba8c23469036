/*
 * Posted when a ringtone was set, with the ringtone kind (level).
 */
package event;

public class RingtoneSetEvent {
    public boolean success;
    public int level;

    public RingtoneSetEvent(boolean success, int level) {
        this.success = success;
        this.level = level;
    }
}
