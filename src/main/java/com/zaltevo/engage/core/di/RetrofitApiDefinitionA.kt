package com.zaltevo.engage.core.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import retrofit2.Retrofit

/**
 * Koin definition that builds TokenService from the scope's Retrofit and ignores parameters.
 */
internal val RetrofitApiDefinitionA:
    (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> TokenService =
    { scope: Scope, _: ParametersHolder ->
        createTokenService(scope.get<Retrofit>())
    }
