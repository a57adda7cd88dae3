/*
 * Holds a brand's display name with an optional code, which may be null.
 */
package com.calrivik.android.ui.compose.online.product

data class Brand(
    val name: String,
    val code: String?,
)
