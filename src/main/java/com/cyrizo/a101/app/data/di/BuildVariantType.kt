package com.cyrizo.a101.app.data.di

import javax.inject.Qualifier

/**
 * This is the qualifier for the type of the application's variant(flavor) was injected that
 * between DEV, LIVE, PREPROD and STORE cases
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class BuildVariantType
