/*
 * Emits the captured event into the view model's events flow when invoked.
 */
package com.calrivik.android.ui.base

internal class EmitEventLambda(private val viewModel: BaseViewModel, private val event: Event) {
    suspend operator fun invoke() = viewModel.mutableEvents.emit(event)
}
