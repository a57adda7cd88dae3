package com.zaltevo.engage.core.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import retrofit2.Retrofit

/**
 * Koin definition that builds AnalyticsService from the scope's Retrofit and ignores parameters.
 */
internal val RetrofitApiDefinitionB:
    (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> AnalyticsService =
    { scope: Scope, _: ParametersHolder ->
        createAnalyticsService(scope.get<Retrofit>())
    }
