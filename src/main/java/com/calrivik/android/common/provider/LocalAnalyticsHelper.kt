package com.calrivik.android.common.provider

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * CompositionLocal to provide FirebaseAnalyticsHelper down the Compose tree.
 */
val LocalAnalyticsHelper = staticCompositionLocalOf<FirebaseAnalyticsHelper> { NullResultFunction.NO_OP()!! }
