/*
 * A plain EventBus event; the base screens subscribe to it so that they always have a subscriber
 * method.
 */
package event;

public class EventMessage {
}
