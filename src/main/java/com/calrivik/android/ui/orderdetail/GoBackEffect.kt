package com.calrivik.android.ui.orderdetail

/**
 * Stateless; GO_BACK is the one shared instance.
 */
internal class GoBackEffect : () -> OrderDetailEffect {
    override fun invoke(): OrderDetailEffect = OrderDetailEffect.GoToBack

    companion object {
        val GO_BACK = GoBackEffect()
    }
}
