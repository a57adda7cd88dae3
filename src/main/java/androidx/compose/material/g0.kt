/*
 * Emits one layout node that is padded at the bottom by g and aligned top-start, runs the content
 * lambda h inside it, and then draws a Scrim in colour i over that content. The scrim's dismiss
 * callback is remembered and rebuilt only when j, k or l changes. The scrim is visible while k's
 * target value is Revealed. Node emission follows a fixed order: start the reusable node, create
 * it or reuse it, set it up, emit the children and end the node. The composer tracks the node
 * group across exactly these calls.
 */
package androidx.compose.material

import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.E0
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Dp
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope

class g0(
    val g: Dp,
    val h: Function2<Composer, Int, Unit>,
    val i: Color,
    val j: Boolean,
    val k: BackdropScaffoldState,
    val l: CoroutineScope
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    @OptIn(InternalComposeApi::class)
    override fun invoke(composer: Composer, changed: Int) {
        // When the low two bits of changed are 2 and the composer allows skipping, the whole group
        // is skipped and the earlier output stays in place.
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Tracing is checked again before traceEventEnd at the bottom, so a start and its end
            // are always paired under the same condition.
            if (isTraceInProgress()) {
                traceEventStart(
                    1946125143,
                    changed,
                    -1,
                    "androidx.compose.material.BackdropScaffold.<anonymous>.<anonymous>.<anonymous> (BackdropScaffold.kt:483)"
                )
            }
            // Box layout node holding the content and the scrim, emitted by hand
            val modifier = Modifier.padding(bottom = this.g)
            val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            // The key hash, the composition locals and the materialized modifier are read before
            // the node is started, so they belong to the surrounding group.
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materializeModifier(modifier)
            val constructor = ComposeUiNode.Constructor
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            // On first composition a new node is built from the constructor. On recomposition the
            // node already in the slot table is reused.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            // The node updater works directly on the composer
            val nodeComposer = composer
            val setCompositeKeyHash = androidx.collection.f.u(
                ComposeUiNode.Companion,
                nodeComposer,
                measurePolicy,
                nodeComposer,
                localMap
            )
            // The key hash is written only on insert or when the remembered value differs from it,
            // so an unchanged hash triggers no node update.
            if (nodeComposer.inserting || nodeComposer.rememberedValue() != compositeKeyHash) {
                androidx.collection.f.w(compositeKeyHash, nodeComposer, compositeKeyHash, setCompositeKeyHash)
            }
            val contentChanged = androidx.collection.f.h(ComposeUiNode.Companion, nodeComposer, materialized, 0)
            // The content lambda receives contentChanged as its changed flags.
            this.h.invoke(composer, contentChanged)
            val enabled = this.j
            val enabledChanged = composer.changed(enabled)
            val backdropState = this.k
            // The non-short-circuiting or makes every changed call run on each pass. Each call
            // reads a slot, so skipping one would shift the slots read after it.
            val stateChanged = enabledChanged or composer.changed(backdropState)
            val scope = this.l
            val invalid = stateChanged or composer.changedInstance(scope)
            var dismiss = composer.rememberedValue()
            // Composer.Empty marks the first composition, when nothing has been remembered yet.
            // Otherwise the callback is rebuilt only if enabled, state or scope changed.
            if (invalid || dismiss == Composer.Empty) {
                dismiss = E0(enabled, backdropState, scope, 1)
                composer.updateRememberedValue(dismiss)
            }
            val onDismiss = dismiss as Function0<Unit>
            // Using targetValue instead of currentValue makes the scrim react as soon as the
            // target switches, before any animation finishes.
            val visible = backdropState.targetValue == BackdropValue.Revealed
            Scrim(
                this.i,
                onDismiss,
                visible,
                composer,
                0
            )
            // This closes the node opened by startReusableNode, and the content and scrim above
            // become its children.
            composer.endNode()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
