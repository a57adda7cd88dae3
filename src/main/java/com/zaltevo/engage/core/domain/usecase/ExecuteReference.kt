package com.zaltevo.engage.core.domain.usecase

// Mocks a callable reference converted to a lambda
internal class ExecuteReference(private val receiver: AsyncUseCase<PushContentUseCase.PushParams, Unit>) : Function1<PushContentUseCase.PushParams, Unit> {
    /**
     * The receiver must be a PushContentUseCase, or the cast throws ClassCastException.
     */
    override fun invoke(p1: PushContentUseCase.PushParams) {
        AsyncUseCase.executeWithoutCallback(receiver as PushContentUseCase, p1)
    }
}
