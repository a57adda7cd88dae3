/*
 * Acts only when the item is not in the inferencer's inProgress set. It then runs the callback
 * currently stored in the shared ref and queues on pending a kind-0 c, which later hands the item
 * and transform to the inferencer.
 */
package androidx.compose.compiler.plugins.kotlin.inference

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class d(
    val inferencer: ApplierInferencer,
    val item: Any?,
    val callbackRef: Ref.ObjectRef<() -> Unit>,
    val transform: (Any?, Any?, Any?) -> Any?
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        val g: ApplierInferencer = inferencer
        val set = g.inProgress
        val h: Any? = item
        if (!set.contains(h)) {
            val h1 = callbackRef.element
            h1.invoke()
            val transform1 = transform
            g.pending.add(c(g, h, 0, transform1))
        }
    }
}
