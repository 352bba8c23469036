/*
 * Marker interface of the app's request classes (AnRequestBase); it declares no members.
 */
package request;

public interface RequestContract {
}
