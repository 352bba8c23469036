/* Obfuscated name of glide-transformations' BlurTransformation (served, 4.3.0). */
package jp.wasabeef.glide.transformations;

public class b extends BlurTransformation {
    public b(int radius) {
        super(radius);
    }

    public b(int radius, int sampling) {
        super(radius, sampling);
    }
}
