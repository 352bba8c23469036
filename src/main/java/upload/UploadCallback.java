/*
 * Upload/share progress (see app.upload.UploadCallback).
 */
package upload;

public interface UploadCallback extends app.upload.UploadCallback {
}
