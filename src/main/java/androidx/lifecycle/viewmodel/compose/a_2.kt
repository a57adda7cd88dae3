/*
 * A zero-argument function object whose invoke always returns null, shared as g.
 */
package androidx.lifecycle.viewmodel.compose

import kotlin.jvm.internal.Lambda

class a_2(arity: Int) : Lambda<Any?>(arity), () -> Any? {
    override fun invoke(): Any? = null

    companion object {
        @JvmField
        val g = a_2(0)
    }
}
