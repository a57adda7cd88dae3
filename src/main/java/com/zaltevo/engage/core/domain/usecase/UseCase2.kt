package com.zaltevo.engage.core.domain.usecase

import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService

abstract class UseCase2<Params, Output> constructor(
    executor: ExecutorService, postExecutor: Executor
) {
    private val executor: Executor

    private val postExecutor: Executor
    /**
     * Results from this constructor are delivered on MainThreadExecutor.
     */
    constructor(executorService: ExecutorService) : this(executorService, MainThreadExecutor()) {}

    init {
        this.executor = executor
        this.postExecutor = postExecutor
    }

    /**
     * Runs the use case on the executor and hands the result to the callback on the post executor.
     */
    @Synchronized
    fun executeAsync(params: Params, resultCallback: ((Output) -> Unit)? = null) {
        // run always executes, even without a callback. If run throws on the executor thread, the
        // callback is never posted.
        executor.execute {
            val result: Output = run(params)
            if (resultCallback != null) {
                postExecutor.execute { resultCallback(result) }
            }
        }
    }

    abstract fun run(input: Params): Output
}
