package com.calrivik.android.ui.compose.online.order.component

import androidx.collection.f
import androidx.compose.animation.d1
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.lazy.LazyDslKt
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.border
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.ColorResources_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontFamilyKt
import androidx.compose.ui.text.font.FontKt
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnitKt
import androidx.constraintlayout.utils.widget.e
import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101TextKt
import com.calrivik.android.data.remote.model.output.superapp.Invoice
import com.calrivik.android.ui.compose.online.home.RecomposeModalContentLambda
import kotlinx.collections.immutable.ExtensionsKt
import kotlinx.collections.immutable.ImmutableList

/**
 * Card for one invoice: label and number stacked on the left, the view label on the right. The
 * changed and defaults bit masks follow the Compose calling convention.
 */
@Composable
@ComposableTarget(applier = "androidx.compose.ui.UiComposable")
fun InvoiceItem(
    invoice: Invoice,
    modifier: Modifier?,
    composer: Composer?,
    changed: Int,
    defaults: Int
) {
    val restartGroup = composer!!.startRestartGroup(128870276)
    // Bits 1–3 of dirty describe invoice: 4 means changed and 2 means unchanged; a value the
    // caller already set in changed is kept as is.
    var dirty = if ((defaults and 1) != 0) {
        changed or 6
    } else if ((changed and 0xe) == 0) {
        changed or (if (restartGroup.changed(invoice)) 4 else 2)
    } else {
        changed
    }
    // Bit 1 of defaults means modifier was left out; Modifier.Companion replaces it only after
    // skipping has been ruled out.
    val modifierDefaulted = defaults and 2
    var itemModifier = modifier
    if (modifierDefaulted != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (restartGroup.changed(modifier)) 32 else 16)
    }
    // 0x5b covers the force bit and both parameter slots; 18 (2 | 16) means both are unchanged,
    // the only case where the body may be skipped.
    if ((dirty and 0x5b) == 18 && restartGroup.getSkipping()) {
        restartGroup.skipToGroupEnd()
    } else {
        if (modifierDefaulted != 0) {
            itemModifier = Modifier.Companion
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                128870276,
                dirty,
                -1,
                "com.calrivik.android.ui.compose.online.order.component.InvoiceItem (InvoiceModalContent.kt:71)"
            )
        }
        // Padding is chained last, so its 16dp applies inside the width, fill and edge settings
        // built before it.
        val fullWidth = SizeKt.`fillMaxWidth$default`(itemModifier, 0.0f, 1, null)
        val white = Color.Companion.getWhite_0d7_KjU()
        val cornerRadius = 24f
        val cardModifier = PaddingKt.padding_3ABfNKs(
            (e.g(cornerRadius, fullWidth, white)).border(Dp.constructor_impl(1f), ColorResources_androidKt.colorResource(R.color.light_gray, restartGroup, 6), RoundedCornerShape(cornerRadius.dp)),
            Dp.constructor_impl(16f)
        )
        val arrangement = Arrangement.INSTANCE
        val alignment = Alignment.Companion

        // Row: invoice number on the left, "view" label on the right
        val rowPolicy: MeasurePolicy = RowKt.rowMeasurePolicy(
            arrangement.getSpaceBetween(),
            alignment.getCenterVertically(),
            restartGroup,
            54
        )
        // The row node is created on first insert and reused afterwards; the key hash is written
        // again only when it differs from the stored value.
        val rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartGroup, 0)
        val rowLocalMap: CompositionLocalMap = restartGroup.getCurrentCompositionLocalMap()
        val rowModifier = ComposedModifierKt.materializeModifier(restartGroup, cardModifier)
        val uiNode = ComposeUiNode.Companion
        val rowConstructor = uiNode.getConstructor()
        if (restartGroup.getApplier() !is Applier<*>) {
            ComposablesKt.invalidApplier()
        }
        restartGroup.startReusableNode()
        if (restartGroup.getInserting()) {
            restartGroup.createNode(rowConstructor)
        } else {
            restartGroup.useNode()
        }
        val rowUpdater = Updater.constructor_impl(restartGroup)
        val setRowKeyHash = f.u(uiNode, rowUpdater, rowPolicy, rowUpdater, rowLocalMap)
        if (rowUpdater.getInserting() || rowUpdater.rememberedValue() != rowKeyHash) {
            f.w(rowKeyHash, rowUpdater, rowKeyHash, setRowKeyHash)
        }
        Updater.set_impl_2(rowUpdater, rowModifier, uiNode.getSetModifier())

        val companion = Modifier.Companion
        // Inner column for label and number. The first endNode below closes it and the second
        // closes the row, so the two calls must stay in that order.
        val columnPolicy: MeasurePolicy = ColumnKt.columnMeasurePolicy(
            arrangement.getTop(),
            alignment.getStart(),
            restartGroup,
            0
        )
        val columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartGroup, 0)
        val columnLocalMap: CompositionLocalMap = restartGroup.getCurrentCompositionLocalMap()
        val columnModifier = ComposedModifierKt.materializeModifier(restartGroup, companion)
        val columnConstructor = uiNode.getConstructor()
        if (restartGroup.getApplier() !is Applier<*>) {
            ComposablesKt.invalidApplier()
        }
        restartGroup.startReusableNode()
        if (restartGroup.getInserting()) {
            restartGroup.createNode(columnConstructor)
        } else {
            restartGroup.useNode()
        }
        val columnUpdater = Updater.constructor_impl(restartGroup)
        val setColumnKeyHash = f.u(uiNode, columnUpdater, columnPolicy, columnUpdater, columnLocalMap)
        if (columnUpdater.getInserting() || columnUpdater.rememberedValue() != columnKeyHash) {
            f.w(columnKeyHash, columnUpdater, columnKeyHash, setColumnKeyHash)
        }
        Updater.set_impl_2(columnUpdater, columnModifier, uiNode.getSetModifier())

        val invoiceNoLabel = StringResources_androidKt.stringResource(R.string.invoice_no, restartGroup, 6)
        val fontWeight = FontWeight.Companion
        val labelFamily: FontFamily = FontFamilyKt.FontFamily(
            FontKt.`Font_YpTlLL0$default`(R.font.tt_fors_medium, null, 0, 0, 14, null)
        )
        // Mask 16777177 leaves only font size, weight and family as given arguments, which yields
        // 14sp medium.
        val labelStyle = TextStyle(
            0L, TextUnitKt.getSp(14), fontWeight.getMedium(), null, null, labelFamily, null, 0L, null, null,
            null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777177, null
        )
        val labelColor = ColorResources_androidKt.colorResource(R.color.black, restartGroup, 6)
        A101TextKt.A101Text__8nJcyY(
            invoiceNoLabel, null, labelColor, 0L, 0L, null, labelStyle, 0L, 0, 0, 0, restartGroup, 0, 0, 1978
        )
        SpacerKt.Spacer(SizeKt.height_3ABfNKs(companion, Dp.constructor_impl(4f)), restartGroup, 6)

        // A null invoice number is shown as an empty value line instead of failing.
        val invoiceNo = invoice.getInvoiceNo() ?: ""
        val valueFamily: FontFamily = FontFamilyKt.FontFamily(
            FontKt.`Font_YpTlLL0$default`(R.font.tt_fors_regular, null, 0, 0, 14, null)
        )
        val valueStyle = TextStyle(
            0L, TextUnitKt.getSp(14), fontWeight.getNormal(), null, null, valueFamily, null, 0L, null, null,
            null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777177, null
        )
        A101TextKt.A101Text__8nJcyY(
            invoiceNo, null,
            ColorResources_androidKt.colorResource(R.color.dark_gray, restartGroup, 6), 0L, 0L, null, valueStyle, 0L,
            0, 0, 0, restartGroup, 0, 0, 1978
        )
        // Closes the column, so the view label that follows becomes the row's second child and
        // SpaceBetween pushes it to the far end.
        restartGroup.endNode()

        val viewLabel = StringResources_androidKt.stringResource(R.string.invoice_view, restartGroup, 6)
        val viewFamily: FontFamily = FontFamilyKt.FontFamily(
            FontKt.`Font_YpTlLL0$default`(R.font.tt_fors_medium, null, 0, 0, 14, null)
        )
        // Mask 16777181 passes only size and family, so the 12sp label keeps the default weight.
        val viewStyle = TextStyle(
            0L, TextUnitKt.getSp(12), null, null, null, viewFamily, null, 0L, null, null,
            null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777181, null
        )
        A101TextKt.A101Text__8nJcyY(
            viewLabel, null, ColorResources_androidKt.colorResource(R.color.blue, restartGroup, 6),
            0L, 0L, null, viewStyle, 0L, 0, 0, 0, restartGroup, 1572864, 0, 1978
        )
        restartGroup.endNode()
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
    }
    val scope: ScopeUpdateScope? = restartGroup.endRestartGroup()
    if (scope != null) {
        // Set only when the composer returns a scope; it gets the original changed and defaults,
        // not dirty.
        scope.updateScope(d1(invoice, itemModifier, changed, defaults, 18))
    }
}

