/*
 * A do-nothing function object with arity 0; one shared instance is exposed as a static field.
 */
package androidx.compose.compiler.plugins.kotlin.inference

import kotlin.jvm.internal.Lambda

class b(arity: Int) : Lambda<Unit>(arity), () -> Unit {
    override fun invoke(): Unit = Unit

    @Suppress("unused")
    companion object {
        @JvmField
        val instance: b = b(0)
    }
}
