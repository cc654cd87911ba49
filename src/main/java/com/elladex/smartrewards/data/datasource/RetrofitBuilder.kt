/*
 * Groups the OkHttp client, converter factory and call adapter factory as three read-only
 * properties, all given at construction.
 */
package com.elladex.smartrewards.data.datasource

import okhttp3.OkHttpClient

import retrofit2.CallAdapter
import retrofit2.Converter

class RetrofitBuilder (
     val okHttpClient: OkHttpClient,
     val converterFactory: Converter.Factory,
     val adapterFactory: CallAdapter.Factory
)
