// helpersHashCode and reset() are internal to the ConstraintLayout library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.calrivik.android.ui.compose.online.order.previousorderdetail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101Divider
import com.calrivik.android.core.designsystem.component.A101TitleArea
import com.calrivik.android.ui.compose.online.order.detail.OrderNumberSection

import kotlin.jvm.functions.Function2

/**
 * Content lambda for a ConstraintLayout: each run rebuilds the scope's references and constraints,
 * then emits the title bar, a scrolling order body and the live-support footer from the view
 * state.
 */
class OnlinePreviousOrderDetailConstraintLayoutLambda(
    val state: MutableState<Unit>,
    val constraintScope: ConstraintLayoutScope,
    val sideEffectCallback: () -> Unit,
    val onAction: (UiAction) -> Unit,
    val viewState: OnlinePreviousOrderDetailViewState,
) : Function2<Composer, Int, Unit> {
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        // The low two bits of changed describe whether the inputs changed; the value 2 together
        // with a skipping composer means nothing changed, so the previously emitted group is kept
        // as it is.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The shared state is written on each run, so code that reads it sees that the content has
        // run again.
        state.value = Unit
        // The hash is taken before reset so it can be compared once all constraints have been
        // declared again below.
        val helpersHashCode = constraintScope.helpersHashCode
        // Clearing the scope drops the constraints declared on the previous run, so each reference
        // is constrained afresh on this run.
        constraintScope.reset()
        with(constraintScope) {
            // The references are taken by position: the first for the title, the second for the
            // scrolling content and the third for the live-support footer.
            val refs = createRefs()
            val titleRef = refs.component1()
            val contentRef = refs.component2()
            val liveSupportRef = refs.component3()
            // The fourth reference is created but left unconstrained
            refs.component4()
            val orderDetailTitle = stringResource(R.string.order_detail)
            val titleModifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp, bottom = 10.dp)
                .statusBarsPadding()
                .constrainAs(titleRef, TitleConstraintLambda.INSTANCE)
            // Keying remember on onAction keeps the same click lambda across recompositions until
            // the callback itself changes.
            val onBackClick = remember(onAction) { BackClickLambda(onAction) }
            A101TitleArea(onBackClick, titleModifier, title = orderDetailTitle)

            val scrollModifier = Modifier
                .fillMaxWidth()
                .background(colorResource(R.color.ultra_light_gray))
                .verticalScroll(rememberScrollState())
            // The content's constraints are built from the title and live-support references and
            // cached until either reference changes.
            val contentConstraints = remember(titleRef, liveSupportRef) {
                BetweenReferencesConstraintLambda(titleRef, liveSupportRef)
            }
            Column(modifier = scrollModifier.constrainAs(contentRef, contentConstraints)) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color.White)
                ) {
                    // Most reads of previousOrder here use safe calls, with an empty string
                    // standing in for any missing text.
                    OrderNumberSection(viewState.previousOrder?.orderId ?: "", null, Modifier)
                    Spacer(Modifier.height(16.dp))
                    A101Divider()
                    OrderItem(viewState.previousOrder!!, Modifier, onAction)
                }
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(colorResource(R.color.ultra_light_gray))
                        .padding(16.dp)
                ) {
                    // The date and address labels are passed as literal strings, each followed by
                    // its value from the previous order.
                    OrderInformationSection(
                        "Sipari\u015f Tarihi",
                        viewState.previousOrder?.orderDate?.text ?: "",
                        "Adres",
                        viewState.previousOrder?.shipmentAddress?.description ?: "",
                    )
                    Spacer(Modifier.height(16.dp))
                    // Both the normal and the discounted price text are passed to the summary.
                    CheckoutSummaryDetail(
                        viewState.previousOrder?.totalPrice?.normalText ?: "",
                        viewState.previousOrder?.totalPrice?.discountedText ?: "",
                    )
                    Spacer(Modifier.height(16.dp))
                }
            }
            // The footer has its own constraint object and is padded for the navigation bar inset.
            LiveSupportSection(
                onAction,
                Modifier
                    .constrainAs(liveSupportRef, LiveSupportConstraintLambda.INSTANCE)
                    .navigationBarsPadding(),
            )
        }
        // Helpers changed during composition: recompute the constraints
        if (constraintScope.helpersHashCode != helpersHashCode) {
            // SideEffect runs the callback only after this composition is applied, so it works on
            // the fully declared constraints.
            SideEffect(sideEffectCallback)
        }
    }
}
