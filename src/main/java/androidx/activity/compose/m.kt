/*
 * Adapts a one-argument callback by invoking the zero-argument function it receives. The shared
 * instance g has arity 1.
 */
package androidx.activity.compose

import kotlin.jvm.internal.Lambda

/**
 * Invokes the [Function0] it receives.
 */
class m(i: Int) : Lambda<Unit>(i), Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        (p1 as Function0<*>).invoke()
    }

    companion object {
        @JvmField
        val g = m(1)
    }
}
