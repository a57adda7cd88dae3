/*
 * Packs several unrelated zero-argument actions into one Function0, and kind picks which one runs
 * on the captured target, extra and index. Kind 0 calls an int callback when a Boolean state is
 * true. Kind 1 refreshes a story adapter and reports the story at index. Kind 2 resolves the Java
 * type of a reflected type argument. Any other kind runs a regex search that starts at index.
 */
package com.calrivik.android.ui.compose.online.product

import androidx.compose.runtime.MutableState
import com.cyrizo.story.models.Story
import com.cyrizo.story.ui.story.StoryAdapter
import kotlin.reflect.jvm.internal.KTypeImpl
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType

class ProductMultiActionLambda(
    private val target: Any,
    private val extra: Any,
    private val index: Int,
    private val kind: Int
) : Function0<Any?> {

    /**
     * The reflection form fixes kind to 2 and stores the lazy argument list as extra.
     */
    constructor(element: KTypeImpl, index: Int, element2: Lazy<*>) : this(element, element2, index, 2)

    // kind selects which of the captured actions this lambda runs
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                if ((target as MutableState<*>).value as Boolean) {
                    (extra as Function1<Int, Unit>)(index)
                }
                Unit
            }
            1 -> {
                (target as StoryAdapter).apply {
                    notifyDataSetChanged()
                    storyViewInterface?.storyShowing((extra as ArrayList<*>)[index] as Story)
                }
                Unit
            }
            2 -> {
                val argument = (target as KTypeImpl).javaType

                val element =
                    when {
                        // A plain Class gives its component type when it is an array, and Object
                        // otherwise.
                        argument is Class<*> ->
                            (if (argument.isArray) argument.componentType else Object::class.java)

                        argument is GenericArrayType -> {
                            if (index != 0) {
                                throw KotlinReflectionInternalError("Array type has been queried for a non-0th argument: $target")
                            }
                            argument.getGenericComponentType()
                        }
                        argument is ParameterizedType -> {
                            // For a parameterized type, index picks from the lazily computed
                            // argument list. A wildcard resolves to its first lower bound, or else
                            // its first upper bound, so ? extends Number gives Number.
                            val element = (extra as Lazy<List<Any>>).value[index] as Type
                            if (element is WildcardType) {
                                (element as WildcardType).lowerBounds.firstOrNull()
                                    ?: (element.upperBounds.first() as Any)
                            } else {
                                element
                            }
                        }

                        else -> {
                            throw KotlinReflectionInternalError("Non-generic type has been queried for arguments: $target")
                        }
                    }

                element
            }
            else -> (target as Regex).find(extra as CharSequence, index)
        }
    }
}
