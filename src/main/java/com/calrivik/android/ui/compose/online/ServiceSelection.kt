/*
 * Describes one selectable service by its icon, message, image and ServiceType.
 */
package com.calrivik.android.ui.compose.online

data class ServiceSelection(
    val icon: Int,
    val message: String,
    val image: Int,
    val serviceType: ServiceType
)
