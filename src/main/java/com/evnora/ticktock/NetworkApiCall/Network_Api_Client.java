/*
 * Builds a Retrofit client whose base URL comes from the native gethost method, using Gson
 * conversion and a default OkHttp client, and stores the most recent instance in the static
 * retrofit field.
 */
package com.evnora.ticktock.NetworkApiCall;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class Network_Api_Client
{
    public static Retrofit retrofit = null;
    static
    {
        System.loadLibrary("native-lib");
    }

    /**
     * Each call builds a new Retrofit and OkHttpClient and overwrites retrofit, so callers get a
     * fresh instance every time.
     */
    public static Retrofit createRetrofit()
    {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(gethost())
                .addConverterFactory(GsonConverterFactory.create());

        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();


        retrofit = builder.client(clientBuilder.build()).build();

        return retrofit;
    }
    /**
     * Implemented in the native-lib library, which the static block loads before this is first
     * called.
     */
    public static native String gethost();
}
