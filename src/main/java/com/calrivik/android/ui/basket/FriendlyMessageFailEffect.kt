/*
 * Turns a server FriendlyMessage into a factory for a ShowFail effect with its title and text.
 */
package com.calrivik.android.ui.basket

import com.calrivik.android.data.remote.model.output.FriendlyMessage

class FriendlyMessageFailEffect(
    private val message: FriendlyMessage
) : () -> BasketEffect {

    override fun invoke(): BasketEffect {
        return BasketEffect.ShowFail(
            title = message.title,
            message = message.message
        )
    }
}
