/*
 * Hosts a payment page in a WebView and turns its JavaScript messages into CraftgateEvent values
 * for the caller. initWebViewWithFrameUrl configures the WebView, registers a bridge object that
 * the page calls by event name, installs the clients and loads the URL. It also stores the WebView
 * so the other methods can later run scripts in it. openTab, submitForm, hideTabContent and
 * showTabContent drive the page only through evaluateJavascript. After release, or before init,
 * they only log an error.
 */
package com.calrivik.android.domain.usecase

import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.calrivik.android.common.extensions.isNull
import com.calrivik.android.common.extensions.orZero
import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import timber.log.Timber

private const val HEIGHT_CHANGED = "HEIGHT_CHANGED"

private const val MASTERPASS_ACCOUNT_LINKING_STARTED = "MASTERPASS_ACCOUNT_LINKING_STARTED"

private const val MASTERPASS_ACCOUNT_LINKING_END = "MASTERPASS_ACCOUNT_LINKING_END"

private const val SUBMIT_BUTTON_ENABLED = "SUBMIT_BUTTON_ENABLED"

private const val INSTALLMENT_CHANGED = "INSTALLMENT_CHANGED"

private const val LOAD_COMPLETED = "LOAD_COMPLETED"

private const val MODAL_SHOWED = "MODAL_SHOWED"

private const val MODAL_CLOSED = "MODAL_CLOSED"

private const val WAITING_FOR_RESPONSE_FROM_SERVER = "WAITING_FOR_RESPONSE_FROM_SERVER"

private const val REDIRECT_TO_EXTERNAL_PAGE = "REDIRECT_TO_EXTERNAL_PAGE"

private const val EXTERNAL_REQUEST_SENT = "EXTERNAL_REQUEST_SENT"

private const val EXTERNAL_REQUEST_FINISHED = "EXTERNAL_REQUEST_FINISHED"

private const val STATUS_SUCCESS = "SUCCESS"

private const val STATUS_FAILURE = "FAILURE"

