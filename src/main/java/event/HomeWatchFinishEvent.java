/*
 * Posted when a watch (video) task on the home page finished.
 */
package event;

public class HomeWatchFinishEvent {
    public String message;

    public HomeWatchFinishEvent(String message) {
        this.message = message;
    }
}
