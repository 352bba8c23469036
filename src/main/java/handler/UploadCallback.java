/*
 * Upload/share progress (see app.upload.UploadCallback), accepted wherever the item views and
 * the share helper take one.
 */
package handler;

public interface UploadCallback extends status.UploadCallback, upload.UploadCallback, listener.OnShareClickListener {
}
