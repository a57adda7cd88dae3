package com.calrivik.android.data.repository

import kotlinx.coroutines.CoroutineScope

/**
 * Hands a throwable raised while clearing the basket to [onError] if one is set.
 */
class RioRepositoryImplClearBasketOnThrowable(
    private val onError: ((Throwable) -> Unit)?,
    private val exception: Throwable
) : suspend (CoroutineScope) -> Unit? {

    override suspend fun invoke(scope: CoroutineScope): Unit? {
        // A null result means no callback was set; Unit means onError received exception.
        val function1 = onError ?: return null
        function1.invoke(exception)
        return Unit
    }
}
