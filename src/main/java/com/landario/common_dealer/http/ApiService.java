/*
 * The server API of the MVP screens (their presenters reach it as mApi). Every answer is a
 * BaseData with code (200 is success), msg and data. Parameters go as form fields; the user is
 * added by RetrofitClient.
 */
package com.landario.common_dealer.http;

import com.landario.common_dealer.base.BaseData;
import com.landario.common_dealer.entity.AliBean;
import com.landario.common_dealer.entity.BaseBean;
import com.landario.common_dealer.entity.CalendarBean;
import com.landario.common_dealer.entity.ConfigChannelBean;
import com.landario.common_dealer.entity.DreamDetailBean;
import com.landario.common_dealer.entity.DreamKeywordBean;
import com.landario.common_dealer.entity.JumpDoBean;
import com.landario.common_dealer.entity.LotteryBean;
import com.landario.common_dealer.entity.LotteryListBean;
import com.landario.common_dealer.entity.LotteryTodayBean;
import com.landario.common_dealer.entity.RingBean;
import com.landario.common_dealer.entity.SearchKeywordBean;
import com.landario.common_dealer.entity.SignBean;
import com.landario.common_dealer.entity.SignTodayBean;
import com.landario.common_dealer.entity.SignVideoBean;
import com.landario.common_dealer.entity.VersionBean;
import com.landario.common_dealer.entity.WeatherBean;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Every call returns an Observable that sends its POST only when subscribed; BasePresenter applies
 * RxUtil's schedulers and a BaseObserver. Paths are relative to RetrofitClient's base URL, which
 * always ends with "/".
 */
public interface ApiService {
    @POST("app/config/channel")
    Observable<BaseData<ConfigChannelBean>> getConfigByChannel();

    /**
     * Answers with a list of released versions rather than a single one.
     */
    @POST("app/version")
    Observable<BaseData<List<VersionBean>>> getUpdateVersion();

    /**
     * The same id comes back as the "from" argument of getJumpDoListSuccess, so a view that loads
     * several positions can tell which list arrived.
     */
    @FormUrlEncoded
    @POST("app/jumpDo/list")
    Observable<BaseData<List<JumpDoBean>>> getJumpDoList(@Field("id") String id);

    /**
     * BaseBean answers matter only for their code and msg; the screens read no data from them.
     */
    @FormUrlEncoded
    @POST("app/user/bindInvite")
    Observable<BaseData<BaseBean>> bindInvite(@Field("inviteCode") String inviteCode);

    @POST("app/user/logout")
    Observable<BaseData<BaseBean>> toLogout();

    @FormUrlEncoded
    @POST("app/user/ali/get")
    Observable<BaseData<AliBean>> getAli(@Field("dataType") String dataType);

    @FormUrlEncoded
    @POST("app/user/ali/bind")
    Observable<BaseData<BaseBean>> bindAli(@Field("payId") String payId, @Field("payName") String payName);

    /**
     * Sends a code to the phone, and bindPhone must then be called with the same phone and that
     * code.
     */
    @FormUrlEncoded
    @POST("app/user/phone/code")
    Observable<BaseData<BaseBean>> getPhoneCode(@Field("phone") String phone);

    @FormUrlEncoded
    @POST("app/user/phone/bind")
    Observable<BaseData<BaseBean>> bindPhone(@Field("phone") String phone, @Field("code") String code);

    @FormUrlEncoded
    @POST("app/calendar")
    Observable<BaseData<CalendarBean>> getCalendar(@Field("date") String date);

    @FormUrlEncoded
    @POST("app/weather")
    Observable<BaseData<WeatherBean>> getWeather(@Field("city") String city);

    /**
     * Returns keywords whose id is the one getDreamDetail expects.
     */
    @FormUrlEncoded
    @POST("app/dream/keyword")
    Observable<BaseData<List<DreamKeywordBean>>> getDreamKeywordList(@Field("keyword") String keyword);

    @FormUrlEncoded
    @POST("app/dream/detail")
    Observable<BaseData<DreamDetailBean>> getDreamDetail(@Field("id") String id);

    /**
     * The catalogue's sections give the sectionId used by getRingSong.
     */
    @POST("app/ring/cols")
    Observable<BaseData<RingBean>> getRing();

    /**
     * Paging values travel as form text, so callers pass numbers as strings; each item of the
     * answer is read as a ColsBeanX.
     */
    @FormUrlEncoded
    @POST("app/ring/songs")
    Observable<BaseData<List<RingBean.ColsBeanX>>> getRingSong(@Field("pageIndex") String pageIndex, @Field("pageSize") String pageSize,
                                             @Field("sectionId") String sectionId, @Field("callRingIds") String callRingIds);

    /**
     * The suggested keywords are the ones a screen can pass to getRingSongByKeyword.
     */
    @POST("app/ring/searchKeyword")
    Observable<BaseData<SearchKeywordBean>> getRingSearchKeyword();

    @FormUrlEncoded
    @POST("app/ring/search")
    Observable<BaseData<List<RingBean.ColsBeanX>>> getRingSongByKeyword(@Field("pageIndex") String pageIndex, @Field("pageSize") String pageSize,
                                                      @Field("keyword") String keyword);

    /**
     * type names which video was watched; only code and msg come back.
     */
    @FormUrlEncoded
    @POST("app/lookVideo/submit")
    Observable<BaseData<BaseBean>> submitLookVideo(@Field("type") String type);

    /**
     * The sign screens read no field of the answers from this call or the next two.
     */
    @POST("app/sign/lookVideo")
    Observable<BaseData<SignVideoBean>> getLookVideoInfoForSign();

    @POST("app/sign/list")
    Observable<BaseData<SignBean>> getSignList();

    @POST("app/sign/today")
    Observable<BaseData<SignTodayBean>> signToday();

    @POST("app/comment/submit")
    Observable<BaseData<BaseBean>> submitComment();

    /**
     * Unlike the other lottery calls, this one answers with a list.
     */
    @POST("app/lottery/list")
    Observable<BaseData<List<LotteryListBean>>> getLotteryList();

    @POST("app/lottery/today")
    Observable<BaseData<LotteryTodayBean>> getLotteryTodayInfo();

    @POST("app/lottery/draw")
    Observable<BaseData<LotteryBean>> toLottery();
}
