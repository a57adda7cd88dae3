package com.calrivik.android.ui.compose.online.product.components

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.text.N0
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.DrawModifierKt
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.ColorResources_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontFamilyKt
import androidx.compose.ui.text.font.FontKt
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnitKt

import com.calrivik.android.R
import com.calrivik.android.common.extensions.StringKt
import com.calrivik.android.core.designsystem.component.A101TextKt

import kotlin.jvm.internal.Lambda

/**
 * Composable body with arity 2 (Composer, changed flags). It lays out a yellow header with the
 * piece count, the old price with a remembered draw lambda, then a red column with the discounted
 * price.
 */
class BuyMorePayLessItemContent(private val price: String, private val pieceCount: Int, private val discountedPrice: String) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips only when the masked flags equal exactly 2 and the composer allows skipping. 0xb
        // is binary 1011, so changed = 2 skips and changed = 3 gives 3 and recomposes; a skip
        // reuses the previous output.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The trace key and label identify this section; a trace started here must be ended by
            // the traceEventEnd at the bottom.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    1965391539,
                    changed,
                    -1,
                    "com.calrivik.android.ui.compose.online.product.components.ProductDetailBuyMorePayLessItem.<anonymous> (BuyMorePayLessCard.kt:173)"
                )
            }
            val companion = Modifier.Companion
            val arrangement = Arrangement
            val top: Arrangement.Vertical = arrangement.Top
            val alignmentCompanion = Alignment.Companion
            // Outer column
            val outerPolicy: MeasurePolicy = ColumnKt.columnMeasurePolicy(top, alignmentCompanion.Start, composer, 0)
            val outerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val outerLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
            val outerModifier = ComposedModifierKt.materializeModifier(composer, companion)
            val nodeCompanion = ComposeUiNode.Companion
            val outerConstructor: Function0<ComposeUiNode> = nodeCompanion.Constructor
            // Node creation below needs a real Applier; otherwise invalidApplier is called before
            // any node is touched.
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            // On first composition a new node is created at this slot; on later passes the
            // existing node is reused.
            if (composer.inserting) {
                composer.createNode(outerConstructor)
            } else {
                composer.useNode()
            }
            val outerComposer = Updater.`constructor-impl`(composer)
            val setOuterKeyHash = androidx.collection.f.u(nodeCompanion, outerComposer, outerPolicy, outerComposer, outerLocalMap)
            if (outerComposer.inserting || outerComposer.rememberedValue() != outerKeyHash) {
                androidx.collection.f.w(outerKeyHash, outerComposer, outerKeyHash, setOuterKeyHash)
            }
            // The modifier is set after the measure policy and locals, in the same order for all
            // three columns.
            Updater.`set-impl`(outerComposer, outerModifier, nodeCompanion.SetModifier)
            val scope: ColumnScope = ColumnScopeInstance
            // Yellow header column with the piece count
            val headerBackground = BackgroundKt.`background-bw27NRU$default`(
                companion,
                ColorResources_androidKt.colorResource(R.color.energy_yellow, composer, 6),
                null,
                2,
                null
            )
            val headerPolicy: MeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.Top, alignmentCompanion.Start, composer, 0)
            val headerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val headerLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
            val headerModifier = ComposedModifierKt.materializeModifier(composer, headerBackground)
            val headerConstructor: Function0<ComposeUiNode> = nodeCompanion.Constructor
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            // Opened here and closed by the endNode after the piece text, so only that text is a
            // child of the yellow column.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(headerConstructor)
            } else {
                composer.useNode()
            }
            val headerComposer = Updater.`constructor-impl`(composer)
            val setHeaderKeyHash = androidx.collection.f.u(nodeCompanion, headerComposer, headerPolicy, headerComposer, headerLocalMap)
            if (headerComposer.inserting || headerComposer.rememberedValue() != headerKeyHash) {
                androidx.collection.f.w(headerKeyHash, headerComposer, headerKeyHash, setHeaderKeyHash)
            }
            Updater.`set-impl`(headerComposer, headerModifier, nodeCompanion.SetModifier)
            // pieceCount is passed as a string format argument, so zero or negative counts are
            // shown as they are.
            val pieceText = StringResources_androidKt.stringResource(R.string.discount_piece, arrayOf<Any>(pieceCount.toString()), composer, 70)
            val pieceTextWidth = SizeKt.`fillMaxWidth$default`(companion, 0.0f, 1, null)
            // One 2 dp horizontal inset shared by the piece text, the old price and the discounted
            // price.
            val horizontalPadding = 2f
            // Mask 2 leaves the vertical padding at its default, so only the 2 dp horizontal inset
            // applies.
            val pieceTextModifier = PaddingKt.`padding-VpY3zN4$default`(pieceTextWidth, Dp.`constructor-impl`(horizontalPadding), 0.0f, 2, null)
            val pieceFamily: FontFamily = FontFamilyKt.FontFamily(FontKt.`Font-YpTlLL0$default`(R.font.tt_fors_demi_bold, null, 0, 0, 14, null))
            val pieceWeight = FontWeight(900)
            val pieceSize = TextUnitKt.getSp(12)
            val textAlignCompanion = TextAlign.Companion
            val pieceAlign = textAlignCompanion.Center
            val pieceStyle = TextStyle(fontSize = pieceSize, fontWeight = pieceWeight, fontFamily = pieceFamily, textAlign = pieceAlign)
            A101TextKt.A101Text__8nJcyY(
                pieceText,
                pieceTextModifier,
                ColorResources_androidKt.colorResource(R.color.black, composer, 6),
                0L,
                0L,
                null,
                pieceStyle,
                0L,
                0,
                0,
                0,
                composer,
                48,
                0,
                1976
            )
            composer.endNode()
            // Old price, drawn with the red line from the remembered draw lambda
            val strikeColor = ColorResources_androidKt.colorResource(R.color.red, composer, 6)
            val priceText: AnnotatedString = StringKt.formatAsPrice(price, 14)
            // align comes from the outer ColumnScope. This is valid because the header node was
            // already closed, making the price a direct child of the outer column.
            val priceModifier = PaddingKt.`padding-VpY3zN4$default`(
                scope.run { companion.align(alignmentCompanion.CenterHorizontally) },
                Dp.`constructor-impl`(horizontalPadding),
                0.0f,
                2,
                null
            )
            // The replace group keeps the remembered slot at a fixed position; it must close at
            // the endReplaceGroup below.
            composer.startReplaceGroup(495862860)
            val colorChanged = composer.changed(strikeColor)
            var rememberedDraw = composer.rememberedValue()
            // The lambda is rebuilt only on first composition (Composer.Empty) or when strikeColor
            // changes. Reusing the same instance keeps the drawWithContent modifier equal across
            // recompositions.
            if (colorChanged || rememberedDraw === Composer.Empty) {
                rememberedDraw = N0(strikeColor, 2)
                composer.updateRememberedValue(rememberedDraw)
            }
            @Suppress("UNCHECKED_CAST")
            val drawStrike = rememberedDraw as (ContentDrawScope) -> Unit
            composer.endReplaceGroup()
            // Placed after padding in the chain, so the draw bounds exclude the 2 dp horizontal
            // inset.
            val priceDrawModifier = DrawModifierKt.drawWithContent(priceModifier, drawStrike)
            val priceFamily: FontFamily = FontFamilyKt.FontFamily(FontKt.`Font-YpTlLL0$default`(R.font.tt_fors_demi_bold, null, 0, 0, 14, null))
            val priceWeight = FontWeight(700)
            val priceSize = TextUnitKt.getSp(14)
            val priceAlign = textAlignCompanion.Center
            val priceStyle = TextStyle(fontSize = priceSize, fontWeight = priceWeight, fontFamily = priceFamily, textAlign = priceAlign)
            A101TextKt.A101Text_wB6L8zY(
                priceText,
                priceDrawModifier,
                ColorResources_androidKt.colorResource(R.color.black, composer, 6),
                0L,
                0L,
                null,
                priceStyle,
                0L,
                0,
                0,
                null,
                null,
                composer,
                0,
                0,
                4024
            )
            // Red column with the discounted price
            val discountBackground = BackgroundKt.`background-bw27NRU$default`(
                SizeKt.`fillMaxWidth$default`(companion, 0.0f, 1, null),
                ColorResources_androidKt.colorResource(R.color.discount_rate_red, composer, 6),
                null,
                2,
                null
            )
            // Column alignment is Start; the text is centered by TextAlign.Center on a full-width
            // child instead.
            val discountPolicy: MeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.Top, alignmentCompanion.Start, composer, 0)
            val discountKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val discountLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
            val discountModifier = ComposedModifierKt.materializeModifier(composer, discountBackground)
            val discountConstructor: Function0<ComposeUiNode> = nodeCompanion.Constructor
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(discountConstructor)
            } else {
                composer.useNode()
            }
            val discountComposer = Updater.`constructor-impl`(composer)
            val setDiscountKeyHash = androidx.collection.f.u(nodeCompanion, discountComposer, discountPolicy, discountComposer, discountLocalMap)
            if (discountComposer.inserting || discountComposer.rememberedValue() != discountKeyHash) {
                androidx.collection.f.w(discountKeyHash, discountComposer, discountKeyHash, setDiscountKeyHash)
            }
            Updater.`set-impl`(discountComposer, discountModifier, nodeCompanion.SetModifier)
            val discountedText: AnnotatedString = StringKt.formatAsPrice(discountedPrice, 14)
            // 2 dp horizontal and 4 dp vertical inset. The red band is therefore the text height
            // plus 8 dp.
            val discountedModifier = PaddingKt.`padding-VpY3zN4`(
                SizeKt.`fillMaxWidth$default`(companion, 0.0f, 1, null),
                Dp.`constructor-impl`(horizontalPadding),
                Dp.`constructor-impl`(4f)
            )
            val discountedFamily: FontFamily = FontFamilyKt.FontFamily(FontKt.`Font-YpTlLL0$default`(R.font.tt_fors_demi_bold, null, 0, 0, 14, null))
            val discountedWeight = FontWeight(700)
            val discountedSize = TextUnitKt.getSp(14)
            val discountedAlign = textAlignCompanion.Center
            val discountedStyle = TextStyle(fontSize = discountedSize, fontWeight = discountedWeight, fontFamily = discountedFamily, textAlign = discountedAlign)
            val discountedColor = ColorResources_androidKt.colorResource(R.color.discounted_yellow, composer, 6)
            A101TextKt.A101Text_wB6L8zY(
                discountedText,
                discountedModifier,
                discountedColor,
                0L,
                0L,
                null,
                discountedStyle,
                0L,
                0,
                0,
                null,
                null,
                composer,
                48,
                0,
                4024
            )
            if (androidx.compose.material.icons.filled.b.i(composer)) {
                ComposerKt.traceEventEnd()
            }
        }
    }
}
