/* Obfuscated name of NewbieGuide's RelativeGuide (see GuidePage): a layout shown beside a highlighted view. */
package com.app.hubert.guide.model;

public class e_2 {
    public final int layout;
    public final int gravity;
    public final int padding;

    public e_2(int layout, int gravity, int padding) {
        this.layout = layout;
        this.gravity = gravity;
        this.padding = padding;
    }
}
