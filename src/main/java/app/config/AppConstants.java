/*
 * Shared constants interface of the app's base classes and dialogs. Its implementers use no
 * constant from it.
 */
package app.config;

public interface AppConstants {
}
