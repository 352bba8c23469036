/*
 * A task check's answer (see app.listener.Callback).
 */
package callback;

public interface CheckCallback extends app.listener.Callback {
}
