/*
 * Koin definition that ignores scope and parameters and constructs a new
 * EngageRestriction.NotRestricted each time it is invoked.
 */
package com.zaltevo.engage.core.di

import com.zaltevo.engage.core.util.EngageRestriction

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val UtilityDefinition: (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> EngageRestriction = { _: Scope, _: ParametersHolder -> EngageRestriction.NotRestricted() }
