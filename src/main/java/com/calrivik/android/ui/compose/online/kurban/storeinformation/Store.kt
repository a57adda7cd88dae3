/*
 * Holds one store's id, name and address, each empty by default.
 */
package com.calrivik.android.ui.compose.online.kurban.storeinformation

data class Store(
    val id: String = "",
    val name: String = "",
    val address: String = ""
)
