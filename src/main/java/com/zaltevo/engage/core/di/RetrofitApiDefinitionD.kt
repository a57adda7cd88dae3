package com.zaltevo.engage.core.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import retrofit2.Retrofit

/**
 * Koin definition that builds RegistrationStatusService from the scope's Retrofit and ignores any
 * parameters.
 */
internal val RetrofitApiDefinitionD:
    (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> RegistrationStatusService =
    { scope: Scope, _: ParametersHolder ->
        createRegistrationStatusService(scope.get<Retrofit>())
    }
