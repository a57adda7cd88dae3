package com.cyrizo.a101.app.data.di

import javax.inject.Qualifier

/**
 * This is the qualifier for the injected OkHttpClient
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class A101PlusOkHttpClient
