/*
 * Packs up to five captured values into one single-argument function whose branch decides how each
 * slot is cast and what the argument must be. Branches 0 and 3 are disposable effects that set
 * something up (an activity-result launcher, a shown popup) and undo it in onDispose. Branch 1
 * draws a text cursor, branch 2 toggles a flag and launches a coroutine over a list, branches 4
 * and 5 add lazy-list rows, and any other branch handles a tap on a story screen. Every cast
 * happens at invoke time, so a wrongly filled slot fails only then.
 */
package androidx.activity.compose

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.text.DefaultCursorThickness
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.input.internal.CursorAnimationState
import androidx.compose.material3.a2
import androidx.compose.material3.internal.CalendarMonth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.center
import androidx.compose.ui.window.PopupLayout
import androidx.compose.ui.window.PopupProperties
import com.calrivik.android.data.remote.model.output.superapp.LandingDetailItem
import com.calrivik.android.data.remote.model.output.superapp.LandingProduct
import com.calrivik.android.ui.compose.online.landing.components.LPRecomCartBannerItemsDefault1
import com.calrivik.android.ui.compose.online.landing.components.LPRecomCartBannerItemsDefault3
import com.calrivik.android.ui.compose.online.landing.components.LPRecomCartBannerItemsDefault4
import com.calrivik.android.ui.compose.online.order.component.ReasonItemContent
import com.calrivik.android.ui.compose.story.PreviousPageJob
import com.calrivik.android.ui.compose.story.StoryAutoAdvanceEffect
import com.calrivik.android.ui.compose.story.StoryProgressState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SwitchCallbackLambda(
    val first: Any?,
    val second: Any?,
    val fourth: Any?,
    val third: Any?,
    val fifth: Any?,
    val branch: Int,
) : (Any?) -> Any? {
    /**
     * The primary parameters run first, second, fourth, third, fifth, so s1 lands in fourth and
     * properties in third, matching the casts branch 3 makes.
     */
    constructor(
        layout: PopupLayout,
        function: () -> Unit,
        properties: PopupProperties,
        s1: String,
        direction: LayoutDirection,
    ) : this(layout, function, s1, properties, direction, 3)

    /**
     * The argument is a DisposableEffectScope for 0 and 3, a ContentDrawScope for 1, a Number
     * index for 2, a LazyListScope for 4 and 5, and an Offset otherwise.
     */
    override fun invoke(o: Any?): Any? = when (branch) {
    0 -> {
        val effectScope = o as DisposableEffectScope
        val state = fifth as State<(Any?) -> Unit>
        // state.value is read when a result arrives, not now, so the latest callback stored in the
        // state gets it.
        val callback = ActivityResultCallback<Any?> { output ->
            state.value(output)
        }
        // Registers under the key in fourth with the contract in third; the holder keeps the
        // launcher until dispose unregisters it.
        val launcher = (second as ActivityResultRegistry).register(
            fourth as String,
            third as ActivityResultContract<Any?, Any?>,
            callback
        )
        val launcherHolder = first as ActivityResultLauncherHolder<Any?>
        launcherHolder.launcher = launcher
        // Unregistering on dispose releases the key; the branch returns the resulting
        // DisposableEffectResult.
        effectScope.onDispose {
            launcherHolder.unregister()
        }
    }
    1 -> {
        val contentDrawScope = o as ContentDrawScope
        // Content is drawn first so the cursor line paints above it.
        contentDrawScope.drawContent()
        val cursorAlpha = (first as CursorAnimationState).cursorAlpha
        // Nothing is drawn while alpha is 0, which also skips the layout lookups below.
        if (cursorAlpha != 0f) {
            // Maps the selection start through the offset mapping so the cursor sits at the
            // displayed position.
            val cursorIndex = (second as OffsetMapping).originalToTransformed((fourth as TextFieldValue).selection.start)
            // With no layout result yet the cursor falls back to Rect.Zero, a zero-height rect at
            // the origin.
            val cursorRect = (third as LegacyTextFieldState).layoutResult?.value?.getCursorRect(cursorIndex) ?: Rect.Zero
            val cursorWidth = with(contentDrawScope) { DefaultCursorThickness.toPx() }
            // Centers the line on the cursor's left edge and keeps it inside the width; e.g. width
            // 100 and a 2 px cursor: left 99.5 gives 100.5, capped to 99, while left -3 gives -2,
            // raised to 1.
            val cursorX = (cursorRect.left + (cursorWidth / 2))
                .coerceAtMost(contentDrawScope.size.width - cursorWidth / 2)
                .coerceAtLeast(cursorWidth / 2)
            contentDrawScope.drawLine(
                brush = fifth as Brush,
                start = Offset(cursorX, cursorRect.top),
                end = Offset(cursorX, cursorRect.bottom),
                strokeWidth = cursorWidth,
                alpha = cursorAlpha
            )
        }
        Unit
    }
    2 -> {
        // Each call flips the boolean in second, then launches a2 in the scope from first with the
        // list state, index, range and month.
        val index = (o as Number).toInt()
        val toggledState = second as MutableState<Boolean>
        toggledState.value = !toggledState.value
        val listState = fourth as LazyListState
        val range = third as IntRange
        val initialMonth = fifth as CalendarMonth
        (first as CoroutineScope).launch(block = a2(listState, index, range, initialMonth, null))
        Unit
    }
    3 -> {
        val effectScope = o as DisposableEffectScope
        val popupLayout = first as PopupLayout
        // The popup is shown and then given the dismiss callback, properties, test tag string and
        // layout direction.
        popupLayout.show()
        popupLayout.updateParameters(
            second as () -> Unit,
            third as PopupProperties,
            fourth as String,
            fifth as LayoutDirection
        )
        // On dispose the composition is disposed before the popup is dismissed.
        effectScope.onDispose {
            popupLayout.disposeComposition()
            popupLayout.dismiss()
        }
    }
    4 -> {
        val lazyListScope = o as LazyListScope
        val landingDetailItem = first as LandingDetailItem
        // A null landingProducts becomes an empty list, so items adds no rows.
        val landingProducts = landingDetailItem.landingProducts.orEmpty().toImmutableList()
        val addFavorite = third as (String) -> Unit
        val favProductIds = fifth as ImmutableList<String>
        val onClickProduct = second as (Int, LandingProduct) -> Unit
        val onAddToCart = fourth as (LandingProduct) -> Unit
        // One row per product with null keys, so rows are keyed by position; each row's content
        // gets the same list plus the click, cart and favorite callbacks and the favorite ids.
        lazyListScope.items(
            count = landingProducts.size,
            key = null,
            contentType = LPRecomCartBannerItemsDefault3(LPRecomCartBannerItemsDefault1, landingProducts),
            itemContent = composableLambdaInstance(
                -632812321,
                true,
                LPRecomCartBannerItemsDefault4(
                    landingProducts,
                    onClickProduct,
                    onAddToCart,
                    addFavorite,
                    favProductIds,
                )
            ) as @Composable LazyItemScope.(Int) -> Unit
        )
        Unit
    }
    5 -> {
        val lazyListScope = o as LazyListScope
        val reasonList = first as List<Any?>
        // One row per reason; each row receives the modifier, text style, whole list, the
        // MutableIntState from third and the callback from fifth.
        lazyListScope.items(
            count = reasonList.size,
            itemContent = composableLambdaInstance(
                105415394,
                true,
                ReasonItemContent(
                    second as Modifier,
                    fourth as TextStyle,
                    reasonList,
                    third as MutableIntState,
                    fifth as (Any?) -> Unit,
                )
            ) as @Composable LazyItemScope.(Int) -> Unit
        )
        Unit
    }
    else -> {
        // Only the tap's x matters: with a measured width of 400 the center is 200, so x 250 moves
        // forward while x 200 moves back, as the test is strict.
        val offSet = (o as Offset).x
        val centerOffset = (fifth as MutableState<IntSize>).value.center.x.toFloat()
        val progressState = first as StoryProgressState
        if (offSet > centerOffset) {
            // On the last step a forward tap calls second instead of advancing.
            if (progressState.isLastStep()) {
                (second as () -> Unit)()
            } else {
                (fourth as CoroutineScope).launch(block = StoryAutoAdvanceEffect(progressState, null))
            }
        } else {
            // On step 0 a backward tap calls third instead of going back.
            if (progressState.currentStep == 0) {
                (third as () -> Unit)()
            } else {
                (fourth as CoroutineScope).launch(block = PreviousPageJob(progressState, null))
            }
        }
        Unit
    }
}
}
