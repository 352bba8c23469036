/*
 * Shows a QR image downloaded from a server address built from the "param1" argument, and offers
 * three actions on it: decode it and open its content, save it to the gallery and then open
 * another app's launcher screen, or only save it. The hint label and every action first check the
 * shared ZB_TaskStepAdapter.status, and the actions stop with a toast when it is "5". Downloading
 * and decoding run on a plain background Thread. Results come back through activity.runOnUiThread,
 * where the waiting dialog is dismissed.
 */
package com.yj.zbsdk.module.zb.fragment

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.google.zxing.client.result.ResultParser
import com.yj.zbsdk.R
import com.yj.zbsdk.adapter.ZB_TaskStepAdapter
import com.yj.zbsdk.core.base.BaseFragment
import com.yj.zbsdk.core.dialog.WaitingDialog
import com.yj.zbsdk.core.manager.ActivityStackManager
import com.yj.zbsdk.core.view.roundedImageView.RoundedImageView
import com.yj.zbsdk.utils.BitmapUtils
import shared.app.base.ApiConfig
import shared.app.base.image.loader.core.ImageLoader
import shared.qrcode.scan.decode.BitmapDecoder

/**
 * 微信二维码
 */
class Zb_StepQrCodeFragment : BaseFragment() {
    /**
     * Built once, on first access, by putting ApiConfig.getBaseUrl() in front of the argument: a
     * base B and a param1 of "q.png" give "Bq.png". It reads arguments, so it depends on
     * newInstance having stored "param1".
     */
    val url: String by lazy {
        "${ApiConfig.getBaseUrl()}${arguments!!.getString("param1")}"
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String) =
            Zb_StepQrCodeFragment().apply {
                // url reads the "param1" key stored here.
                arguments = Bundle().apply {
                    putString("param1", param1)
                }
            }
    }

    override fun initData() {
        //提示未报名
        requireView().findViewById<TextView>(R.id.item_tv_hint).visibility =
            if (ZB_TaskStepAdapter.status == "5")
                View.VISIBLE
            else
                View.GONE

        // The image is displayed from the same url that the buttons later download again through
        // BitmapUtils.getBitMap.
        ImageLoader.getInstance().loadImage(url, requireView().findViewById<RoundedImageView>(R.id.item_img_qrcode))
    }

    override fun initListener() {
        requireView().findViewById<TextView>(R.id.btn_recognition).setOnClickListener {
            if (ZB_TaskStepAdapter.status == "5") {
                //未报名
                Toast.makeText(ActivityStackManager.getApplication(), "请先报名！", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            // The dialog is shown before the thread starts. It is dismissed on the UI thread after
            // the try/catch, so it closes whether opening succeeds or fails.
            val loadingDialog = WaitingDialog(context).setMessage("识别中").apply {
                show()
            }

            Thread {
                val bitmap = BitmapUtils.getBitMap(url)
                val result =
                    BitmapDecoder(activity).decode(bitmap)
                activity?.runOnUiThread {

                    try {
                        // ResultParser turns the decoded result into text, which is opened as a
                        // URI with ACTION_VIEW. Any exception thrown while parsing or starting the
                        // activity lands in the catch, which shows the save-the-code toast.
                        val parsedResult = ResultParser.parseResult(result).toString()
                        val content: Uri = Uri.parse(parsedResult)
                        val intent = Intent(Intent.ACTION_VIEW, content)
                        startActivity(intent)
                    } catch (e: Exception) {
                        Toast.makeText(ActivityStackManager.getApplication(), "识别失败，请点击保存二维码。", Toast.LENGTH_SHORT).show()
                    }
                    loadingDialog.dismiss()
                }
            }.start()
        }

        requireView().findViewById<TextView>(R.id.btnWeScan).setOnClickListener {
            if (ZB_TaskStepAdapter.status == "5") {
                //未报名
                Toast.makeText(ActivityStackManager.getApplication(), "请先报名！", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            saveImgToWechat(url)
        }

        requireView().findViewById<TextView>(R.id.btnSaveQr).setOnClickListener {
            if (ZB_TaskStepAdapter.status == "5") {
                //未报名
                Toast.makeText(ActivityStackManager.getApplication(), "请先报名！", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            saveImg(url)
        }
    }

    override fun onBindLayout(): Int = R.layout.zb_fragment_step_qrcode

    override fun isLazyLoad() = true

    fun saveImg(imageUrl: String?) {
        val saveDialog = WaitingDialog(context).setMessage("识别中").showDialog()
        Thread {
            // The file name is the current milliseconds followed by a fixed suffix, so repeated
            // saves get distinct names.
            BitmapUtils.saveGallery(BitmapUtils.getBitMap(imageUrl), "${System.currentTimeMillis()}wechatQRcode")
            activity?.runOnUiThread {
                saveDialog.dismiss()
            }
        }.start()
    }

    fun saveImgToWechat(imageUrl: String?) {
        val saveDialog = WaitingDialog(context).setMessage("识别中").showDialog()
        Thread {
            BitmapUtils.saveGallery(BitmapUtils.getBitMap(imageUrl), "${System.currentTimeMillis()}wechatQRcode")
            activity?.runOnUiThread {
                saveDialog.dismiss()
                // This runs only after the save thread finishes, so the image is already in the
                // gallery when the other app opens.
                toWechat()
            }
        }.start()
    }

    fun toWechat() {
        try {
            val intent = Intent(Intent.ACTION_MAIN)
            // The explicit component targets one launcher activity in that package, together with
            // the extra below. NEW_TASK starts it in its own task.
            val cmp = ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI")
            intent.putExtra("LauncherUI.From.Scaner.Shortcut", true)
            intent.addCategory(Intent.CATEGORY_LAUNCHER)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.component = cmp
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(ActivityStackManager.getApplication(), "检查到您手机没有安装微信，请安装后使用该功能", Toast.LENGTH_SHORT).show()
        }
    }
}
