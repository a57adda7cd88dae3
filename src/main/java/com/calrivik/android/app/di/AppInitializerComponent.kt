/*
 * Standalone Dagger component built from InitializerModule alone, with no provision methods.
 */
package com.calrivik.android.app.di

import dagger.Component

@Component(
    modules = [
        InitializerModule::class
    ]
)
interface AppInitializerComponent
