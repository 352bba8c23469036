/*
 * Upload/share progress (see app.upload.UploadCallback).
 */
package listener;

public interface OnShareClickListener extends app.upload.UploadCallback {
}
