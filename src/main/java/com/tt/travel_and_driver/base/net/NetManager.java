/*
 * Builds the Retrofit services from one shared Retrofit instance, created on first use and rebuilt
 * whenever baseUrl has changed since it was built. Its OkHttp client has 15-second connect and
 * read timeouts and adds the stored login token to each request.
 */
package com.tt.travel_and_driver.base.net;

import com.tt.travel_and_driver.base.utils.TravelSpUtils;

import java.util.concurrent.TimeUnit;

import netpresenter.iface.INetBuilder;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services. Every request carries the login token in the "token" header,
 * unless the call sets that header itself.
 */
public class NetManager implements INetBuilder {
    /**
     * The server address; a setting, so that tests and the start runner can point it elsewhere.
     */
    public static String baseUrl = System.getProperty("app.baseUrl", "https://api.rideapp.example/");

    /**
     * Shared by all NetManager instances; retrofitUrl holds the baseUrl it was built with, which
     * is how a changed setting is noticed.
     */
    private static Retrofit retrofit;
    private static String retrofitUrl;

    @Override
    public <T> T create(Class<T> service) {
        return getRetrofit().create(service);
    }

    /**
     * Synchronized so that concurrent first calls build one instance. Retrofit requires the base
     * URL to end with "/", so a baseUrl set without it fails here.
     */
    private static synchronized Retrofit getRetrofit() {
        if (retrofit == null || !baseUrl.equals(retrofitUrl)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .addInterceptor(chain -> {
                        Request request = chain.request();
                        String token = TravelSpUtils.getToken();
                        // Requests made while no token is stored go out without the header.
                        if (request.header("token") == null && token != null) {
                            request = request.newBuilder().header("token", token).build();
                        }
                        return chain.proceed(request);
                    })
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            retrofitUrl = baseUrl;
        }
        return retrofit;
    }
}
