/*
 * Connects an FAQ view model to a Compose screen. The route collects the model's state with
 * lifecycle awareness and runs the model's collectEffects inside the EffectCollectorCoroutine
 * scope with navigateBack. It then passes the current state and the model's setEvent to a
 * stateless screen. The screen builds a Scaffold whose top bar and body both get that event
 * callback. It also owns the list scroll state and a coroutine scope, which it hands to the body.
 * A preview draws the screen from fixed sample data with an event handler that does nothing.
 */
package com.calrivik.android.ui.faq

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.calrivik.android.core.designsystem.component.A101Divider
import com.calrivik.android.data.remote.model.output.FAQQuestion
import kotlinx.collections.immutable.toImmutableList

@Composable
fun KapidaFaqRoute(
    navigateBack: () -> Unit,
    model: KapidaFaqViewModel = hiltViewModel()
) {
    // Reading state.value below makes this route recompose on each new state, and collection
    // pauses while the lifecycle is below started.
    val state = model.state.collectAsStateWithLifecycle()
    // Keyed on model.effect, so effect collection restarts only when that object changes, not on
    // every recomposition, and it is cancelled when the route leaves composition.
    LaunchedEffect(model.effect) {
        with(EffectCollectorCoroutine) { model.collectEffects(navigateBack) }
    }
    KapidaFaqScreen(
        state.value,
        model::setEvent,
    )
}

@Composable
fun KapidaFaqScreen(
    viewState: KapidaFaqScreenViewState,
    onViewEvent: (KapidaFaqScreenEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // Both are remembered so they survive recomposition, giving the body one scroll position and a
    // scope tied to this screen's time in composition.
    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    Scaffold(
        topBar = {
            TopAppBarContent({ FaqTitleComposable() }, onViewEvent)
        },
        content = {
            FaqScreenContent(it, viewState, onViewEvent, listState, coroutineScope)
        }
    )
}

@Preview
@Composable
private fun KapidaFaqScreenPreview() {
    val topics = listOf("Genel", "Sipariş", "Ödeme", "Teslimat", "İade").toImmutableList()
    val generalQuestions = listOf(
        FAQQuestion(
            question = "Demo Market nedir?",
            answer = "Demo Market, Demo mağazalarından online alışveriş yapmanızı sağlayan bir uygulamadır."
        ),
        FAQQuestion(
            question = "Demo Market uygulamasını nasıl indirebilirim?",
            answer = "Demo Market uygulamasını App Store veya Google Play Store'dan indirebilirsiniz."
        )
    ).toImmutableList()
    val allQuestions = listOf(
        generalQuestions,
        listOf(
            FAQQuestion(
                question = "Siparişimi nasıl takip edebilirim?",
                answer = "Siparişlerinizi 'Siparişlerim' bölümünden takip edebilirsiniz."
            ),
            FAQQuestion(
                question = "Siparişimi iptal edebilir miyim?",
                answer = "Evet, henüz kargoya verilmemiş siparişlerinizi iptal edebilirsiniz."
            )
        ).toImmutableList(),
        listOf(
            FAQQuestion(
                question = "Hangi ödeme yöntemlerini kullanabilirim?",
                answer = "Kredi kartı, banka kartı ve kapıda ödeme seçeneklerini kullanabilirsiniz."
            ),
            FAQQuestion(
                question = "Taksitli alışveriş yapabilir miyim?",
                answer = "Evet, anlaşmalı bankaların kartlarıyla taksitli alışveriş yapabilirsiniz."
            )
        ).toImmutableList()
    ).toImmutableList()
    // The view state is built from positional arguments, so their order must match the
    // constructor; generalQuestions appears both inside allQuestions and on its own, next to the
    // first question and first topic strings.
    KapidaFaqScreen(
        viewState = KapidaFaqScreenViewState(
            false,
            false,
            topics,
            allQuestions,
            generalQuestions,
            "Demo Market nedir?",
            "Genel",
            null
        ),
        onViewEvent = { /* Do nothing */ }
    )
}
