package com.zaltevo.engage.core.di

import com.zaltevo.engage.core.config.EngageAppParams
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory that provides EngageConfig from EngageAppParams,
 * initializing the local config when none is set yet.
 */
object EngageConfigFactory : ((Scope, ParametersHolder) -> Any) {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // Returns the existing config, or the one produced by initializeLocalConfig when none is
        // set yet.
        return scope.get<EngageAppParams>().engageConfig ?:
            scope.get<EngageAppParams>().initializeLocalConfig(scope.androidApplication())
    }
}
