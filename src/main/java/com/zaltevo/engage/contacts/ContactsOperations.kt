/*
 * Reads and writes the device contacts provider for pushed content: it creates a contact for a
 * content's numbers, lists contacts created earlier, and deletes them. createContact checks the
 * permissions and the existing holders of the numbers first. It then inserts a raw contact and all
 * its data rows in one batch, where each data row refers back to operation 0. The marker row,
 * written last, is what getCreatedContactIds and onCleanInstall search for by MIME type, and the
 * COLUMN_ constants map its fields onto DATA1 to DATA7. createContact returns the aggregate
 * contact id, which it looks up from the raw contact id the batch created.
 */
package com.zaltevo.engage.contacts

import android.Manifest
import android.content.ContentProviderOperation
import android.content.ContentUris
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.provider.ContactsContract
import android.util.Base64
import com.zaltevo.engage.core.domain.model.EngageContent
import com.zaltevo.engage.core.domain.model.EngageContentMetadata
import com.zaltevo.engage.core.domain.model.OrphanContactContent
import com.zaltevo.engage.core.service.analytics.Event
import com.zaltevo.engage.core.service.analytics.IAnalyticsManager
import com.zaltevo.engage.core.service.analytics.TelemetryEvent
import com.zaltevo.engage.core.util.log.L
import java.io.IOException

/**
 * The contact work of the contacts component, on the device's contacts provider. Every contact
 * created here carries one data row of [METADATA_MIME_TYPE] with its content metadata, so the
 * contacts can be found again after a reinstall.
 */
class ContactsOperations {

