package com.zaltevo.engage.core.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import retrofit2.Retrofit

/**
 * Koin definition that builds PushContentService from the scope's Retrofit and ignores any
 * parameters.
 */
internal val RetrofitApiDefinitionC:
    (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> PushContentService =
    { scope: Scope, _: ParametersHolder ->
        createPushContentService(scope.get<Retrofit>())
    }