/**
 * Lazy list of invoice cards. A missing list falls back to an empty list and a missing callback to
 * DefaultInvoiceSelection.
 */
@Composable
@ComposableTarget(applier = "androidx.compose.ui.UiComposable")
fun InvoiceModalContent(
    modifier: Modifier?,
    list: ImmutableList<Invoice>?,
    onItemSelected: ((String) -> Unit)?,
    composer: Composer?,
    changed: Int,
    defaults: Int
) {
    val restartGroup = composer!!.startRestartGroup(-1966846675)
    val modifierDefaulted = defaults and 1
    var contentModifier = modifier
    // The three parameters take bits 1–3, 4–6 and 7–9 of dirty, in that order.
    var dirty = if (modifierDefaulted != 0) {
        changed or 6
    } else if ((changed and 0xe) == 0) {
        (if (restartGroup.changed(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    val listDefaulted = defaults and 2
    var invoices = list
    if (listDefaulted != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (restartGroup.changed(list)) 32 else 16)
    }
    val callbackDefaulted = defaults and 4
    var onSelected = onItemSelected
    if (callbackDefaulted != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        // The callback is compared by instance, not by equality.
        dirty = dirty or (if (restartGroup.changedInstance(onItemSelected)) 256 else 128)
    }
    // 146 is 2 + 16 + 128, meaning all three slots are unchanged; only then may the list be
    // skipped.
    if ((dirty and 0x2db) == 146 && restartGroup.getSkipping()) {
        restartGroup.skipToGroupEnd()
    } else {
        if (modifierDefaulted != 0) {
            contentModifier = Modifier.Companion
        }
        if (listDefaulted != 0) {
            invoices = ExtensionsKt.persistentListOf()
        }
        if (callbackDefaulted != 0) {
            onSelected = DefaultInvoiceSelection.INSTANCE
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                -1966846675,
                dirty,
                -1,
                "com.calrivik.android.ui.compose.online.order.component.InvoiceModalContent (InvoiceModalContent.kt:39)"
            )
        }
        // Applies 16dp horizontal padding, then 24dp at the bottom only; mask 7 leaves start, top
        // and end at their defaults.
        val listModifier = PaddingKt.`padding_qDBjuR0$default`(
            PaddingKt.`padding_VpY3zN4$default`(contentModifier, Dp.constructor_impl(16f), 0.0f, 2, null),
            0.0f, 0.0f, 0.0f, Dp.constructor_impl(24f), 7, null
        )
        restartGroup.startReplaceGroup(1207348417)
        // The content builder is rebuilt only when the list slot reads 32 or the callback slot
        // reads 256; unchanged or defaulted slots keep the stored builder.
        val invalid = ((dirty and 0x70) == 32) or ((dirty and 0x380) == 256)
        var content = restartGroup.rememberedValue()
        if (invalid || content === Composer.Companion.getEmpty()) {
            content = InvoiceModalLazyColumnLambda(onSelected, invoices)
            restartGroup.updateRememberedValue(content)
        }
        @Suppress("UNCHECKED_CAST")
        val listContent = content as (LazyListScope) -> Unit
        restartGroup.endReplaceGroup()
        // Mask 254 leaves every LazyColumn argument at its default except the modifier and the
        // content.
        LazyDslKt.LazyColumn(
            listModifier, null, null, false, null, null, null, false, listContent, restartGroup, 0, 254
        )
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
    }
    val scope: ScopeUpdateScope? = restartGroup.endRestartGroup()
    if (scope != null) {
        // Receives the values after defaults were filled in, together with the original defaults
        // mask.
        scope.updateScope(RecomposeModalContentLambda(contentModifier, invoices, onSelected, changed, defaults))
    }
}
