/*
 * Builds the one ApiService. The base URL is the app's main host, or the server given by the
 * ddtb.server setting (-Dddtb.server=http://127.0.0.1:PORT), as for the app's other requests.
 * Every request carries the stored user's userId and appKey as query parameters.
 */
package com.landario.common_dealer.http;

import com.landario.common_dealer.base.BaseApplication;
import com.landario.common_dealer.entity.UserEntity;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {
    private static ApiService api;
    private static String apiServer;

    public static synchronized ApiService getApi() {
        String server = System.getProperty("ddtb.server");
        // Built again when the setting changes, as the app's other hosts read it at each request.
        if (api == null || !java.util.Objects.equals(server, apiServer)) {
            apiServer = server;
            String baseUrl = server != null && !server.isEmpty() ? server + "/" : "https://api.main.example/";
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> {
                        HttpUrl.Builder url = chain.request().url().newBuilder();
                        UserEntity user = BaseApplication.getInstance() == null ? null
                                : BaseApplication.getInstance().getUserEntity();
                        if (user != null) {
                            url.addQueryParameter("userId", String.valueOf(user.userId));
                            url.addQueryParameter("appKey", user.appKey);
                        }
                        return chain.proceed(chain.request().newBuilder().url(url.build()).build());
                    })
                    .build();
            api = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return api;
    }
}