class CraftgateWebViewMediator @Inject constructor(
    private val gson: Gson,
) {

    /**
     * Shared between init and the control methods; it is null before initWebViewWithFrameUrl runs
     * and after release.
     */
    private var webView: WebView? = null

    fun initWebViewWithFrameUrl(webView: WebView, iframeUrl: String, onEvent: (CraftgateEvent) -> Unit) {
        this.webView = webView
        if (webView != null) {
            with(webView) {
                settings.apply {
                    // The page and its bridge calls need JavaScript enabled, and DOM storage lets
                    // the page use localStorage and sessionStorage.
                    javaScriptEnabled = true
                    domStorageEnabled = true
                    loadWithOverviewMode = true
                    useWideViewPort = true
                }
                // The page's script reaches this object as Android.onEvent(name, value).
                // Interfaces added this way only appear in pages loaded afterwards, so it must be
                // registered before loadUrl.
                addJavascriptInterface(object : CraftgateEventListener {
                    @JavascriptInterface
                    override fun onEvent(event: String, value: String) {
                        Timber.tag("craftgate").i("onEvent $event, value : $value")
                        // Only the MASTERPASS and LOAD_COMPLETED branches switch to MainScope; the
                        // rest call onEvent on the bridge's own thread. For SUBMIT_BUTTON_ENABLED,
                        // toBoolean is true only for "true" in any letter case, so "1" gives
                        // false. For HEIGHT_CHANGED, a value like "12px" fails toIntOrNull and
                        // goes through orZero.
                        when (event) {
                            "MODAL_SHOWED" -> onEvent(CraftgateEvent.ModalShowed)

                            "MODAL_CLOSED" -> onEvent(CraftgateEvent.ModalClosed)

                            "MASTERPASS_ACCOUNT_LINKING_STARTED" -> MainScope().launch {
                                onEvent(CraftgateEvent.MasterpassAccountLinkingStarted)
                            }

                            "MASTERPASS_ACCOUNT_LINKING_END" -> {
                                // Any status other than SUCCESS, including FAILURE or a missing
                                // field, yields MasterpassAccountLinkingEnd(false).
                                val status = gson.fromJson(value, MasterPassLinkingStatus::class.java)
                                MainScope().launch {
                                    onEvent(CraftgateEvent.MasterpassAccountLinkingEnd(status.status == "SUCCESS"))
                                }
                            }

                            "WAITING_FOR_RESPONSE_FROM_SERVER" -> onEvent(CraftgateEvent.WaitingResponseFromServer)

                            "EXTERNAL_REQUEST_SENT" -> onEvent(CraftgateEvent.ExternalRequestSent)

                            "EXTERNAL_REQUEST_FINISHED" -> onEvent(CraftgateEvent.ExternalRequestFinished)

                            "REDIRECT_TO_EXTERNAL_PAGE" -> onEvent(CraftgateEvent.RedirectToExternalPage)

                            "SUBMIT_BUTTON_ENABLED" -> onEvent(CraftgateEvent.SubmitButtonChanged(value.toBoolean()))

                            "HEIGHT_CHANGED" -> onEvent(CraftgateEvent.HeightChanged(value.toIntOrNull().orZero()))

                            "INSTALLMENT_CHANGED" -> {
                                // The whole JSON payload becomes the event as it is, and this
                                // branch does no checking of its fields.
                                val installmentInfo = gson.fromJson(value, CraftgateEvent.InstallmentChanged::class.java)
                                onEvent(installmentInfo!!)
                            }

                            "LOAD_COMPLETED" -> MainScope().launch {
                                // WebView calls must run on the main thread, hence MainScope.
                                // LoadCompleted carries whether the callback result for
                                // `masterpassAccountStatus` is null or the JSON text null.
                                webView.evaluateJavascript("masterpassAccountStatus") { status ->
                                    Timber.tag("craftgate").i("mastarpass account status : $status")
                                    onEvent(CraftgateEvent.LoadCompleted(status == null || status == "null"))
                                }
                            }

                            else -> Unit
                        }
                    }
                }, "Android")
                webChromeClient = object : WebChromeClient() {}
                // Navigation handling goes to CraftgateWebViewClient, which gets the same callback
                // and WebView.
                webViewClient = CraftgateWebViewClient(onEvent, webView)
                loadUrl(iframeUrl)
            }
        }
    }

    /**
     * Closes any open MicroModal before posting OPEN_TAB, so the chosen tab is not left behind a
     * modal. SAVED_CARDS selects the masterpass tab and NEW_CARD selects the craftgate one; any
     * other type does nothing.
     */
    fun openTab(type: String) {
        Timber.tag("craftgate").i("open tab : $type")
        // A null WebView is only logged, and the ?. calls below then skip every script.
        if (webView.isNull()) {
            Timber.e("webView is null")
        }

        when (type) {
            "SAVED_CARDS" -> {
                webView?.evaluateJavascript("MicroModal.close();") {}
                webView?.evaluateJavascript("postMessage({type:'OPEN_TAB', value: {tab: 'tab-content-masterpass'}})") {}
            }

            "NEW_CARD" -> {
                webView?.evaluateJavascript("MicroModal.close();") {}
                webView?.evaluateJavascript("postMessage({type:'OPEN_TAB', value: {tab: 'tab-content-craftgate'}})") {}
            }
        }
    }

    fun submitForm() {
        if (webView.isNull()) {
            Timber.e("webView is null")
        }
        // Posts CRAFTGATE_SUBMIT_FORM to the page's own window with target origin "*". The
        // callback only logs what the script evaluates to, which is not the payment result.
        webView?.evaluateJavascript("window.postMessage(\n    {\n        type: \"CRAFTGATE_SUBMIT_FORM\",\n    },\n    \"*\"\n);") {
            Timber.tag("craftgate event").i("payment submit result $it")
        }
    }

    fun hideTabContent() {
        if (webView.isNull()) {
            Timber.e("webView is null")
        }
        // Visibility hidden keeps the element's layout space, unlike display none, so hiding it
        // does not shift the rest of the page.
        webView?.evaluateJavascript("document.getElementById('tab-content-craftgate').style.visibility = 'hidden';") {}
    }

    fun showTabContent() {
        if (webView.isNull()) {
            Timber.e("webView is null")
        }
        webView?.evaluateJavascript("document.getElementById('tab-content-craftgate').style.visibility = 'visible';") {}
    }

    fun release() {
        webView = null
    }

}
