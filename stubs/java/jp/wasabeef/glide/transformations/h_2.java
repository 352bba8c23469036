/* Obfuscated name of glide-transformations' GrayscaleTransformation (served, 4.3.0): the one no-argument transformation the code chains. */
package jp.wasabeef.glide.transformations;

public class h_2 extends GrayscaleTransformation {
}
