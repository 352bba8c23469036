/*
 * Receives the result of a QQ share (see TencentUiListener).
 */
package listener;

public class QqUiListener extends TencentUiListener {
}
