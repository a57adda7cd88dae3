package com.calrivik.android.ui.checkout

/**
 * The coupon-selection reducer of the online basket (case 7) is a case of [MultiCaseActionLambda];
 * callers reach it under this name too.
 */
typealias CheckoutCouponStateChange<P, R> = MultiCaseActionLambda<P, R>
