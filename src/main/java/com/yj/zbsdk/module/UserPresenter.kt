/*
 * Checks that all three picture paths are set, then uploads them one at a time; each upload starts
 * inside the previous one's success callback. The three returned paths then go in one post to the
 * save-ID-card URL, with pardon_one set to 1 or 0 from ConfigManager. A failed upload shows a
 * toast and ends the chain, so nothing is saved.
 */
package com.yj.zbsdk.module

import android.widget.Toast
import com.yj.zbsdk.core.manager.ActivityStackManager
import com.yj.zbsdk.core.manager.ConfigManager
import com.yj.zbsdk.core.net.ApiConfig
import com.yj.zbsdk.core.net.HttpClient
import com.yj.zbsdk.core.net.MultipartBuilder
import com.yj.zbsdk.core.net.Response
import com.yj.zbsdk.core.net.ResponseCallback
import com.yj.zbsdk.core.utils.NetVerifyUtils
import java.io.File

/** The user's ID check: uploads the three pictures, then saves them as the user's ID card. */
class UserPresenter {

    fun saveIdcard(dialog: IdCardDialog, front: String, back: String, handle: String) {
        // An empty path is a slot the user never filled in IdCardDialog.
        if (front.isEmpty() || back.isEmpty() || handle.isEmpty()) {
            toast("请上传完整的身份证照片")
            return
        }
        upload(front) { frontUrl ->
            upload(back) { backUrl ->
                upload(handle) { handleUrl ->
                    HttpClient.post(ApiConfig.saveIdcardUrl())
                        .header("authorization", ConfigManager.getInstance().token)
                        .param("id_front", frontUrl)
                        .param("id_back", backUrl)
                        .param("id_handle", handleUrl)
                        .param("pardon_one", if (ConfigManager.getInstance().pardonOne) 1 else 0)
                        .perform(object : ResponseCallback<String>() {
                            override fun onResponse(response: Response<String, String>) {
                                // Only a successful save closes the dialog. On failure the dialog
                                // stays open with its pictures for another try.
                                if (NetVerifyUtils.isSuccess(response)) {
                                    toast("提交成功，请等待审核")
                                    dialog.dismiss()
                                } else {
                                    toast("提交失败")
                                }
                            }
                        })
                }
            }
        }
    }

    /**
     * Sends the file as the multipart part "file". On an isImgSuccess reply it passes on the value
     * that NetVerifyUtils.getDataString reads under "Path".
     */
    private fun upload(path: String, onUploaded: (String) -> Unit) {
        HttpClient.request(ApiConfig.uploadUrl())
            .header("authorization", ConfigManager.getInstance().token)
            .body(MultipartBuilder.create().file("file", File(path)).build())
            .execute(object : ResponseCallback<String>() {
                override fun onResponse(response: Response<String, String>) {
                    if (NetVerifyUtils.isImgSuccess(response)) onUploaded(NetVerifyUtils.getDataString(response.body(), "Path"))
                    else toast("上传失败，请重新上传")
                }

                // A network failure shows the same toast, and onUploaded is not called.
                override fun onFailure() {
                    toast("上传失败，请重新上传")
                }
            })
    }

    private fun toast(text: String) = Toast.makeText(ActivityStackManager.getApplication(), text, Toast.LENGTH_SHORT).show()
}
