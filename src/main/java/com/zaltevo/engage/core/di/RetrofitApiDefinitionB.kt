package com.zaltevo.engage.core.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import com.zaltevo.engage.core.network.analytics.AnalyticsDTO
import retrofit2.Retrofit

/**
 * Koin definition that builds AnalyticsDTO from the scope's Retrofit and ignores parameters.
 */
internal val RetrofitApiDefinitionB:
    (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> AnalyticsDTO =
    { scope: Scope, _: ParametersHolder ->
        createAnalyticsDTO(scope.get<Retrofit>())
    }
