/*
 * Turns a push message's key-value data into an Android notification that opens MainActivity.
 * handleNotification reads the title, body, icon, image and an optional JSON event, and parses
 * that event into PushModel and Payload to choose a deep-link URI and a type for the launch
 * intent. On Android O and later it registers a channel before building. The finished builder is
 * either posted directly or, when icon or image URLs are present, passed with a random
 * notification ID to a bitmap task.
 */
package com.calrivik.android.common.provider

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Parcelable
import androidx.core.app.NotificationCompat
import com.calrivik.android.R
import com.calrivik.android.ui.MainActivity
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.util.Random
import kotlinx.parcelize.Parcelize

class NotificationManager {

            /**
             * Expects the flat string map of a data message; every key is optional, and missing
             * keys simply leave those parts of the notification unset.
             */
            @SuppressLint("NotificationPermission")
            fun handleNotification(
                context: Context,
                remoteMessage: Map<String, String>
            ) {
                // Stops only when both title and body are missing or empty, so a message with just
                // one of them is still shown.
                if (remoteMessage["title"].isNullOrEmpty() && remoteMessage["body"].isNullOrEmpty()) {
                    return
                }
                val title = remoteMessage["title"]
                val message = remoteMessage["body"]
                val icon = remoteMessage["icon"]
                val image = remoteMessage["image"]
                val gson = Gson()
                val event = remoteMessage["event"]

                // The optional "event" payload is JSON describing where the notification should lead
                val listModel: PushModel? = event?.let {
                    // Gson maps the JSON keys onto PushModel through its SerializedName
                    // annotations; a nested "payload" object becomes a Payload.
                    gson.fromJson(
                        it,
                        PushModel::class.java
                    )
                }
                var uri: String? = null
                val type: String? =  listModel?.let { it.type }

                listModel?.let {
                    // A "custom" type takes its URI from the nested payload, and any other type
                    // takes the top-level uri. Quote characters are removed from either, so a
                    // value sent wrapped in quote marks parses as a plain URI.
                    uri = if (type == "custom") {
                        it.payload?.uri?.replace("\"", "")
                    } else {
                        it.uri?.replace("\"", "")
                    }
                }

                // nextInt(9990) gives 0 to 9989, so IDs range from 10 (0 + 10) to 9999 (9989 +
                // 10). This ID is also the PendingIntent request code below.
                val notificationID = Random().nextInt(9990) + 10

                // Stays empty below Android O, where the builder ignores channels.
                var channelId = ""
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    channelId = "my_service"
                    val channel = NotificationChannel(channelId, "General", android.app.NotificationManager.IMPORTANCE_DEFAULT)
                    channel.importance = android.app.NotificationManager.IMPORTANCE_HIGH
                    channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
                    val service = context.getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager
                    service.createNotificationChannel(channel)
                }
                val builder = NotificationCompat.Builder(context, channelId)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setSmallIcon(R.mipmap.ic_launcher_live)
                    .setContentTitle(title)
                    .setContentText(message)
                    .setStyle(NotificationCompat.BigTextStyle().bigText(message))
                    .setAutoCancel(true)

                val intent = Intent(context, MainActivity::class.java)
                // If MainActivity is already on top, it receives this intent instead of a new
                // instance being started.
                intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP

                 // The "type" extra is added only for custom events, so the activity can tell
                 // which uri field supplied the data.
                 if (type == "custom") {
                    intent.putExtra("type", type)
                }

                // Intent data is set only when a URI was found, so without an event or URI the
                // notification just opens the activity.
                if (!uri.isNullOrEmpty()) {
                    intent.data = Uri.parse(uri)
                }

                val resultPendingIntent: PendingIntent? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // Each notification uses its own ID as request code with FLAG_UPDATE_CURRENT,
                    // so intents that differ only in extras keep separate PendingIntents.
                    // Android 12+ requires a mutability flag.
                    PendingIntent.getActivity(context, notificationID, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                } else
                    PendingIntent.getActivity(context, notificationID, intent, PendingIntent.FLAG_UPDATE_CURRENT)
                builder.setContentIntent(resultPendingIntent)
                val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager

                // Both URLs go to the dual task, icon alone goes to the big-picture task with
                // false, and image alone goes with true. A direct notify happens only when neither
                // URL is set.
                if (!icon.isNullOrEmpty() && !image.isNullOrEmpty()) {
                    DualBitmapNotificationTask(
                        builder,
                        notificationManager,
                        notificationID,
                        title,
                        message
                    ).execute(
                        icon,
                        image
                    )
                } else if (!icon.isNullOrEmpty()) {
                    BigPictureNotificationTask(
                        builder,
                        notificationManager,
                        notificationID,
                        title,
                        false,
                        message
                    ).execute(icon)
                } else if (!image.isNullOrEmpty()) {
                    BigPictureNotificationTask(
                        builder,
                        notificationManager,
                        notificationID,
                        title,
                        true,
                        message
                    ).execute(image)
                } else
                    notificationManager.notify(notificationID, builder.build())

            }
        /**
         * The nested object under the event's "payload" key. Its uri is the one read for custom
         * events.
         */
        @Parcelize
        data class Payload(
            @SerializedName("testlink") val testLink: String?,
            @SerializedName("uri") val uri: String?
        ) : Parcelable
        /**
         * Top-level shape of the "event" JSON. Every field is nullable, so a missing key parses to
         * null rather than failing.
         */
        @Parcelize
        data class PushModel(
            @SerializedName("type") val type: String?,
            @SerializedName("uri") val uri: String?,
            @SerializedName("payload") val payload: Payload?
        ) : Parcelable
    }
