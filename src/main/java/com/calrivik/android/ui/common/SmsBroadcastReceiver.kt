/*
 * Handles SMS Retriever broadcasts: when the status is SUCCESS, it pulls the consent intent from
 * the extras and passes it to smsBroadcastReceiverListener. The intent is forwarded only if it
 * resolves to the Play services user consent activity, and on Android O and later its URI grant
 * flags are removed first. The listener must be assigned before any broadcast arrives, because
 * reading an unset lateinit property throws.
 */
package com.calrivik.android.ui.common

import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

class SmsBroadcastReceiver : BroadcastReceiver() {

    interface SmsBroadcastReceiverListener {
        fun onSuccess(intent: Intent?)
    }

    lateinit var smsBroadcastReceiverListener: SmsBroadcastReceiverListener

    override fun onReceive(context: Context?, intent: Intent) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
            val extras = intent.extras

            // The status is null when there are no extras or EXTRA_STATUS is not a Status; a null
            // status fails the SUCCESS check below, so nothing is forwarded.
            val smsRetrieverStatus = if (extras != null) {
                // The typed getParcelable overload is used only above API 33; otherwise the
                // untyped call is used with a safe cast, which yields null on a type mismatch.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                    extras.getParcelable(SmsRetriever.EXTRA_STATUS, Status::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    extras.getParcelable<Parcelable>(SmsRetriever.EXTRA_STATUS) as? Status
                }
            } else {
                null
            }

            if (smsRetrieverStatus?.statusCode == CommonStatusCodes.SUCCESS) {
                val messageIntent = if (extras != null) {
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                        extras.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT, Intent::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        extras.getParcelable<Parcelable>(SmsRetriever.EXTRA_CONSENT_INTENT) as? Intent
                    }
                } else {
                    null
                }

                try {
                    // resolveActivity stays null when the context, its package manager or the
                    // intent is null.
                    val resolveActivity = context?.packageManager?.let { packageManager ->
                        messageIntent?.resolveActivity(packageManager)
                    }

                    // Both the package and the activity class must match, ignoring case; a null
                    // name compared with a non-null string gives false, so an unresolved intent
                    // never reaches the listener.
                    if (resolveActivity?.packageName.equals("com.google.android.gms", ignoreCase = true) &&
                        resolveActivity?.className.equals("com.google.android.gms.auth.api.phone.ui.UserConsentPromptActivity", ignoreCase = true)
                    ) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            // Strip URI permission grants before the consent intent is handed on
                            messageIntent?.removeFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            messageIntent?.removeFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                            messageIntent?.removeFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
                            messageIntent?.removeFlags(Intent.FLAG_GRANT_PREFIX_URI_PERMISSION)
                        }
                        smsBroadcastReceiverListener.onSuccess(messageIntent)
                    }
                } catch (e: ActivityNotFoundException) {
                }

            }
        }
    }

}
