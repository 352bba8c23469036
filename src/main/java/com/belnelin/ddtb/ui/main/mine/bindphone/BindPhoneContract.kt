/*
 * Defines the phone binding presenter, which requests an SMS code and submits the number and code,
 * and the view that receives the code-sent and bind-success callbacks.
 */
package com.belnelin.ddtb.ui.main.mine.bindphone

import com.landario.common_dealer.base.IBasePresenter
import com.landario.common_dealer.base.IBaseView

class BindPhoneContract {
    interface BindPhonePresenter :IBasePresenter<BindPhoneView>{
        fun bindPhone(phone : String,code : String)
        fun getPhoneCode(phone: String)
    }

    interface BindPhoneView : IBaseView {
        fun showCodeSent()
        fun showBindSuccess(msg :String?)
    }

}
