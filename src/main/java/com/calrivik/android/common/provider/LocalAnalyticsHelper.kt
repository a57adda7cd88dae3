package com.calrivik.android.common.provider

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * CompositionLocal to provide FirebaseAnalyticsHelper down the Compose tree; null where nothing above provides one.
 */
val LocalAnalyticsHelper = staticCompositionLocalOf<FirebaseAnalyticsHelper?> { NullResultFunction.NO_OP() }
