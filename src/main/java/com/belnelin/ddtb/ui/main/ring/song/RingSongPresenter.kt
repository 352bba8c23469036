/*
 * Loads ring columns, and the songs within a column, for the ring song screen. Each method
 * registers an mApi request through addRequest with a BaseObserver bound to mView, and shows the
 * response msg as a toast on error. The column load unwraps a nested structure before calling the
 * view, while the song load passes its list through unchanged.
 */
package com.belnelin.ddtb.ui.main.ring.song

import com.landario.common_dealer.base.BaseData
import com.landario.common_dealer.base.BaseObserver
import com.landario.common_dealer.base.BasePresenter
import com.landario.common_dealer.entity.RingBean
import com.landario.common_dealer.util.RxUtil

class RingSongPresenter : BasePresenter<RingSongContract.RingSongContractView>(),RingSongContract.RingSongContractPresenter {

    override fun loadRingCols() {
        addRequest(mApi.ring.compose(RxUtil.schedulerTransformer<BaseData<RingBean>>())
                .subscribeWith(object : BaseObserver<RingBean>(mView) {
                    override fun onError(baseData: BaseData<RingBean>) {
                        mView.showToastMsg(baseData.msg)
                    }

                    override fun onSuccess(baseData: BaseData<RingBean>) {
                        // The checks run in order: data, then cols, then size, so cols[0] is never
                        // read from a null or empty list. Any failure shows a fixed toast instead.
                        if (baseData.data != null && baseData.data.cols != null&&baseData.data.cols.size>0){
                            // Only the first outer column is used: with three outer cols, the
                            // inner cols of entry 0 reach the view and entries 1 and 2 are
                            // ignored.
                            mView.showRingCols(baseData.data.cols[0].cols)
                        }else{
                            mView.showToastMsg("暂无数据，请稍后再试")
                        }

                    }
                }))
    }

    /**
     * sectionId and callRingIds are passed to getRingSong untouched, along with the paging
     * strings.
     */
    override fun loadRingSongs(pageIndex: String, pageSize: String, sectionId: String, callRingIds: String) {
        addRequest(mApi.getRingSong(pageIndex,pageSize,sectionId,callRingIds).compose(RxUtil.schedulerTransformer<BaseData<List<RingBean.ColsBeanX>>>())
                .subscribeWith(object : BaseObserver<List<RingBean.ColsBeanX>>(mView) {
                    override fun onError(baseData: BaseData<List<RingBean.ColsBeanX>>) {
                        mView.showToastMsg(baseData.msg)

                    }
                    override fun onSuccess(baseData: BaseData<List<RingBean.ColsBeanX>>) {
                        mView.showRingSongs(baseData.data)
                    }
                }))
    }
}
