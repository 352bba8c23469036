/* Obfuscated name of glide-transformations' CropCircleWithBorderTransformation (served, 4.3.0): the one taking a size and a colour int. */
package jp.wasabeef.glide.transformations;

public class f_2 extends CropCircleWithBorderTransformation {
    public f_2(int borderSize, int borderColor) {
        super(borderSize, borderColor);
    }
}
