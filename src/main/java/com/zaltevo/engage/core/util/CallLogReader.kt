/*
 * Looks up the newest call-log row for a phone number and turns its date into an
 * EngageApp.EngageDisplayedContent, together with the given name and decoded image taken from the
 * supplied EngageContent. On API 26 and later the limit, sort and filter travel in a
 * query-arguments Bundle. On older releases the limit is appended to the sort-order string,
 * because that query overload has no separate limit parameter.
 */
package com.zaltevo.engage.core.util

import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.os.Build
import android.os.Bundle
import android.provider.CallLog
import android.util.Base64
import com.zaltevo.engage.core.EngageApp
import com.zaltevo.engage.core.domain.model.EngageContent
import com.zaltevo.engage.core.util.log.L

object CallLogReader {

    /**
     * Shared by both query branches below, so the two paths always read the same provider.
     */
    val callLogUri = CallLog.Calls.CONTENT_URI
    /**
     * Only the DATE column is projected, which is why the date is read by index 0 further down.
     */
    val callLogProjection = arrayOf(CallLog.Calls.DATE)

    /**
     * Get logged displayed content for `number` from the most recent call log entry
     */
    fun getDisplayedContent(context: Context, number: String, content: EngageContent) : EngageApp.EngageDisplayedContent? {
        // The number is bound through selectionArgs and compared for exact string equality against
        // the stored NUMBER column.
        val selection = "${CallLog.Calls.NUMBER} = ?"
        val selectionArgs = arrayOf(number)

        val contentResolver = context.applicationContext.contentResolver
        val callCursor : Cursor?
        L.d("Reading call log to get the call time")

        // Null on API 26 and later, where the Bundle carries the sort. Before that the string
        // becomes "date DESC LIMIT 1", so the provider returns one row, the newest.
        val sortOrder = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            "${CallLog.Calls.DATE} DESC LIMIT 1"
        } else null

        // QUERY_ARG_LIMIT and the other QUERY_ARG_* keys arrive with API 26, the same level this
        // check tests.
        if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val queryArgs = Bundle()
            queryArgs.putInt(ContentResolver.QUERY_ARG_LIMIT, 1)
            queryArgs.putStringArray(ContentResolver.QUERY_ARG_SORT_COLUMNS, arrayOf(CallLog.Calls.DATE))
            queryArgs.putInt(ContentResolver.QUERY_ARG_SORT_DIRECTION, ContentResolver.QUERY_SORT_DIRECTION_DESCENDING)
            queryArgs.putString(
                ContentResolver.QUERY_ARG_SQL_SELECTION,
                selection,
            )
            queryArgs.putStringArray(
                ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS,
                selectionArgs,
            )

            // This overload takes a Bundle and a CancellationSignal, passed here as null.
            callCursor = contentResolver.query(
                callLogUri,
                callLogProjection,
                queryArgs,
                null
            )
        } else {
            callCursor = contentResolver.query(
                callLogUri,
                callLogProjection,
                selection,
                selectionArgs,
                sortOrder
            )
        }

        // A null cursor is only logged; the method then falls through and returns null.
        if (callCursor == null) {
            L.d("Couldn't read call logs")
        }

        var displayedContent: EngageApp.EngageDisplayedContent? = null
        try {
            // On a fresh cursor moveToNext lands on the first row, which is the newest because of
            // the descending date sort.
            if (callCursor != null && callCursor.moveToNext()) {
                val callDate = callCursor.getLong(0)
                // With no contact the given name is null and imageData is left as the constructor
                // set it.
                displayedContent = EngageApp.EngageDisplayedContent(number, content.contact?.givenName, callDate)
                content.contact?.let {
                    // imageData is treated as Base64 text. A malformed string makes Base64.decode
                    // throw IllegalArgumentException, which leaves this method instead of
                    // returning a value.
                    displayedContent.imageData = Base64.decode(it.imageData.toByteArray(Charsets.UTF_8), Base64.DEFAULT)
                }
            } else if (callCursor != null) {
                L.d("No data found in the call log")
            }
        } finally {
            // Closed whether or not a row was found, and also when the decode throws.
            callCursor?.close()
        }

        // Null when the cursor is null or no row matched the number.
        return displayedContent
    }
}
