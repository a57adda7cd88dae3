package com.calrivik.android.ui.compose.online.order.component

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.r3
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.ui.Modifier
import androidx.constraintlayout.utils.widget.e
import com.calrivik.android.common.extensions.orZero
import com.calrivik.android.data.remote.model.output.superapp.Invoice
import com.calrivik.android.ui.compose.extensions.clickableWithoutRipple
import com.calrivik.android.ui.compose.online.kurban.storeinformation.StoreInformationLambda
import kotlin.jvm.internal.Lambda
import kotlinx.collections.immutable.ImmutableList

/**
 * The card data comes from invoices, but the spacing check reads items, so the two lists must line
 * up for the gaps to be correct.
 */
class InvoiceModalItemContentLambda(
    val invoices: List<Invoice>,
    val onItemSelected: (String) -> Unit,
    val items: ImmutableList<Any>?
) : Lambda<Unit>(4), Function4<LazyItemScope, Int, Composer, Int, Unit> {

    @Composable
    override fun invoke(
        item: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(item)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }

        // Skips only when the masked bits equal 146 and the composer allows skipping.
        if ((dirty and 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd()
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    -1091073711,
                    dirty,
                    -1,
                    "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:188)"
                )
            }

            // Throws when index is past the end of invoices.
            val invoice = invoices[index]
            composer.startReplaceGroup(1069577791)
            val modifier = Modifier.Companion
            composer.startReplaceGroup(-1350967641)
            // The click action is rebuilt when the callback or the invoice changes, so each row
            // keeps its own stable lambda.
            val invalid = composer.changed(onItemSelected) or composer.changed(invoice)
            var onClick = composer.rememberedValue()
            if (invalid || onClick === Composer.Companion.getEmpty()) {
                onClick = StoreInformationLambda(6, onItemSelected, invoice)
                composer.updateRememberedValue(onClick)
            }
            @Suppress("UNCHECKED_CAST")
            val onClickAction = onClick as () -> Unit
            composer.endReplaceGroup()

            // InvoiceItem Composable işlemi
            InvoiceItem(
                invoice,
                modifier.clickableWithoutRipple(onClickAction),
                composer,
                0,
                0
            )

            composer.startReplaceGroup(-1350965325)
            // Son öğe hariç öğeler arasına boşluk
            val lastIndex = items?.lastIndex.orZero()
            if (index < lastIndex) {
                e.q(12, modifier, composer, 6)
            }
            if (r3.A(composer)) {
                ComposerKt.traceEventEnd()
            }
        }
    }
}
