package com.zaltevo.engage.core.domain.usecase

/** A use case that runs on the caller's thread: run hands the params to execute. */
abstract class UseCase<Params, Output> {
    abstract fun execute(params: Params): Output

    fun run(params: Params): Output = execute(params)
}
