/*
 * Holds the in-app browser screen state, seeded from navigation arguments, and for some content
 * types loads the page body through a use case when it is created. Each load runs as a flow
 * launched in viewModelScope, so it is cancelled when the view model is cleared. The start of the
 * flow and each emitted value are handed to collector classes that receive this view model. UI
 * events arrive through handleEvents: Back becomes an effect that EffectObserver turns into the
 * onBack callback, and dismissing the failure modal clears showFail and friendlyMessage.
 */
package com.calrivik.android.ui.compose.online.webview

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.calrivik.android.domain.usecase.GetInformationFormUseCase
import com.calrivik.android.domain.usecase.superapp.GetAgreementPolicyUseCase
import com.calrivik.android.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import timber.log.Timber

@Suppress("MaxLineLength")
@HiltViewModel
class InAppBrowserViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    getInformationFormUseCase: GetInformationFormUseCase,
    private val getAgreementPolicyUseCase: GetAgreementPolicyUseCase
) : BaseViewModel<InAppBrowserEvent, InAppBrowserViewState, InAppBrowserEffect>() {

    private val args = InAppBrowserArgs(savedStateHandle)

    init {
        setState {
            copy(
                title = args.title,
                url = args.url,
                contentType = args.content,
                invoiceAddressId = args.invoiceAddressId,
                paymentOption = args.paymentOption
            )
        }

        Timber.tag("in-app-browser")
            .i("title ${args.title}, url = ${args.url}, contentType = ${args.content.orEmpty()}")

        // This comes after setState because it reads contentType, invoiceAddressId and
        // paymentOption from currentState rather than from args. A null contentType or any
        // unlisted value starts no load.
        currentState.contentType?.let {
            // Both agreement types pass their own name to loadAgreementPolicy. Both form types
            // call getInformationFormUseCase with the content type. The empty catch swallows any
            // error from that flow or its collectors, so the flow ends without a state change.
            when (it) {
                "withdrawal" -> loadAgreementPolicy(currentState.contentType.orEmpty())
                "masterpassAgreement" -> loadAgreementPolicy(it)
                "getInformationForm",
                "getDistanceSalesAgreement" -> {
                    // Null invoiceAddressId or paymentOption is sent as an empty string.
                    getInformationFormUseCase(
                        currentState.contentType.orEmpty(),
                        currentState.invoiceAddressId.orEmpty(),
                        currentState.paymentOption.orEmpty()
                    )
                        .onStart(SetSecondaryStateCollector(this).onStart)
                        .onEach(InformationFormCollector(this)::SAM)
                        .catch { }
                        .launchIn(viewModelScope)
                }
                else -> Unit
            }
        } ?: currentState.url
    }

    private fun loadAgreementPolicy(contentType: String) {
        // The flowOn(Dispatchers.IO) call moves only the use case's flow onto the IO dispatcher,
        // while onStart and onEach below it run in viewModelScope's context. The empty catch drops
        // errors from the use case or the collectors without logging them.
        getAgreementPolicyUseCase(contentType)
            .flowOn(Dispatchers.IO)
            .onStart(SetDefaultStateCollector(this).onStart)
            .onEach(AgreementPolicyCollector(this)::SAM)
            .catch { }
            .launchIn(viewModelScope)
    }

    override fun setInitialState(): InAppBrowserViewState = InAppBrowserViewState()

    override fun handleEvents(event: InAppBrowserEvent) {
        when (event) {
            InAppBrowserEvent.Back -> {
                setEffect { InAppBrowserEffect.Back }
            }

            InAppBrowserEvent.OnFailModalDismiss -> {
                setState { copy(showFail = false, friendlyMessage = null) }
            }
        }
    }
}
