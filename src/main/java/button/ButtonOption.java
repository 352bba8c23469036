/*
 * One MessageDialog button: its text, its text color (0 for the dialog's default) and its action
 * (null only dismisses).
 */
package button;

public class ButtonOption {
    public String text;
    public int color;
    public ClickAction click;

    public ButtonOption(String text, ClickAction click) {
        this(text, 0, click);
    }

    public ButtonOption(String text, int color, ClickAction click) {
        this.text = text;
        this.color = color;
        this.click = click;
    }
}
