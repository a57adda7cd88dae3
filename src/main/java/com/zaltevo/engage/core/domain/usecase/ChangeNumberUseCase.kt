/*
 * Sets out the parameters and states for replacing the registered number, and runs through
 * UseCase2 on the ThreadHelper executor. The private constructor leaves no way to create it from
 * outside the class.
 */
package com.zaltevo.engage.core.domain.usecase

import android.content.Context
import com.zaltevo.engage.core.util.ThreadHelper

/**
 * Use case to change the currently registered number to a new one.
 */
class ChangeNumberUseCase private constructor() : UseCase2<ChangeNumberUseCase.ChangeNumberParams, ChangeNumberUseCase.ChangeNumberState>(ThreadHelper.executor) {
    class ChangeNumberParams(context: Context, newNumber: String, oldNumber: String)

    sealed class ChangeNumberState {
        /**
         * IdleState is one shared object, while the other states are plain classes, so two of
         * their instances compare unequal.
         */
        object IdleState : ChangeNumberState()
        class LoadingState : ChangeNumberState()
        class SuccessState : ChangeNumberState()
        class CancelledState : ChangeNumberState()
        class FailureState : ChangeNumberState()
    }

    override fun run(params: ChangeNumberParams): ChangeNumberState {
        TODO("Not yet implemented")
    }
}
