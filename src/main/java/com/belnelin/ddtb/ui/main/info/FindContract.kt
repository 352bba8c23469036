package com.belnelin.ddtb.ui.main.info

import com.landario.common_dealer.base.IBasePresenter
import com.landario.common_dealer.base.IBaseView
import com.landario.common_dealer.entity.CalendarBean
import com.landario.common_dealer.entity.WeatherBean

/**
 * The calendar tab: today's calendar entry and the weather of the user's city. The "lucky"
 * entries come through BasePresenter.getJumpDoList and IBaseView.getJumpDoListSuccess.
 */
class FindContract {
    interface FindContractView : IBaseView {
        fun showCalendar(bean: CalendarBean?)
        fun showWeather(weatherBean: WeatherBean?)
        /**
         * The weather service has nothing for the city asked for (code 210002).
         */
        fun showWeatherUnavailable()
    }

    interface FindContractPresenter : IBasePresenter<FindContractView> {
        fun getCalendar(date: String)
        fun getWeather(city: String)
    }
}
