/*
 * Puts two composable lambda bodies behind one four-argument function, with caseIndex choosing
 * which one runs. Case 0 takes a SharedTransitionScope, a Modifier, the Composer and the changed
 * flags. It records which arguments changed and skips when the flags allow; otherwise it emits one
 * box layout node with the captured Modifier chained before the incoming one and runs content
 * inside it. Any other index ignores its first two arguments and calls KurbanStoreInformationRoute
 * with captured as a Function0 and content as a Function5. Both bodies wrap their work in trace
 * events only while tracing is active.
 */
package androidx.compose.animation

import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.getCurrentCompositeKeyHash
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import com.calrivik.android.ui.compose.online.kurban.storeinformation.KurbanStoreInformationRoute
import kotlin.Function
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function3
import kotlin.jvm.functions.Function4
import kotlin.jvm.functions.Function5
import kotlin.jvm.internal.Lambda

/**
 * Two composable lambdas merged into one class; [caseIndex] selects the body.
 */
class SharedTransitionLayoutLambda(
    @JvmField val captured: Any?,
    @JvmField val content: Function<*>?,
    @JvmField val caseIndex: Int,
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Both branches read the Composer from p3 and the changed flags from p4 as a Number. The
     * captured fields are cast only here, so a wrong type fails on invocation, not on
     * construction.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val sharedTransitionScope = p1 as SharedTransitionScope
                val otherModifier = p2 as Modifier
                val composer = p3 as Composer
                val changed = p4 as Number
                val changedFlags = changed.toInt()
                // Mark the scope and modifier arguments as changed or unchanged.
                var usedFlags = if ((changedFlags and 6) == 0) {
                    (if (composer.changed(sharedTransitionScope)) 4 else 2) or changedFlags
                } else {
                    changedFlags
                }
                // Bits 4 and 5 describe the modifier. When the caller left both clear, 32 is added
                // if the Composer sees a new value and 16 if not; for example, changedFlags 0 with
                // both arguments unchanged gives 2 or 16, so usedFlags is 18.
                if ((changedFlags and 0x30) == 0) {
                    usedFlags = usedFlags or
                        if (composer.changed(otherModifier)) 32 else 16
                }
                // Skips only when bit 0 is clear, bits 1, 4 and 7 are all set and the Composer is
                // skipping; bit 7 can come only from the caller's flags. For example, changedFlags
                // 128 with both arguments unchanged gives 146 and skips, while changedFlags 0
                // gives 18 and runs the body.
                if ((usedFlags and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -130587847,
                            usedFlags,
                            -1,
                            "androidx.compose.animation.SharedTransitionLayout.<anonymous> (SharedTransitionScope.kt:115)",
                        )
                    }
                    // captured must be a Modifier; then places its elements before
                    // otherModifier's.
                    val resolvedModifier = (captured as Modifier).then(otherModifier)
                    // Children are placed at the top start, and incoming minimum constraints are
                    // not passed on to them.
                    val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val compositeKeyHash = getCurrentCompositeKeyHash(composer, 0)
                    val localMap = composer.currentCompositionLocalMap
                    val materializedModifier = composer.materializeModifier(resolvedModifier)
                    val nodeCompanion = ComposeUiNode.Companion
                    val nodeConstructor = nodeCompanion.Constructor
                    // The applier check runs before startReusableNode, so an applier of the wrong
                    // kind is reported before any node is started.
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    // Emit the box layout node that hosts the content.
                    composer.startReusableNode()
                    // A new layout node is created only while inserting; on recomposition the
                    // existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    val updater = Updater.constructor_impl(composer)
                    val setCompositeKeyHash = androidx.collection.f.u(
                        nodeCompanion,
                        updater,
                        measurePolicy,
                        updater,
                        localMap,
                    )
                    // The composite key hash is written through f.w only on insertion or when the
                    // remembered value differs from the current hash.
                    if (updater.inserting || updater.rememberedValue() != compositeKeyHash) {
                        androidx.collection.f.w(compositeKeyHash, updater, compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater.set_impl_2(updater, materializedModifier, nodeCompanion.SetModifier)
                    (content as Function3<SharedTransitionScope, Composer, Int, Unit>)
                        .invoke(sharedTransitionScope, composer, usedFlags and 0xe)
                    // content receives the same scope and only bits 1 to 3 of usedFlags, which
                    // describe the scope. The node is closed only after content runs, so whatever
                    // content emits becomes children of the box.
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                Unit
            }
            else -> {
                val composer = p3 as Composer
                val changedFlags = (p4 as Number).toInt()
                if (isTraceInProgress()) {
                    traceEventStart(
                        -57002597,
                        changedFlags,
                        -1,
                        "com.calrivik.android.ui.compose.online.kurban.storeinformation.kurbanStoreInformation.<anonymous> (KurbanStoreInformationNavigation.kt:116)",
                    )
                }
                // The third argument is null and the default mask 4 has only bit 2 set, marking
                // that third parameter as defaulted. Changed flags 0 are passed, while the flags
                // read from p4 are used only for the trace.
                KurbanStoreInformationRoute(
                    captured as Function0<Unit>,
                    content as Function5<Any?, Any?, Any?, Any?, Any?, Unit>,
                    null,
                    composer,
                    0,
                    4,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                Unit
            }
        }
    }
}
