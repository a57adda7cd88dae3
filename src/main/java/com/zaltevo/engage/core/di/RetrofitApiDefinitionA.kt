package com.zaltevo.engage.core.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import com.zaltevo.engage.core.network.token.TokenDTO
import retrofit2.Retrofit

/**
 * Koin definition that builds TokenDTO from the scope's Retrofit and ignores parameters.
 */
internal val RetrofitApiDefinitionA:
    (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> TokenDTO =
    { scope: Scope, _: ParametersHolder ->
        createTokenDTO(scope.get<Retrofit>())
    }
