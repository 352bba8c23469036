/*
 * Posted by the WeChat pay entry with whether the payment went through.
 */
package events;

public class PayResultEvent {
    public boolean success;

    public PayResultEvent(boolean success) {
        this.success = success;
    }
}
