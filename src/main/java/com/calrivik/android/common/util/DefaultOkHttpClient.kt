/*
 * Injection qualifier, kept in binary output but not visible to reflection, that separates
 * same-typed bindings.
 */
package com.calrivik.android.common.util

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class DefaultOkHttpClient
