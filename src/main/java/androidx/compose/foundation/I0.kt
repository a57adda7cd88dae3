/*
 * Coroutine body that ignores its scope and calls K0.a with the stored b.
 */
package androidx.compose.foundation

import kotlinx.coroutines.CoroutineScope

class I0(
    val b: K0
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit {
        K0.a(b)
    }
}
