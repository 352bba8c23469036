/*
 * The touch start/stop listener of ViewPagerStop (see listener.TouchStateListener).
 */
package e3;

public interface TouchStateListener extends listener.TouchStateListener {
}
