/*
 * Routes the intents that start or reach this activity. In onCreate, links containing "kariyer"
 * are handed to another app and the activity finishes. Pushes of type "custom" open their data URI
 * with ACTION_VIEW. Other links, apart from return-payment ones, are normalized and kept in
 * Session.deeplink. onCreate also starts the view model's push-token and persona loading, starts
 * AppCenter and Clarity, inflates the layout and stores the ANDROID_ID in Session. In onNewIntent,
 * a stored link is passed to Util.launchWhenResumed with a DeepLinkAsyncLauncher.
 */
package com.calrivik.android.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.activity.viewModels
import com.calrivik.android.common.extensions.isNotNull
import com.calrivik.android.common.extensions.isReturnPayment
import com.calrivik.android.common.extensions.setFullScreenFlag
import com.calrivik.android.common.provider.NotificationManager
import com.calrivik.android.common.util.Util
import com.calrivik.android.data.util.Session
import com.calrivik.android.databinding.ActivityMainBinding
import com.google.gson.Gson
import com.microsoft.appcenter.AppCenter
import com.microsoft.appcenter.analytics.Analytics
import com.microsoft.appcenter.crashes.Crashes
import com.microsoft.clarity.Clarity
import com.microsoft.clarity.ClarityConfig
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    private val viewModel: MainViewModel by viewModels()

    @Inject
    lateinit var gson: Gson

    /**
     * The lint suppression covers the ANDROID_ID read at the end of onCreate.
     */
    @SuppressLint("HardwareIds")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // career links are handed to an app that can view them
        if (intent.data != null && intent.data.toString().contains("kariyer", true)) {
            val browserIntent = Intent(Intent.ACTION_VIEW, intent.data)
            // If no activity resolves the intent, the hand-off is skipped and the link goes
            // through the same routing as any other link below.
            if (browserIntent.resolveActivity(packageManager) != null)
                try {
                    startActivity(browserIntent)
                    // Returning right after finish keeps the analytics, layout and session setup
                    // below from running for a hand-off.
                    finish()
                    return
                } catch (_: Exception) {
                    // continue with the regular start below
                }

        }

        // Both calls only launch coroutines in the view model's scope, so they do not hold up the
        // layout setup that follows.
        viewModel.personaPushToken()
        viewModel.initPersonaA101Hadi()

        AppCenter.start(
            this.application, "<APPCENTER_APP_SECRET>",
            Analytics::class.java, Crashes::class.java
        )

        val clarityConfig = ClarityConfig(
            projectId = "<CLARITY_PROJECT_ID>"
        )
        Clarity.initialize(applicationContext, clarityConfig)
        val binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setFullScreenFlag()

        // a push payload may carry the link to open
        var deeplink: Uri? = null
        val data = intent.extras?.getString("event")
        if (data?.isNotEmpty() == true) {
            val push = gson.fromJson(data, NotificationManager.PushModel::class.java)
            deeplink = push?.uri?.let { uri ->
                if (uri.contains("\"")) uri.replace("\"", "") else uri
            }?.let { link ->
                Uri.parse(
                    link
                )
            }
            // Writing the push link into intent.data lets the routing below treat it like a link
            // the activity was launched with.
            if (deeplink != null)
                intent.data = deeplink
        }

        val startby = intent?.extras?.getString("type")
        if (startby == "custom") {
            val webpage: Uri? = intent.data
            val browserIntent = Intent(Intent.ACTION_VIEW, webpage)
            startActivity(browserIntent)
        } else {
            if (!intent.data?.toString().isReturnPayment())
                if (intent.data?.normalizeScheme().toString().contains("a101://")) {
                    Session.deeplink = Uri.parse(
                        intent.data?.normalizeScheme().toString().replace(
                            "a101://",
                            "https://www.shop.example/"
                        )
                    )
                    intent.data = null
                } else
                    Session.deeplink = intent.data?.normalizeScheme()
        }

        Session.deviceId = Settings.Secure.getString(
            this.contentResolver,
            Settings.Secure.ANDROID_ID
        )
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Unlike onCreate, the link goes to a main selector activity for the browser category, and
        // no resolve check is made first.
        if (intent?.data != null && intent.data.toString().contains("kariyer", true)) {
            val understandableIntent = Intent.makeMainSelectorActivity(
                Intent.ACTION_MAIN,
                Intent.CATEGORY_APP_BROWSER
            )

            understandableIntent.data = Uri.parse(intent.data.toString())
            startActivity(understandableIntent)
            finish()
            return
        }

        val data = intent?.data?.toString()
        // A return-payment link clears any pending Session.deeplink and stops there, so no deep
        // link launch is scheduled for it.
        if (data.isReturnPayment()) {
            Session.deeplink = null
            return
        }
        val startBy = intent?.extras?.getString("type")
        if (startBy == "custom") {
            val webpage: Uri? = intent?.data
            val browserIntent = Intent(Intent.ACTION_VIEW, webpage)
            startActivity(browserIntent)
        } else {

            // Marks that this link arrived while the activity was already running.
            Session.inAppNotification = true
            if (intent?.data?.normalizeScheme().toString().contains("a101://")) {
                Session.deeplink = Uri.parse(
                    intent?.data?.normalizeScheme().toString().replace(
                        "a101://",
                        "https://www.shop.example/"
                    )
                )
                intent?.data = null
            } else
                Session.deeplink = intent?.data
            // The launcher is only scheduled when one of the branches above stored a link.
            if (Session.deeplink.isNotNull()) {
                Util.launchWhenResumed(
                    this,
                    DeepLinkAsyncLauncher(this)
                )
            }
        }
    }
}
