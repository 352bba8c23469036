/*
 * The ad SDK start result (see listener.InitCallback), as the reward video imports it.
 */
package callback;

public abstract class InitCallback extends listener.InitCallback {
}
