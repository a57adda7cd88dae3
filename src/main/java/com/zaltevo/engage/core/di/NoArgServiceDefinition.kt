/*
 * Koin definition that supplies an OkHttpClient from createHttpClient, ignoring both the scope and
 * the parameters.
 */
package com.zaltevo.engage.core.di

import okhttp3.OkHttpClient

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val NoArgServiceDefinition: (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> OkHttpClient =
    { _: Scope, _: ParametersHolder -> createHttpClient() }
