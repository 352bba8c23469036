/*
 * Callback that receives a list of PicInfoEntity items in one call.
 */
package app.callback;

import com.belnelin.ddtb.entity.PicInfoEntity;

import java.util.List;

public interface PicListCallback {
    void onPicList(List<PicInfoEntity> list);
}
