package com.zaltevo.engage.core.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import com.zaltevo.engage.core.network.pushcontent.PushContentDTO
import retrofit2.Retrofit

/**
 * Koin definition that builds PushContentDTO from the scope's Retrofit and ignores any
 * parameters.
 */
internal val RetrofitApiDefinitionC:
    (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> PushContentDTO =
    { scope: Scope, _: ParametersHolder ->
        createPushContentDTO(scope.get<Retrofit>())
    }
