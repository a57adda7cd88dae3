package com.zaltevo.engage.core.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import com.zaltevo.engage.core.network.registration.RegistrationStatusDTO
import retrofit2.Retrofit

/**
 * Koin definition that builds RegistrationStatusDTO from the scope's Retrofit and ignores any
 * parameters.
 */
internal val RetrofitApiDefinitionD:
    (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> RegistrationStatusDTO =
    { scope: Scope, _: ParametersHolder ->
        createRegistrationStatusDTO(scope.get<Retrofit>())
    }
