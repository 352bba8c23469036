/*
 * Posted to ask the pages that show it to reload.
 */
package app.event;

public class RefreshEvent {
    public boolean refresh;

    public RefreshEvent(boolean refresh) {
        this.refresh = refresh;
    }
}
