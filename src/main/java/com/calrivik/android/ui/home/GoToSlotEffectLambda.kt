/*
 * Builds a slot effect from the date and hour in the current state. It passes an empty message
 * when the slot message or its delivery time is null.
 */
package com.calrivik.android.ui.home

class GoToSlotEffectLambda(
    private val viewModel: HomeViewModel,
) : () -> HomeEffect {
    override fun invoke() = HomeEffect.GoToSlot(
        viewModel.currentState.date,
        viewModel.currentState.hour,
        viewModel.currentState.friendlyMessagesHomeSlot?.deliveryTime?.message ?: "",
    )
}
