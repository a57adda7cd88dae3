/*
 * Downloads one image off the main thread and then restyles an already built notification with it,
 * posting it again under the same id. doInBackground fetches and decodes the bitmap. onPostExecute
 * runs on the main thread, chooses how the bitmap is shown and calls notify, replacing any
 * notification that has that id.
 */
package com.calrivik.android.common.provider

import android.app.NotificationManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.AsyncTask
import androidx.core.app.NotificationCompat
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

class BigPictureNotificationTask(
    private val builder: NotificationCompat.Builder,
    private val notificationManager: NotificationManager,
    private val notificationId: Int,
    private val bigContentTitle: String?,
    private val useBigPicture: Boolean,
    private val summaryText: String?,
) : AsyncTask<String, Any, Bitmap>() {

    override fun doInBackground(vararg params: String?): Bitmap? {
        return try {
            // Only the first URL is read. The cast below throws for a non-HTTP connection, and the
            // IOException handler does not catch that.
            val url = URL(params[0])
            val connection =
                FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
            try {
                connection.doInput = true
                connection.connect()
                val inputStream: InputStream = connection.inputStream
                // decodeStream yields null when the body is not a decodable image, which
                // onPostExecute treats like a failed download.
                inputStream.use { BitmapFactory.decodeStream(it) }
            } finally {
                connection.disconnect()
            }
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    override fun onPostExecute(result: Bitmap?) {
        super.onPostExecute(result)
        // Without a bitmap the notification stays as first posted.
        if (result == null) return

        try {
            val style = if (useBigPicture) {
                NotificationCompat.BigPictureStyle().bigPicture(result)
            } else {
                // With useBigPicture false the image becomes the large icon of the expanded view
                // only, and no big picture is set.
                NotificationCompat.BigPictureStyle().bigLargeIcon(result)
            }.setBigContentTitle(bigContentTitle)
                .setSummaryText(summaryText)

            builder.setStyle(style)
            notificationManager.notify(notificationId, builder.build())
        } catch (e: Exception) {
            // Failures while updating the notification are ignored
        }
    }
}
