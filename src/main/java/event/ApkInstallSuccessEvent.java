/*
 * Posted when a download-and-install flow is over, so the page that started it can close.
 */
package event;

public class ApkInstallSuccessEvent {
}
