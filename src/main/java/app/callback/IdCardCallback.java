/*
 * Abstract callback whose subclasses must handle one UserIdCardEntity.
 */
package app.callback;

import com.belnelin.ddtb.entity.UserIdCardEntity;

public abstract class IdCardCallback {
    public abstract void onIdCard(UserIdCardEntity entity);
}
