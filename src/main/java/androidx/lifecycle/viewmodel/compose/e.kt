/*
 * Adapts SavedStateHandle's value check into a Compose SaverScope, so savers only accept values
 * the handle can store.
 */
package androidx.lifecycle.viewmodel.compose

import androidx.compose.runtime.saveable.SaverScope
import androidx.lifecycle.SavedStateHandle
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl

class e(@JvmField val a: SavedStateHandle.Companion) : SaverScope, FunctionAdapter {
    /**
     * Asks the handle companion whether the value's type can be saved.
     */
    override fun canBeSaved(value: Any) = a.validateValue(value)

    /**
     * Equality and hashing go through the function reference, so two instances over the same
     * companion compare equal.
     */
    override fun equals(other: Any?): Boolean =
        if (other is SaverScope && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }

    /**
     * Describes a bound reference to validateValue on a, with its name and JVM signature, as the
     * basis for equality.
     */
    override fun getFunctionDelegate(): Function<*> =
        FunctionReferenceImpl(
            1,
            a,
            SavedStateHandle.Companion::class.java,
            "validateValue",
            "validateValue(Ljava/lang/Object;)Z",
            0
        )

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
