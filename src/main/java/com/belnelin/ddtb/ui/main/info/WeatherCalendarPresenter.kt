/*
 * Loads calendar data for a date and weather for a city, and pushes each result to a FindContract
 * view. Both methods register an mApi request through addRequest, with a BaseObserver bound to
 * mView, and send successes to showCalendar or showWeather. Errors become a toast of the response
 * msg, except weather errors that carry one specific code.
 */
package com.belnelin.ddtb.ui.main.info

import com.landario.common_dealer.base.BaseData
import com.landario.common_dealer.base.BaseObserver
import com.landario.common_dealer.base.BasePresenter
import com.landario.common_dealer.entity.CalendarBean
import com.landario.common_dealer.entity.WeatherBean
import com.landario.common_dealer.util.RxUtil

class WeatherCalendarPresenter : BasePresenter<FindContract.FindContractView>(), FindContract.FindContractPresenter {

    /**
     * The date string is sent exactly as given, and its format is not checked here.
     */
    override fun getCalendar(date: String) {
        addRequest(mApi.getCalendar(date).compose(RxUtil.schedulerTransformer<BaseData<CalendarBean>>())
                .subscribeWith(object : BaseObserver<CalendarBean>(mView) {

                    override fun onError(baseData: BaseData<CalendarBean>) {
                        mView.showToastMsg(baseData.msg)
                    }

                    override fun onSuccess(baseData: BaseData<CalendarBean>) {
                        mView.showCalendar(baseData.data)
                    }

                }))
    }

    override fun getWeather(city: String) {
        addRequest(mApi.getWeather(city).compose(RxUtil.schedulerTransformer<BaseData<WeatherBean>>())
                .subscribeWith(object : BaseObserver<WeatherBean>(mView) {

                    override fun onError(baseData: BaseData<WeatherBean>) {
                        // This error code gets its own view callback instead of a toast
                        if (baseData.code == 210002) {
                            mView.showWeatherUnavailable()
                        } else {
                            mView.showToastMsg(baseData.msg)
                        }
                    }

                    override fun onSuccess(baseData: BaseData<WeatherBean>) {
                        // The payload is passed on unchecked, so a missing body still reaches
                        // showWeather.
                        mView.showWeather(baseData.data)
                    }

                }))
    }
}
