/*
 * Dagger qualifier, kept in bytecode, that tags one of several same-typed bindings.
 */
package com.cyrizo.a101.app.data.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class A101PlusInfoInterceptor
