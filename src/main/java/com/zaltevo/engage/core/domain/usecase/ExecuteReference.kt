package com.zaltevo.engage.core.domain.usecase

// Mocks a callable reference converted to a lambda
class ExecuteReference(private val receiver: UseCase2) : Function1<PushContentUseCase.PushParams, Unit> {
    /**
     * The receiver must be a PushContentUseCase, or the cast throws ClassCastException.
     */
    override fun invoke(p1: PushContentUseCase.PushParams) {
        UseCase2.executeWithoutCallback(receiver as PushContentUseCase, p1)
    }
}
