/*
 * Injection qualifier, retained in class files but not at runtime, that tells apart bindings of
 * one type.
 */
package com.calrivik.android.common.util

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class PlusAccessTokenAuthenticator
