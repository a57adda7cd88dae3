/*
 * Lists five service kinds; declaration order fixes each constant's ordinal.
 */
package com.calrivik.android.ui.compose.online

enum class ServiceType { CORP, ECOM, SLOT, EXPRESS, HADI }
