package com.zaltevo.engage.core.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Ignores scope and parameters and always constructs EngageInitializer with false.
 */
internal val CounterDefinition: (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> EngageInitializer = { _: Scope, _: ParametersHolder -> EngageInitializer(false) }
