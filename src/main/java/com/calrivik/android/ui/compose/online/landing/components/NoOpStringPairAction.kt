package com.calrivik.android.ui.compose.online.landing.components

/**
 * İki String alan ve hiçbir şey yapmayan eylem.
 */
val NoOpStringPairAction: (String, String) -> Unit = { _, _ -> }
