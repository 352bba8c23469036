/*
 * A MessageDialog button (see button.ButtonOption).
 */
package options;

import button.ClickAction;

public class ButtonOption extends button.ButtonOption {

    /**
     * Forwards the text and click action unchanged to button.ButtonOption.
     */
    public ButtonOption(String text, ClickAction click) {
        super(text, click);
    }

    /**
     * Also forwards a color, unchecked, to the parent's three-argument constructor.
     */
    public ButtonOption(String text, int color, ClickAction click) {
        super(text, color, click);
    }
}
