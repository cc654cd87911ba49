/*
 * Koin bindings for the networking stack: one OkHttpClient, an RxJava2 call adapter factory and a
 * Gson converter factory are bundled into a RetrofitBuilder, and each of three API interfaces
 * builds its own Retrofit from that bundle. Since every binding is a single, all three services
 * share the same client, timeouts and logging.
 */
package com.elladex.smartrewards.module

import com.google.gson.Gson

import com.elladex.smartrewards.data.datasource.ApiBESmartLaoTle
import com.elladex.smartrewards.data.datasource.ApiTest
import com.elladex.smartrewards.data.datasource.RetrofitBuilder
import com.elladex.smartrewards.data.datasource.SSLApiBESmartLaoTle

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import org.koin.dsl.module

import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

// The system property smartrewards.baseUrl points both app services at another server (the backend
// stand-in in stubs/ on this machine); without it the code's URL stays.
val networkModule = module {

    single<OkHttpClient> {
        // Level.BODY logs headers and full request and response bodies of every call.
        val logging = HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY }
        val httpClient = OkHttpClient.Builder()
        httpClient.addInterceptor(logging)
        // 10 seconds is OkHttp's own default, so stalled connects and reads end with an error.
        httpClient.connectTimeout(10, TimeUnit.SECONDS)
        httpClient.readTimeout(10, TimeUnit.SECONDS)
        return@single httpClient.build()
    }

    single<CallAdapter.Factory> { RxJava2CallAdapterFactory.create() }

    single<Converter.Factory> {  GsonConverterFactory.create(Gson())}

    // Koin resolves each get() by the parameter type RetrofitBuilder asks for, so the three
    // bindings above must each keep a distinct type.
    single{RetrofitBuilder(get(),get(),get())}

    single <ApiTest>{
        val retrofitBuilder = get<RetrofitBuilder>()
        // This service ignores smartrewards.baseUrl and always uses its fixed URL.
        val builder = Retrofit.Builder().client(retrofitBuilder.okHttpClient)
            .baseUrl("https://www.npoint.io/")
            .addConverterFactory(retrofitBuilder.converterFactory)
            .addCallAdapterFactory(retrofitBuilder.adapterFactory)
        builder.build().create(ApiTest::class.java)
    }

    single <ApiBESmartLaoTle>{
        val retrofitBuilder = get<RetrofitBuilder>()
        val builder = Retrofit.Builder().client(retrofitBuilder.okHttpClient)
            .baseUrl(System.getProperty("smartrewards.baseUrl", "https://api.service.example/"))
            .addConverterFactory(retrofitBuilder.converterFactory)
            .addCallAdapterFactory(retrofitBuilder.adapterFactory)
        builder.build().create(ApiBESmartLaoTle::class.java)
    }

    single <SSLApiBESmartLaoTle>{
        val retrofitBuilder = get<RetrofitBuilder>()
        // Same base URL as ApiBESmartLaoTle, with only the interface differing.
        val builder = Retrofit.Builder().client(retrofitBuilder.okHttpClient)
            .baseUrl(System.getProperty("smartrewards.baseUrl", "https://api.service.example/"))
            .addConverterFactory(retrofitBuilder.converterFactory)
            .addCallAdapterFactory(retrofitBuilder.adapterFactory)
        builder.build().create(SSLApiBESmartLaoTle::class.java)
    }
}
