/*
 * Supplies property delegates whose values are kept in a SavedStateHandle under a key built from
 * the owner's class and the property name. provideDelegate runs once per delegated property. It
 * restores or creates the value through the handle's saveable support, using saver c and
 * initializer d. Depending on a, it returns either a fixed read-only delegate or a read-write view
 * over a MutableState.
 */
package androidx.lifecycle.viewmodel.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.saveable.Saver
import androidx.lifecycle.SavedStateHandle
import kotlin.properties.PropertyDelegateProvider
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A [PropertyDelegateProvider] class that works with the [SavedStateHandle].
 */
class b(
    @JvmField val b: SavedStateHandle,
    @JvmField val c: Saver<*, *>,
    @JvmField val d: () -> Any?,
    // 0 provides a saved value, anything else a saved MutableState
    @JvmField val a: Int
) : PropertyDelegateProvider<Any?, Any> {

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): Any {
        // For example, a property named count on an instance of com.example.Cart gets the key
        // com.example.Cart.count, and with a null owner the key is just count.
        val key = (if (thisRef != null) thisRef::class.qualifiedName + "." else "") + property.name

        return when (a) {
            0 -> {
                val value = b.saveable(
                    key = key,
                    saver = c as Saver<Any, Any>,
                    init = d as () -> Any
                )
                // d returns its held value from getValue whatever its code, so this delegate
                // always yields the value restored or created here.
                androidx.lifecycle.viewmodel.compose.d(value, 0)
            }
            else -> {
                val state = b.saveable(
                    key = key,
                    stateSaver = c as Saver<Any?, Any>,
                    init = d as () -> MutableState<Any?>
                )
                // Reads and writes go straight to the restored state, so assignments reach
                // whatever the handle later saves.
                object : ReadWriteProperty<Any?, Any?> {
                    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? = state.value

                    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
                        state.value = value
                    }
                }
            }
        }
    }

}
