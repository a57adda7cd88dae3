/*
 * Produces an InitUser effect from the user's public-state output, with hasTomPay taken from
 * isUserExist, where null counts as false.
 */
package com.calrivik.android.ui.signup

import com.calrivik.android.data.remote.model.output.UserPublicStateOutput

class InitUserEffectFactory(
    private val output: UserPublicStateOutput,
    private val isUserExist: Boolean?
) : () -> SignUpEffect {

    override fun invoke(): SignUpEffect {
        return SignUpEffect.InitUser(
            userPublicStateOutput = output,
            hasTomPay = isUserExist ?: false
        )
    }
}
