/*
 * Pairs each kurban kind with its string type tag.
 */
package com.calrivik.android.ui.compose.online.kurban

enum class KURBAN(val type: String) {
    DONATION("donation"),
    SHOP("shopping")
}
