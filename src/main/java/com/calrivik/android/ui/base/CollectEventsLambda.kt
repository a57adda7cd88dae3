package com.calrivik.android.ui.base

/**
 * Each collected event goes to handleEvent, in order. Cancel the coroutine running this to stop
 * collecting.
 */
internal class CollectEventsLambda(private val viewModel: BaseViewModel) {
    // Collecting a shared flow never completes normally
    suspend operator fun invoke(): Nothing = viewModel.mutableEvents.collect(viewModel::handleEvent)
}
