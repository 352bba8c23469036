/*
 * Marker interface; it declares no members.
 */
package config;

public interface AppConfig {
}
