/*
 * Callback pair that receives a DoningDialogEntity, or a cancel notice.
 */
package app.callback;

import com.belnelin.ddtb.entity.DoningDialogEntity;

public interface DoningDialogListener {
    void onDoningDialog(DoningDialogEntity entity);

    void onCancel();
}
