package com.calrivik.android.ui.compose.online.order.component

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.IconButtonKt
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.border
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.ColorResources_androidKt
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.utils.widget.e
import com.calrivik.android.common.extensions.DeferredStringAction
import com.calrivik.android.common.extensions.orZero
import kotlin.jvm.internal.Lambda
import kotlinx.collections.immutable.ImmutableList

/**
 * Button content for one return-image slot; images decides the colors, while onImageClick and
 * imageUrl feed the click action.
 */
class ReturnImageButtonItem(
    val images: ImmutableList<String>?,
    val onImageClick: (String) -> Unit,
    val imageUrl: String
) : Lambda<Unit>(3), Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // Skips only when the masked change bits equal exactly 16 and the composer allows
        // skipping; any other pattern runs the whole body again.
        if ((changed and 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd()
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    2064885602, changed, -1,
                    "com.calrivik.android.ui.compose.online.order.component.OnlineOrderReturnImageField.<anonymous>.<anonymous>.<anonymous> (OnlineOrderReturnItem.kt:340)"
                )
            }
            // Red tinted background while no image has been added yet
            val backgroundColor: Long = if (images?.size.orZero() == 0) {
                composer.startReplaceGroup(337014906)
                // Alpha 0.12 is passed explicitly; mask 14 leaves red, green and blue defaulted,
                // so only the alpha of the red resource changes.
                val tinted = Color.`copy_wmQWz5c$default`(
                    ColorResources_androidKt.colorResource(
                        com.calrivik.android.R.color.red,
                        composer,
                        6
                    ),
                    0.12f, 0.0f, 0.0f, 0.0f, 14, null
                )
                composer.endReplaceGroup()
                tinted
            } else {
                e.f(composer, 337109611, com.calrivik.android.R.color.white, composer, 6)
            }
            // Same emptiness test as the background, so fill and border always switch together.
            val borderColor: Long = if (images?.size.orZero() == 0) {
                e.f(
                    composer, 337249855,
                    com.calrivik.android.R.color.discount_rate_red, composer, 6
                )
            } else {
                e.f(
                    composer, 337339910,
                    com.calrivik.android.R.color.light_gray, composer, 6
                )
            }
            // An 80dp square; the same 16 corner value goes to both calls below so they share one
            // shape.
            val size = SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(80f))
            val cornerRadius = 16f
            val buttonModifier = (e.g(cornerRadius, size, backgroundColor)).border(Dp.constructor_impl(1f), borderColor, RoundedCornerShape(cornerRadius.dp))
            composer.startReplaceGroup(-543287949)
            // The click action is rebuilt only when the callback or the URL changes; otherwise the
            // stored instance is reused and IconButton gets the same lambda on every
            // recomposition.
            val invalid = composer.changed(onImageClick) or composer.changed(imageUrl)
            var onClick = composer.rememberedValue()
            // The empty marker means nothing has been stored in this slot yet, as on first
            // composition.
            if (invalid || onClick === Composer.Companion.getEmpty()) {
                onClick = DeferredStringAction(onImageClick, imageUrl, 8)
                composer.updateRememberedValue(onClick)
            }
            @Suppress("UNCHECKED_CAST")
            val onClickAction = onClick as () -> Unit
            composer.endReplaceGroup()

            IconButtonKt.IconButton(
                onClickAction,
                buttonModifier,
                false,
                null,
                null,
                `ComposableSingletons$OnlineOrderReturnItemKt`.INSTANCE.`getLambda_3$app_googleLiveRelease`(),
                composer,
                196608,
                28
            )

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        }
    }
}