    /**
     * The contacts created by an earlier install: every contact with a metadata row, with its
     * display name and phone numbers.
     */
    fun onCleanInstall(context: Context): List<OrphanContactContent> {
        // Without read permission the provider query would raise SecurityException, so an empty
        // list is returned instead.
        if (!isGranted(context, Manifest.permission.READ_CONTACTS)) {
            L.w("Contacts cannot be read. Permission is not granted")
            return emptyList()
        }
        val orphans = ArrayList<OrphanContactContent>()
        // Only marker rows are selected. The projection order fixes the cursor indexes used below:
        // 0 contact id, 1 display name, 2 cvid, 3 tid, 4 ctid, 5 spid, 6 exp, 7 keep, 8 nbf.
        context.contentResolver.query(
            ContactsContract.Data.CONTENT_URI,
            arrayOf(
                ContactsContract.Data.CONTACT_ID, ContactsContract.Data.DISPLAY_NAME,
                COLUMN_CVID, COLUMN_TID, COLUMN_CTID, COLUMN_SPID, COLUMN_EXP, COLUMN_KEEP, COLUMN_NBF,
            ),
            "${ContactsContract.Data.MIMETYPE} = ?",
            arrayOf(METADATA_MIME_TYPE),
            null,
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                val contactId = cursor.getLong(0)
                // Null text columns become empty strings. keep was written as 1 or 0 by
                // createContact, so any nonzero value reads as true.
                val metadata = EngageContentMetadata(
                    tid = cursor.getString(3) ?: "",
                    ctid = cursor.getString(4) ?: "",
                    cvid = cursor.getString(2) ?: "",
                    spid = cursor.getString(5) ?: "",
                    exp = cursor.getLong(6),
                    keep = cursor.getInt(7) != 0,
                    nbf = cursor.getLong(8),
                )
                // The numbers come from one extra query per contact. A contact with several marker
                // rows would be listed once per row.
                orphans.add(OrphanContactContent(metadata, cursor.getString(1) ?: "", getNumbers(context, contactId), contactId))
            }
        }
        return orphans
    }

    /**
     * Creates a contact with the content's name, numbers, note and picture.
     *
     * @return the id of the new contact, and the ids of the contacts this component created earlier
     * for any of the same numbers (the caller removes them)
     */
    @Throws(IOException::class)
    fun createContact(context: Context, engageContent: EngageContent, analyticsManager: IAnalyticsManager): Pair<Long, List<Long>> {
        val metadata = engageContent.metadata
        // This check runs before the permission check and outside the try, so content without a
        // contact fails with IOException and no telemetry event is sent.
        val contact = engageContent.contact ?: throw IOException("Content holds no contact")
        // Both permissions are needed, because the lookups below read contacts before the batch
        // writes them.
        if (!isGranted(context, Manifest.permission.WRITE_CONTACTS) || !isGranted(context, Manifest.permission.READ_CONTACTS)) {
            analyticsManager.stashEvent(TelemetryEvent(metadata.tid, metadata.ctid, Event.ContentPushMessage.ContactNotCreatedNoPermission()))
            throw IOException("Contacts permission is not granted")
        }
        // Null numbers are dropped. An empty list still goes on to create a contact that has a
        // name but no phone rows.
        val numbers = engageContent.aNumbers.filterNotNull()
        // created is read before holders so that each holder can be classed: a holder in created
        // was made by this component, and any other belongs to the user.
        val created = getCreatedContactIds(context)
        // distinct makes a contact that holds two of the numbers appear only once.
        val holders = numbers.flatMap { getContactIds(context, it) }.distinct()
        // A number the user has saved under a contact of their own keeps that contact; none is added.
        if (holders.any { it !in created }) {
            // Example: numbers A and B, where A is held by contact 5, which has a marker row, and
            // B by contact 9, which has none; 9 is not in created, so -1 is returned with an empty
            // list.
            analyticsManager.stashEvent(TelemetryEvent(metadata.tid, metadata.ctid, Event.ContentPushMessage.ContactNotCreatedAlreadyExists()))
            return Pair(CONTACT_NOT_CREATED, emptyList())
        }
        try {
            val operations = ArrayList<ContentProviderOperation>()
            // Operation 0 is the raw contact. Every dataInsert row takes its RAW_CONTACT_ID by
            // back-reference to index 0, so this insert must stay first.
            operations.add(
                ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                    .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, null)
                    .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null)
                    .build(),
            )
            operations.add(
                dataInsert(ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME, contact.givenName)
                    .build(),
            )
            // Each number becomes its own phone row of type work.
            numbers.forEach { number ->
                operations.add(
                    dataInsert(ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                        .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, number)
                        .withValue(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_WORK)
                        .build(),
                )
            }
            // An empty note adds no row.
            if (contact.note.isNotEmpty()) {
                operations.add(
                    dataInsert(ContactsContract.CommonDataKinds.Note.CONTENT_ITEM_TYPE)
                        .withValue(ContactsContract.CommonDataKinds.Note.NOTE, contact.note)
                        .build(),
                )
            }
            // Only image data that decodes to a bitmap adds a photo row; unreadable or empty data
            // is skipped without failing the contact.
            getPhoto(contact.imageData)?.let { photo ->
                operations.add(
                    dataInsert(ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE)
                        .withValue(ContactsContract.CommonDataKinds.Photo.PHOTO, photo)
                        .build(),
                )
            }
            // The marker row stores the content metadata. keep is stored as 1 or 0, and
            // onCleanInstall reads it back the same way.
            operations.add(
                dataInsert(METADATA_MIME_TYPE)
                    .withValue(COLUMN_CVID, metadata.cvid)
                    .withValue(COLUMN_TID, metadata.tid)
                    .withValue(COLUMN_CTID, metadata.ctid)
                    .withValue(COLUMN_SPID, metadata.spid)
                    .withValue(COLUMN_EXP, metadata.exp)
                    .withValue(COLUMN_KEEP, if (metadata.keep) 1 else 0)
                    .withValue(COLUMN_NBF, metadata.nbf)
                    .build(),
            )
            // The results line up with the operations by index, so results[0] belongs to the raw
            // contact insert.
            val results = context.contentResolver.applyBatch(ContactsContract.AUTHORITY, operations)
            // The raw contact id is the last path segment of the returned URI. A missing URI is
            // treated as a failed insert.
            val rawContactId = results[0].uri?.let { ContentUris.parseId(it) } ?: throw IOException("Contact was not inserted")
            // getContactId answers -1 when the raw contact row can't be read back.
            val contactId = getContactId(context, rawContactId)
            analyticsManager.stashEvent(TelemetryEvent(metadata.tid, metadata.ctid, Event.ContentPushMessage.ContactCreatedOk()))
            // Example: holders [5, 7] and new contact 12 give Pair(12, [5, 7]). Only holders made
            // by this component get past the check above.
            return Pair(contactId, holders.filter { it != contactId })
        } catch (e: IOException) {
            // IOExceptions, including the two thrown inside this block, are reported and rethrown
            // unchanged.
            analyticsManager.stashEvent(TelemetryEvent(metadata.tid, metadata.ctid, Event.Exception.ContentPushContactNotCreatedDueToError(), e.message))
            throw e
        } catch (e: Exception) {
            // Any other failure, such as RemoteException or OperationApplicationException from
            // applyBatch, is reported and wrapped, so callers see only IOException.
            analyticsManager.stashEvent(TelemetryEvent(metadata.tid, metadata.ctid, Event.Exception.ContentPushContactNotCreatedDueToError(), e.message))
            throw IOException(e)
        }
    }

    /**
     * Deletes through the aggregate contact URI, which also removes the contact's raw contacts and
     * their data rows. Returns true only when at least one row was deleted; a missing permission
     * gives false instead of throwing.
     */
    fun deleteContact(context: Context, contactId: Long): Boolean {
        return try {
            context.contentResolver.delete(
                ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactId), null, null,
            ) > 0
        } catch (e: SecurityException) {
            L.e("Contact $contactId couldn't be deleted", e)
            false
        }
    }

    /**
     * Returns the first raw contact found for an aggregate contact, or -1 when there is none. When
     * there are several, the provider's row order decides which is returned.
     */
    fun getRawContactId(contactId: Long, context: Context): Long {
        context.contentResolver.query(
            ContactsContract.RawContacts.CONTENT_URI,
            arrayOf(ContactsContract.RawContacts._ID),
            "${ContactsContract.RawContacts.CONTACT_ID} = ?",
            arrayOf(contactId.toString()),
            null,
        )?.use { cursor ->
            if (cursor.moveToFirst()) return cursor.getLong(0)
        }
        return CONTACT_NOT_CREATED
    }

    /**
     * Reads the CONTACT_ID column of a single raw contact row, addressed by its id in the URI;
     * returns -1 when that row is absent.
     */
    private fun getContactId(context: Context, rawContactId: Long): Long {
        context.contentResolver.query(
            ContentUris.withAppendedId(ContactsContract.RawContacts.CONTENT_URI, rawContactId),
            arrayOf(ContactsContract.RawContacts.CONTACT_ID),
            null,
            null,
            null,
        )?.use { cursor ->
            if (cursor.moveToFirst()) return cursor.getLong(0)
        }
        return CONTACT_NOT_CREATED
    }

    /** The contacts holding a metadata row, i.e. the ones this component created. */
    private fun getCreatedContactIds(context: Context): Set<Long> {
        // A set is used so that a contact with several marker rows counts once.
        val ids = HashSet<Long>()
        context.contentResolver.query(
            ContactsContract.Data.CONTENT_URI,
            arrayOf(ContactsContract.Data.CONTACT_ID),
            "${ContactsContract.Data.MIMETYPE} = ?",
            arrayOf(METADATA_MIME_TYPE),
            null,
        )?.use { cursor ->
            while (cursor.moveToNext()) ids.add(cursor.getLong(0))
        }
        return ids
    }

    /** The contacts that hold the number. */
    private fun getContactIds(context: Context, number: String): List<Long> {
        val ids = ArrayList<Long>()
        // Matches the number as stored or in its normalized form. Both arguments are the same
        // string, so a normalized match only happens when the number is passed already normalized.
        // Each matching phone row adds an id, so duplicates are possible.
        context.contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            arrayOf(ContactsContract.CommonDataKinds.Phone.CONTACT_ID),
            "${ContactsContract.CommonDataKinds.Phone.NUMBER} = ? OR ${ContactsContract.CommonDataKinds.Phone.NORMALIZED_NUMBER} = ?",
            arrayOf(number, number),
            null,
        )?.use { cursor ->
            while (cursor.moveToNext()) ids.add(cursor.getLong(0))
        }
        return ids
    }

    /**
     * Collects all phone numbers of one contact; null NUMBER cells are skipped.
     */
    private fun getNumbers(context: Context, contactId: Long): List<String> {
        val numbers = ArrayList<String>()
        context.contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER),
            "${ContactsContract.CommonDataKinds.Phone.CONTACT_ID} = ?",
            arrayOf(contactId.toString()),
            null,
        )?.use { cursor ->
            while (cursor.moveToNext()) cursor.getString(0)?.let { numbers.add(it) }
        }
        return numbers
    }

    /** The picture bytes of the contact's image data (Base64), or null when it holds no picture. */
    private fun getPhoto(imageData: String): ByteArray? {
        // Empty data means no picture, and no decoding is attempted.
        if (imageData.isEmpty()) return null
        return try {
            // Invalid Base64 makes decode throw IllegalArgumentException. Bytes that decode but
            // are not an image make decodeByteArray return null, and takeIf then drops them.
            Base64.decode(imageData, Base64.DEFAULT).takeIf { BitmapFactory.decodeByteArray(it, 0, it.size) != null }
        } catch (e: IllegalArgumentException) {
            L.w("Contact image couldn't be read")
            null
        }
    }

    /**
     * The back-reference ties each data row to result 0 of the same batch, so these builders only
     * work in a batch that starts with the raw contact insert.
     */
    private fun dataInsert(mimeType: String): ContentProviderOperation.Builder =
        ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
            .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
            .withValue(ContactsContract.Data.MIMETYPE, mimeType)

    private fun isGranted(context: Context, permission: String): Boolean =
        context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED

    companion object {
        /**
         * A custom MIME type that marks the rows createContact writes and that onCleanInstall and
         * getCreatedContactIds search for.
         */
        const val METADATA_MIME_TYPE = "vnd.android.cursor.item/vnd.com.zaltevo.engage.metadata"
        /**
         * -1 as a contact id means that no contact was created or found.
         */
        private const val CONTACT_NOT_CREATED = -1L
        /**
         * The metadata fields live in the generic DATA1 to DATA7 columns of the marker row; reads
         * and writes must use this same mapping.
         */
        private const val COLUMN_CVID = ContactsContract.Data.DATA1
        private const val COLUMN_TID = ContactsContract.Data.DATA2
        private const val COLUMN_CTID = ContactsContract.Data.DATA3
        private const val COLUMN_SPID = ContactsContract.Data.DATA4
        private const val COLUMN_EXP = ContactsContract.Data.DATA5
        private const val COLUMN_KEEP = ContactsContract.Data.DATA6
        private const val COLUMN_NBF = ContactsContract.Data.DATA7
    }
}
