/*
 * Supplies thirty shared one-argument function objects, each holding a variant from 0 to 29 that
 * decides which cast invoke applies. Variants 8, 9 and 10 expect a LandingDetailItem, variant 13
 * expects a LandingProduct, and every other variant expects a String. The cast result is
 * discarded, so a matching argument returns with no effect. Callers use the companion instances
 * rather than building new ones.
 */
package com.calrivik.android.ui.compose.online.landing.components

import com.calrivik.android.data.remote.model.output.superapp.LandingDetailItem
import com.calrivik.android.data.remote.model.output.superapp.LandingProduct

// No-op callbacks that only require a non-null argument of the expected type
class NotNullCheckLambda(private val variant: Int) : Function1<Any?, Unit> {
    /**
     * Every cast target is non-nullable, so null throws for every variant, and an argument of
     * another type throws ClassCastException.
     */
    override fun invoke(it: Any?) {
        // Variants above 28 and negative variants fall to the else branch and are checked as
        // String, so NotNullCheckLambda(29) and NotNullCheckLambda(99) behave alike.
        when (variant) {
            0 -> it as String
            1 -> it as String
            2 -> it as String
            3 -> it as String
            4 -> it as String
            5 -> it as String
            6 -> it as String
            7 -> it as String
            // These three variants are the only ones expecting a LandingDetailItem, so passing a
            // String to them throws.
            8 -> it as LandingDetailItem
            9 -> it as LandingDetailItem
            10 -> it as LandingDetailItem
            11 -> it as String
            12 -> it as String
            // This is the only variant expecting a LandingProduct.
            13 -> it as LandingProduct
            14 -> it as String
            15 -> it as String
            16 -> it as String
            17 -> it as String
            18 -> it as String
            19 -> it as String
            20 -> it as String
            21 -> it as String
            22 -> it as String
            23 -> it as String
            24 -> it as String
            25 -> it as String
            26 -> it as String
            27 -> it as String
            28 -> it as String
            else -> it as String
        }
    }

    /**
     * Each instance is built once when the companion initialises, and instanceN wraps variant N
     * minus 1. For example, instance9 wraps variant 8 and checks for a LandingDetailItem, while
     * instance14 wraps variant 13 and checks for a LandingProduct.
     */
    companion object {
        val instance1: Function1<Any?, Unit> = NotNullCheckLambda(0)
        val instance2: Function1<Any?, Unit> = NotNullCheckLambda(1)
        val instance3: Function1<Any?, Unit> = NotNullCheckLambda(2)
        val instance4: Function1<Any?, Unit> = NotNullCheckLambda(3)
        val instance5: Function1<Any?, Unit> = NotNullCheckLambda(4)
        val instance6: Function1<Any?, Unit> = NotNullCheckLambda(5)
        val instance7: Function1<Any?, Unit> = NotNullCheckLambda(6)
        val instance8: Function1<Any?, Unit> = NotNullCheckLambda(7)
        val instance9: Function1<Any?, Unit> = NotNullCheckLambda(8)
        val instance10: Function1<Any?, Unit> = NotNullCheckLambda(9)
        val instance11: Function1<Any?, Unit> = NotNullCheckLambda(10)
        val instance12: Function1<Any?, Unit> = NotNullCheckLambda(11)
        val instance13: Function1<Any?, Unit> = NotNullCheckLambda(12)
        val instance14: Function1<Any?, Unit> = NotNullCheckLambda(13)
        val instance15: Function1<Any?, Unit> = NotNullCheckLambda(14)
        val instance16: Function1<Any?, Unit> = NotNullCheckLambda(15)
        val instance17: Function1<Any?, Unit> = NotNullCheckLambda(16)
        val instance18: Function1<Any?, Unit> = NotNullCheckLambda(17)
        val instance19: Function1<Any?, Unit> = NotNullCheckLambda(18)
        val instance20: Function1<Any?, Unit> = NotNullCheckLambda(19)
        val instance21: Function1<Any?, Unit> = NotNullCheckLambda(20)
        val instance22: Function1<Any?, Unit> = NotNullCheckLambda(21)
        val instance23: Function1<Any?, Unit> = NotNullCheckLambda(22)
        val instance24: Function1<Any?, Unit> = NotNullCheckLambda(23)
        val instance25: Function1<Any?, Unit> =
            NotNullCheckLambda(24)
        val instance26: Function1<Any?, Unit> = NotNullCheckLambda(25)
        val instance27: Function1<Any?, Unit> = NotNullCheckLambda(26)
        val instance28: Function1<Any?, Unit> = NotNullCheckLambda(27)
        val instance29: Function1<Any?, Unit> = NotNullCheckLambda(28)
        /**
         * instance30 is the only instance whose variant reaches the else branch.
         */
        val instance30: Function1<Any?, Unit> =
            NotNullCheckLambda(29)
    }
}
