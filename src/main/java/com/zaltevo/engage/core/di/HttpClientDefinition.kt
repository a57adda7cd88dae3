/*
 * Koin definition that builds the Retrofit instance by resolving the scope's OkHttpClient and
 * EngageConfig and passing the config to createRetrofit on that client; parameters are ignored.
 */
package com.zaltevo.engage.core.di

import com.zaltevo.engage.core.config.EngageConfig

import okhttp3.OkHttpClient

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import retrofit2.Retrofit

internal val HttpClientDefinition:
    (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> Retrofit =
    { scope: Scope, _: ParametersHolder ->
        val okHttpClient = scope.get<OkHttpClient>()
        val config = scope.get<EngageConfig>()
        okHttpClient.createRetrofit(config)
    }
