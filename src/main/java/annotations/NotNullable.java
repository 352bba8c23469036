/*
 * Marks a parameter or field that must not be null; nothing reads it.
 */
package annotations;

public @interface NotNullable {
}
