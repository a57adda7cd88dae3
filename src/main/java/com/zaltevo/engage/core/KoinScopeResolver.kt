package com.zaltevo.engage.core

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.scope.Scope

/** The root scope of the Koin instance a component belongs to. */
@OptIn(KoinInternalApi::class)
object KoinScopeResolver {
    fun getRootScope(component: KoinComponent): Scope = component.getKoin().scopeRegistry.rootScope

    fun resolve(component: KoinComponent): Scope = getRootScope(component)
}
