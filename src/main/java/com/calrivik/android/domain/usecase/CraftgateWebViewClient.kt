/*
 * Drives a card-payment form shown in a WebView by injecting JavaScript at two stages of each page
 * load. When a page starts loading, a script is installed that listens for window message events
 * and forwards each event's type and value to a JavaScript object named Android. When the page
 * finishes, a second script posts a CUSTOMIZE_UI message that carries a table of CSS rules keyed
 * by selector. Navigation to one fixed URL is intercepted and reported to the caller through
 * onEvent as a link click. Every other navigation is left to the default WebViewClient behaviour.
 * The two scripts share nothing but the page's window.
 */
package com.calrivik.android.domain.usecase

import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import timber.log.Timber

/**
 * onEvent receives the events raised on the Kotlin side; in this class that is only LinkClick.
 * webView is the instance the scripts are evaluated on, and it is used instead of the view
 * argument passed to each callback, so this client should be attached to that same WebView.
 */
class CraftgateWebViewClient(
    private val onEvent: (CraftgateEvent) -> Unit,
    private val webView: WebView
) : WebViewClient() {

    /**
     * Builds the styling script and runs it in the current page. onComplete runs after
     * evaluateJavascript reports back and defaults to a no-op, which is what onPageFinished relies
     * on. The script applies no CSS itself: it only posts the rules as a message, so any visible
     * effect depends on the page handling CUSTOMIZE_UI.
     */
    private fun customizeUI(onComplete: () -> Unit = {}) {
        // Keys of the rule objects are CSS selectors and the values are style maps with camelCase
        // property names. The sequence ${"$"}{ is how a literal dollar sign reaches JavaScript,
        // because Kotlin would otherwise treat ${...} as its own template. So ${"$"}{colors.red}
        // becomes ${colors.red} inside a JS template literal, which then resolves to the red entry
        // of colors. The two rule objects are merged by spread with colorCSSRules last, so a
        // selector key present in both keeps the colorCSSRules value. Two selectors match on
        // placeholder text and stop matching if that wording changes.
        val evaluateScript = "const colors = {\n" +
                "  brandBlue: '#00BAD3',\n" +
                "  ultraLightBlue: '#F0FBFD',\n" +
                "  primaryLightBlue: '#CCF2F8',\n" +
                "  lightGray: '#E6E6E6',\n" +
                "  darkGray: '#8D939C',\n" +
                "  white: '#FFF',\n" +
                "  softBlack: '#333333',\n" +
                "  clear: 'rgba(0, 0, 0, 0.0)',\n" +
                "  red: '#F34133',\n" +
                "  lightRed: '#FEF2F1'\n" +
                "};\n" +
                "\n" +
                "const stylingCSSRules = {\n" +
                "    '.tab-items, .main-card-brands, .environment-info, .show-all-installments, .input-checkbox#pay3dsWrapper': {\n" +
                "        display: 'none'\n" +
                "    },\n" +
                "    '.tab-container': {\n" +
                "        border: 'none',\n" +
                "        margin: '0'\n" +
                "    },\n" +
                "    '.container': {\n" +
                "        padding: '0 16px 0 16px'\n" +
                "    },\n" +
                "    '.tab-content': {\n" +
                "        padding: '0',\n" +
                "        margin: '0'\n" +
                "    },\n" +
                "    '.input-checkbox-group': {\n" +
                "        padding: '0',\n" +
                "        margin: '0',\n" +
                "        borderRadius: '12px',\n" +
                "        borderColor: colors.lightGray,\n" +
                "        display:\"none\",\n" +
                "    },\n" +
                "    '.input-checkbox#storeCardWrapper' : {\n" +
                "        marginTop: '0',\n" +
                "        marginBottom: '12px',\n" +
                "        marginLeft: '8px',\n" +
                "    },\n" +
                "    '#storeCard[type=\"checkbox\"]' : {\n" +
                "        appearance: 'none',\n" +
                "        '-webkit-appearance': 'none',\n" +
                "        '-webkit-transform': 'scale(0.65) translateY(1em)',\n" +
                "        border: `2.5px solid ${"$"}{colors.lightGray}`,\n" +
                "        margin: '0',\n" +
                "        borderRadius: '8px',\n" +
                "    },\n" +
                "    'input[type=\"checkbox\"] + label': {\n" +
                "        position: 'absolute',\n" +
                "        marginTop: '15px',\n" +
                "        marginLeft: '5px',\n" +
                "    },\n" +
                "    '#storeCard[type=\"checkbox\"]:checked::before': {\n" +
                "        color: colors.brandBlue,\n" +
                "        fontSize: \"16px\",\n" +
                "        position: \"absolute\",\n" +
                "        transform: \"translate(-50%, -50%) scale(1.2)\",\n" +
                "        '-webkit-text-stroke': `0.06em ${"$"}{colors.white}`,\n" +
                "        boxSizing: \"border-box\",\n" +
                "        fontFamily: \"FontAwesome\",\n" +
                "        content: \"\\'\\\\f00c\\'\",\n" +
                "    },\n" +
                "    '#masterpass-cards-container .masterpass-card .radio-label': {\n" +
                "        borderRadius: '12px',\n" +
                "    },\n" +
                "    '.installment-info': {\n" +
                "        borderRadius: '12px',\n" +
                "        padding: '12px',\n" +
                "    },\n" +
                "    '.installment .radio-label': {\n" +
                "        padding: '12px',\n" +
                "        borderWidth: '2px'\n" +
                "    },\n" +
                "    '.error-result, .validation-result': {\n" +
                "        borderRadius: '12px',\n" +
                "        backgroundColor: colors.lightRed,\n" +
                "        border: `1px solid ${"$"}{colors.red}`,\n" +
                "        marginTop: '12px',\n" +
                "        padding: '0.7em',\n" +
                "    },\n" +
                "    'label.error': {\n" +
                "        color: colors.red,\n" +
                "        fontSize: '12px',\n" +
                "        fontWeight: '500',\n" +
                "    },\n" +
                "    '.btl-radius-15': {\n" +
                "        borderTopRightRadius: '12px',\n" +
                "        borderTopLeftRadius: '12px'\n" +
                "    },\n" +
                "    '.bbr-radius-15': {\n" +
                "        borderBottomRightRadius: '12px'\n" +
                "    },\n" +
                "    '.input-group.input-group-icon.card-expire-date input[placeholder=\"Ay / Yıl\"]': {\n" +
                "        borderBottomLeftRadius: '12px'\n" +
                "    },\n" +
                "    '.input-group-icon input': {\n" +
                "        fontSize: '12px',\n" +
                "    },\n" +
                "    /* Masterpass Modal */\n" +
                "    '.modal__btn#approve-modal': {\n" +
                "        order: '1',\n" +
                "    },\n" +
                "    '.modal__btn': {\n" +
                "        borderRadius: '50px',\n" +
                "        width: '100%',\n" +
                "        letterSpacing: '0',\n" +
                "        order: '2',\n" +
                "        marginRight: '16px',\n" +
                "        color: colors.darkGray,\n" +
                "        backgroundColor: colors.white,\n" +
                "        fontWeight: '500',\n" +
                "    },\n" +
                "    '.modal__btn.modal__btn-primary': {\n" +
                "        margin: '0px',\n" +
                "        color: colors.white,\n" +
                "        backgroundColor: colors.brandBlue,\n" +
                "    },\n" +
                "    '.modal__footer': {\n" +
                "        justifyContent: 'space-between',\n" +
                "    },\n" +
                "    '.modal__close': {\n" +
                "        display: 'none'\n" +
                "    },\n" +
                "    '.modal__overlay': {\n" +
                "        background: colors.white,\n" +
                "    },\n" +
                "    '.modal__content': {\n" +
                "        marginTop: '16px',\n" +
                "        marginBottom: '16px',\n" +
                "    },\n" +
                "    '.modal__container': {\n" +
                "        padding: '16px',\n" +
                "        margin: '16px',\n" +
                "        borderColor: colors.lightGray,\n" +
                "        borderWidth: '1px',\n" +
                "        borderRadius: '24px',\n" +
                "        borderStyle: 'solid',\n" +
                "        display: 'flex',\n" +
                "        flexDirection: 'column',\n" +
                "        justifyContent: 'center',\n" +
                "        minWidth: '90%',\n" +
                "        minHeight: '100%',\n" +
                "    },\n" +
                "    '.modal__title': {\n" +
                "        fontSize: '14px',\n" +
                "        fontWeight: '500',\n" +
                "        lineHeight: '20px',\n" +
                "        lineSpacing: '0',\n" +
                "    },\n" +
                "    '.input-group.input-group-icon.mb-0 input[placeholder=\"Şifre\"]': {\n" +
                "        borderRadius: '50px'\n" +
                "    },\n" +
                "    '#masterpass-add-new-card-link': {\n" +
                "        border: `1px solid ${"$"}{colors.darkGray}`,\n" +
                "        borderRadius: '40px',\n" +
                "        padding: '12px',\n" +
                "        width: '100%',\n" +
                "        textAlign: 'center',\n" +
                "        color: colors.darkGray,\n" +
                "        justifyContent: 'center',\n" +
                "        alignItems: 'center',\n" +
                "        height: '40px',\n" +
                "        display: 'flex',\n" +
                "        margin: '4px 0px 6px 0px'\n" +
                "    },\n" +
                "    '#flex-center': {\n" +
                "        display: 'flex',\n" +
                "        justifyContent: 'center',\n" +
                "        alignItems: 'center',\n" +
                "        flexDirection: 'row-reverse',\n" +
                "        justifyContent: 'center',\n" +
                "        width: '100%'\n" +
                "    },\n" +
                "    '#masterpass-register-card-button': {\n" +
                "        backgroundColor: colors.brandBlue,\n" +
                "        borderRadius: '20px',\n" +
                "        margin: '0px',\n" +
                "        fontSize: '14px',\n" +
                "        letterSpacing: '0px',\n" +
                "        order: '2',\n" +
                "        fontStyle: 'normal',\n" +
                "        fontWeight: '500',\n" +
                "        lineHeight: 'normal',\n" +
                "        height: '40px',\n" +
                "        width: '50%'\n" +
                "    },\n" +
                "    '#masterpass-register-card-cancel-button': {\n" +
                "        border: `1px solid ${"$"}{colors.darkGray}`,\n" +
                "        color: colors.darkGray,\n" +
                "        backgroundColor: colors.white,\n" +
                "        borderRadius: '20px',\n" +
                "        margin: '0px 8px 0px 0px',\n" +
                "        fontSize: '14px',\n" +
                "        letterSpacing: '0px',\n" +
                "        order: '1',\n" +
                "        fontStyle: 'normal',\n" +
                "        fontWeight: '500',\n" +
                "        lineHeight: 'normal',\n" +
                "        height: '40px',\n" +
                "        width: '50%'\n" +
                "    },\n" +
                "    '.operation-button:hover, .operation-button': {\n" +
                "        boxShadow: 'none'\n" +
                "    },\n" +
                "};\n" +
                "\n" +
                "const colorCSSRules = {\n" +
                "    'input.error': {\n" +
                "        border: `1px solid ${"$"}{colors.red}`\n" +
                "    },\n" +
                "    'input:focus': {\n" +
                "        outline: '0',\n" +
                "        border: `1px solid ${"$"}{colors.brandBlue}`\n" +
                "    },\n" +
                "    'input:focus + .input-icon i': {\n" +
                "        color: colors.brandBlue,\n" +
                "    },\n" +
                "    '.tooltip .tooltiptext, .lds-ellipsis div, #masterpass-message-container p a': {\n" +
                "        backgroundColor: colors.brandBlue,\n" +
                "    },\n" +
                "    '.in-progress .pay-btn button, .custom-option.selected, .modal__btn-primary': {\n" +
                "        backgroundColor: colors.brandBlue,\n" +
                "    },\n" +
                "    '.modal__title, .store-card-kvkk a': {\n" +
                "        color: colors.brandBlue,\n" +
                "    },\n" +
                "    'input[type=\"radio\"]:checked + label, input:checked + label:before, select:focus, select:active': {\n" +
                "        backgroundColor: colors.ultraLightBlue,\n" +
                "        color: colors.softBlack,\n" +
                "        borderColor: colors.brandBlue,\n" +
                "        borderRadius: '12px',\n" +
                "    },\n" +
                "    '#masterpass-cards-container input[type=\"radio\"]:checked + label, input:checked + label:before, select:focus, select:active': {\n" +
                "        backgroundColor: colors.ultraLightBlue,\n" +
                "        borderColor: colors.brandBlue,\n" +
                "    }\n" +
                "};\n" +
                "\n" +
                "window.postMessage(\n" +
                "    {\n" +
                "        type: \"CUSTOMIZE_UI\",\n" +
                "        value: {\n" +
                "            cssRules: {\n" +
                "                ...stylingCSSRules,\n" +
                "                ...colorCSSRules\n" +
                "            }\n" +
                "        }\n" +
                "    },\n" +
                "    \"*\"\n" +
                ");"
        // The message is posted to the page's own window with target origin "*". If the listener
        // from registerEventListener is active in this document, it also receives this message.
        // Because CUSTOMIZE_UI is in none of its named branches, it is forwarded unchanged through
        // the final else branch.
        webView.evaluateJavascript(evaluateScript) {
            onComplete()
        }
    }


    /**
     * Installs a message listener that bridges page events to native code by calling
     * Android.onEvent(type, value). The script depends on an object named Android being present in
     * the page's JavaScript scope. It is run from onPageStarted so the listener exists before the
     * form starts posting messages; anything posted before the script is evaluated is not seen.
     */
    private fun registerEventListener(onComplete: () -> Unit = {}) {
        // Values are normalised per type before crossing to native code. SUBMIT_BUTTON_ENABLED is
        // passed as is. HEIGHT_CHANGED is turned into a string, so a height of 480 arrives as
        // "480". The seven listed types are JSON-encoded, so object payloads arrive as JSON text.
        // Any other type falls through and is passed unchanged. Destructuring event.data assumes
        // every message carries an object; a message whose data is null or undefined throws inside
        // the listener.
        val evaluateScript = "window.addEventListener(\"message\", function (event) {\n" +
                "  const {type, value} = event.data;\n" +
                "  if (type === \"SUBMIT_BUTTON_ENABLED\") {\n" +
                "    Android.onEvent(type, value)\n" +
                "  } else if (type === \"HEIGHT_CHANGED\") {\n" +
                "    Android.onEvent(type, value.toString())\n" +
                "  } else if (\n" +
                "      type === \"INSTALLMENT_CHANGED\" ||\n" +
                "      type === \"MASTERPASS_ACCOUNT_LINKING_STARTED\" ||\n" +
                "      type === \"MASTERPASS_ACCOUNT_LINKING_END\" ||\n" +
                "      type === \"EXTERNAL_REQUEST_SENT\" ||\n" +
                "      type === \"EXTERNAL_REQUEST_FINISHED\" ||\n" +
                "      type === \"MODAL_CLOSED\" ||\n" +
                "      type === \"MODAL_SHOWED\"\n" +
                "  ) {\n" +
                "    Android.onEvent(type, JSON.stringify(value))\n" +
                "  } else {\n" +
                "    Android.onEvent(type, value)\n" +
                "  }\n" +
                "});"
        // evaluateJavascript runs asynchronously in the page, and the callback receives the
        // script's result as a JSON string. The last expression is addEventListener, which returns
        // undefined, so the logged value is normally "null".
        webView.evaluateJavascript(evaluateScript) {
            onComplete()
            Timber.tag("craftgate").i("evaluate event listener js :$it")
        }
    }

    /**
     * Runs after the page has loaded, so the styling message is posted once the form's own scripts
     * are in place. It fires on every finished load, including reloads, so the rules are re-sent
     * each time.
     */
    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        customizeUI()
    }

    /**
     * Runs at the start of every navigation. The listener is registered on each page start rather
     * than once, so each new document loaded in this WebView gets its own copy.
     */
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        registerEventListener()
    }

    /**
     * Returning true cancels the WebView's navigation and leaves handling to the caller. The super
     * call returns the default, which lets the WebView load the URL itself.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // Uri equality compares the full string form, so the match is exact. A different scheme, a
        // missing trailing slash or an added query string falls through to the default branch. A
        // null request gives a null url, which never equals the parsed Uri, so it also takes the
        // default branch.
        return if (request?.url == Uri.parse("https://craftgate.io/kisisel-verilerin-korunmasi/")) {
            // request and its url are non-null in this branch, because the equality above only
            // holds for a real url. The ?. calls are there only to satisfy the nullable parameter
            // types, and the caller receives the exact URL text.
            onEvent(CraftgateEvent.LinkClick(request?.url?.toString().orEmpty()))
            true
        } else {
            super.shouldOverrideUrlLoading(view, request)
        }
    }
}
