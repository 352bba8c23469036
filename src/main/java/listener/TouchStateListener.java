/*
 * Told when a touch on a paging view starts and when it ends (ViewPagerStop).
 */
package listener;

public interface TouchStateListener {
    void start();

    void stop();
}
