/*
 * What a MessageDialog button does when pressed.
 */
package button;

public interface ClickAction {
    void onClick();
}
