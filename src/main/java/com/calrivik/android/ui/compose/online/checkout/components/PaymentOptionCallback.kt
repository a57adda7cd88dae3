/*
 * Provides sixteen shared one-argument callbacks, CALLBACK_0 through CALLBACK_15, whose only
 * effect is to cast the payload to the type fixed by their id.
 */
package com.calrivik.android.ui.compose.online.checkout.components

import com.calrivik.android.data.remote.model.output.AddressOutput
import com.calrivik.android.data.remote.model.output.PaymentOption

// Empty callbacks that only require an argument of the expected type
class PaymentOptionCallback(private val id: Int) : Function1<Any?, kotlin.Unit> {

    /**
     * Each cast result is discarded, so a payload of the expected type returns Unit, while a null
     * payload or one of another type throws.
     */
    override fun invoke(payload: Any?) {
        // Ids 0, 2, 6, 7, 8 and any id above 14 expect a Boolean, ids 1, 3 and 4 a PaymentOption,
        // id 5 an AddressOutput, and ids 9 to 14 a String; for example, CALLBACK_5 accepts an
        // AddressOutput, but CALLBACK_9 given a Boolean throws.
        when (id) {
            0 -> payload as Boolean
            1 -> payload as PaymentOption
            2 -> payload as Boolean
            3 -> payload as PaymentOption
            4 -> payload as PaymentOption
            5 -> payload as AddressOutput
            6 -> payload as Boolean
            7 -> payload as Boolean
            8 -> payload as Boolean
            9 -> payload as String
            10 -> payload as String
            11 -> payload as String
            12 -> payload as String
            13 -> payload as String
            14 -> payload as String
            else -> payload as Boolean
        }
    }

    /**
     * Ids run from 0 to 15, so among these instances only CALLBACK_15 reaches the else branch,
     * where it expects a Boolean.
     */
    companion object {
        val CALLBACK_0: Function1<Any?, kotlin.Unit> = PaymentOptionCallback(0)
        val CALLBACK_1: Function1<Any?, kotlin.Unit> = PaymentOptionCallback(1)
        val CALLBACK_2: Function1<Any?, kotlin.Unit> = PaymentOptionCallback(2)
        val CALLBACK_3: Function1<Any?, kotlin.Unit> = PaymentOptionCallback(3)
        val CALLBACK_4: Function1<Any?, kotlin.Unit> = PaymentOptionCallback(4)
        val CALLBACK_5: Function1<Any?, kotlin.Unit> = PaymentOptionCallback(5)
        val CALLBACK_6: Function1<Any?, kotlin.Unit> = PaymentOptionCallback(6)
        val CALLBACK_7: Function1<Any?, kotlin.Unit> = PaymentOptionCallback(7)
        val CALLBACK_8: Function1<Any?, kotlin.Unit> = PaymentOptionCallback(8)
        val CALLBACK_9: Function1<Any?, kotlin.Unit> = PaymentOptionCallback(9)
        val CALLBACK_10: Function1<Any?, kotlin.Unit> = PaymentOptionCallback(10)
        val CALLBACK_11: Function1<Any?, kotlin.Unit> = PaymentOptionCallback(11)
        val CALLBACK_12: Function1<Any?, kotlin.Unit> = PaymentOptionCallback(12)
        val CALLBACK_13: Function1<Any?, kotlin.Unit> = PaymentOptionCallback(13)
        val CALLBACK_14: Function1<Any?, kotlin.Unit> = PaymentOptionCallback(14)
        val CALLBACK_15: Function1<Any?, kotlin.Unit> = PaymentOptionCallback(15)
    }
}
