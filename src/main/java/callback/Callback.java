/*
 * A config or task check's answer (see app.listener.Callback).
 */
package callback;

public interface Callback extends app.listener.Callback {
}
