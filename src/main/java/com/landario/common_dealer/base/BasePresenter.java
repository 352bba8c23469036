/*
 * Base of the Kotlin MVP presenters: holds the attached view (mView), the server API (mApi) and
 * the running requests, which are disposed when the view is detached. getJumpDoList loads the
 * entries of one position and hands them to the view's getJumpDoListSuccess.
 */
package com.landario.common_dealer.base;

import com.landario.common_dealer.entity.JumpDoBean;
import com.landario.common_dealer.http.ApiService;
import com.landario.common_dealer.http.RetrofitClient;
import com.landario.common_dealer.util.RxUtil;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class BasePresenter<V extends IBaseView> implements IBasePresenter<V> {
    protected V mView;
    protected ApiService mApi = RetrofitClient.getApi();
    private final CompositeDisposable requests = new CompositeDisposable();

    @Override
    public void attachView(V view) {
        mView = view;
    }

    @Override
    public void detachView() {
        requests.clear();
        mView = null;
    }

    public void addRequest(Disposable disposable) {
        requests.add(disposable);
    }

    public void getJumpDoList(String id) {
        addRequest(mApi.getJumpDoList(id).compose(RxUtil.<BaseData<List<JumpDoBean>>>schedulerTransformer())
                .subscribeWith(new BaseObserver<List<JumpDoBean>>(mView) {
                    @Override
                    public void onSuccess(BaseData<List<JumpDoBean>> data) {
                        mView.getJumpDoListSuccess(data.getData(), id);
                    }

                    @Override
                    public void onError(BaseData<List<JumpDoBean>> data) {
                        mView.showToastMsg(data.getMsg());
                    }
                }));
    }
}
