package com.cyrizo.a101.app.data.di

import dagger.Component

/**
 * Dependency graph for initializables. This component should always be in sync
 * with the modules in the module section of this component annotation.
 */
@Component(modules = [InitializerModule::class]) interface AppInitializerComponent
