/*
 * Subclasses must handle the agreement entity; onAgreementDismiss defaults to doing nothing.
 */
package app.callback;

import com.belnelin.ddtb.entity.NeedShowAgreementEntity;

public abstract class AgreementCallback {
    public abstract void onAgreementNeeded(NeedShowAgreementEntity obj);

    public void onAgreementDismiss() {
    }
}
