/*
 * Starts system activities from a nullable Context: a text share chooser, a browser view, a
 * Facebook page with a web fallback, the dialer and the app's settings page. Most helpers do
 * nothing when the context is null, but directPermissions needs a non-null receiver.
 */
package com.cyrizo.a101.app.extensions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

fun Context?.share(
    text: String? = "",
    subject: String? = "",
    title: String? = ""
) {

    val shareIntent = Intent().apply {
        action = Intent.ACTION_SEND
        type = "text/plain"
        putExtra(Intent.EXTRA_TEXT, text)
        putExtra(Intent.EXTRA_SUBJECT, subject)
    }

    Intent.createChooser(shareIntent, if (title.isNullOrEmpty()) "" else title).also {
        this?.startActivity(it)
    }
}

fun Context?.openWebPage(url: String) {
    Intent(Intent.ACTION_VIEW, Uri.parse(url)).also {
        this?.startActivity(it)
    }
}

fun Context?.openHadiWithUrl(url: String?) {
    // A null or empty url falls back to the fixed link, and any other url opens as given.
    url.takeUnless { it.isNullOrEmpty() }?.let {
        openWebPage(it)
    } ?: openWebPage("https://short.example/hadi-app")
}

fun Context?.openHadiAppUrl(url: String?) {
    if (!url.isNullOrEmpty()) {
        openWebPage(url)
    }
}


fun Context?.openFacebookIntent(url : String, pageId: String) {
    val intent: Intent
    try {
        intent = Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/$pageId"))
        this?.startActivity(intent)
    } catch (e: Exception) {
        this?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

}

fun Context?.callThePhone(phone: String) {
    // The return inside the inline isNull block leaves callThePhone when the context is null.
    this.isNull {
        return
    }
    Intent(
        Intent.ACTION_DIAL,
        Uri.parse("tel:$phone")
    ).let { intent ->
        this?.startActivity(intent)
    }
}

fun Context.directPermissions() {
    Intent().also { intent ->
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS

        val uri: Uri = Uri.fromParts(
            "package",
            packageName,
            null
        )
        intent.data = uri

        startActivity(intent)
    }
}
