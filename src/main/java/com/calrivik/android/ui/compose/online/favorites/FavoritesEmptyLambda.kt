/*
 * Provides empty click callbacks for the empty-list and sign-in previews.
 */
package com.calrivik.android.ui.compose.online.favorites

object FavoritesEmptyLambda {
    val emptyContentLambda: () -> Unit = { }
    val signInContentLambda: () -> Unit = { }
}
