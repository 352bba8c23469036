/*
 * What the user did on the agreement sheet: agreed (onAgree), or tapped a link or close control
 * (onAction with its label).
 */
package callback;

public interface AgreeCallback {

    void onAgree(Object data);

    void onAction(String label);
}
