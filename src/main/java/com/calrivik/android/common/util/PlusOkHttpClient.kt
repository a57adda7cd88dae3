/*
 * Binary-retained injection qualifier that picks one binding among several of the same type.
 */
package com.calrivik.android.common.util

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class PlusOkHttpClient
