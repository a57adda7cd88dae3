/*
 * Holds the event tokens passed to AdjustHelper.trackEvent, one constant per tracked action. The
 * A101Online variants give the same actions separate tokens, so those events are recorded apart
 * from the plain ones.
 */
package com.calrivik.android.common.analytics

object AdjustEvents {
    const val userLogin = "xhjxme"
    const val userRegister = "eo7080"

    const val userLoginA101Online = "ivelrz"
    const val userRegisterA101Online = "yopkfs"

    const val addToFavOnPd = "o66e1p"
    const val removeFromFavOnPd = "opmlgo"

    const val addToFavOnPdA101Online = "90743c"
    const val removeFromFavOnPdA101Online = "xarz3g"

    const val addToCartA101Online = "nnkvfy"
    const val removeFromCartA101Online = "tt4zgq"

    const val addedToCart = "d45isn"
    const val measuringFirstPurchases = "30ijpo"
    const val measuringPurchases = "j3eitn"

    const val measuringFirstPurchasesA101Online = "ogksbz"
    const val measuringPurchasesA101Online = "4i4yx0"
}
