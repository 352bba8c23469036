/*
 * Upload/share progress (see app.upload.UploadCallback).
 */
package status;

public interface UploadCallback extends app.upload.UploadCallback {
}
