/*
 * Fetches two images one after another on a background thread: a large icon from the first URL and
 * a picture from the second. It then restyles the given notification with both and posts it again
 * under the same id. Both images are required, so if either download or decode fails the
 * notification is left as it was.
 */
package com.calrivik.android.common.provider

import android.app.NotificationManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.AsyncTask
import androidx.core.app.NotificationCompat
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

class DualBitmapNotificationTask(
    private val builder: NotificationCompat.Builder,
    private val notificationManager: NotificationManager,
    private val notificationId: Int,
    private val bigContentTitle: String?,
    private val summaryText: String?,
) : AsyncTask<String, Any, Pair<Bitmap?, Bitmap?>>() {

    override fun doInBackground(vararg params: String?): Pair<Bitmap?, Bitmap?> {
        // The downloads run in sequence, so the second starts only after the first finishes or
        // fails.
        val largeIcon = downloadBitmap(params[0])
        val picture = downloadBitmap(params[1])
        return Pair(largeIcon, picture)
    }

    override fun onPostExecute(result: Pair<Bitmap?, Bitmap?>) {
        super.onPostExecute(result)
        val (largeIcon, picture) = result
        // One missing image cancels the whole update, with no fallback to a single image.
        if (largeIcon == null || picture == null) return

        try {
            builder.setStyle(
                NotificationCompat.BigPictureStyle()
                    .bigPicture(picture)
                    .bigLargeIcon(largeIcon)
                    .setBigContentTitle(bigContentTitle)
                    .setSummaryText(summaryText)
            )
            notificationManager.notify(notificationId, builder.build())
        } catch (e: Exception) {
            // Failures while updating the notification are ignored
        }
    }

    companion object {
        /**
         * Opens an instrumented HTTP connection, decodes the body and disconnects in every case.
         * Any IOException, including a malformed URL, returns null.
         */
        fun downloadBitmap(url: String?): Bitmap? {
            return try {
                val connection =
                    FirebasePerfUrlConnection.instrument(URL(url).openConnection()) as HttpURLConnection
                try {
                    connection.doInput = true
                    connection.connect()
                    connection.inputStream.use { BitmapFactory.decodeStream(it) }
                } finally {
                    connection.disconnect()
                }
            } catch (e: IOException) {
                e.printStackTrace()
                null
            }
        }
    }
}
