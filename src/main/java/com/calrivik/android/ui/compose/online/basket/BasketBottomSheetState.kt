/*
 * Names the three states the basket bottom sheet can be in.
 */
package com.calrivik.android.ui.compose.online.basket

enum class BasketBottomSheetState { COUPON, SUCCESS, DELIVERY_INFO }
