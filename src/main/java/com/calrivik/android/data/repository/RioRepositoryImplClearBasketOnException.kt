package com.calrivik.android.data.repository

import kotlinx.coroutines.CoroutineScope

/**
 * Hands an exception raised while clearing the basket to [onError] if one is set.
 */
class RioRepositoryImplClearBasketOnException(
    private val onError: ((Exception) -> Unit)?,
    private val e: Exception
) : suspend (CoroutineScope) -> Unit? {

    override suspend fun invoke(scope: CoroutineScope): Unit? {
        // A null result means no callback was set; Unit means onError received e.
        val function1 = onError ?: return null
        function1.invoke(e)
        return Unit
    }
}
