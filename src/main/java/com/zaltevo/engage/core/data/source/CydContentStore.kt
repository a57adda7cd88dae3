/*
 * Keeps engagement content in an on-device SQLite database and answers lookups against it.
 * Metadata rows keyed by cvid live in CydMetadata, while content rows and aNumber mappings point
 * at that cvid with ON DELETE CASCADE, so deleting metadata also removes its dependents once init
 * has enabled foreign keys. Other tables hold analytics event backups, one registration status per
 * number, and a queue of content messages kept for retry. Each repository method reaches
 * checkDatabaseOpen before using the database field. The nested DatabaseHelper builds the schema
 * on a fresh install and migrates older databases step by step up to DB_VERSION.
 */
package com.zaltevo.engage.core.data.source

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.zaltevo.engage.core.data.CydContentRepository
import com.zaltevo.engage.core.domain.model.ContactIdAndTid
import com.zaltevo.engage.core.domain.model.ContentKey
import com.zaltevo.engage.core.domain.model.EngageContent
import com.zaltevo.engage.core.domain.model.EngageContentMetadata
import com.zaltevo.engage.core.domain.model.PushMessage
import com.zaltevo.engage.core.domain.model.RegistrationStatus
import com.zaltevo.engage.core.service.analytics.Event
import com.zaltevo.engage.core.service.analytics.TelemetryEvent
import com.zaltevo.engage.core.util.EngageStorage
import com.zaltevo.engage.core.util.exception.EngageInternalException
import com.zaltevo.engage.core.util.log.L
import com.google.gson.Gson
import org.json.JSONObject
import org.koin.core.annotation.Single
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import java.util.concurrent.locks.ReentrantLock

/**
 * Registered as a single Koin instance; the companion's initialize can also construct and hold its
 * own CydContentStore, separate from the Koin one.
 */
@Single
class CydContentStore(context: Context) : CydContentRepository, KoinComponent {
    private val lock = ReentrantLock()

    // nullable so that checkDatabaseOpen can null check before database methods are called
    private var database: SQLiteDatabase? = null

    /**
     * Reading writableDatabase makes the helper run onCreate or onUpgrade first, so the schema is
     * current before any query. The foreign key setting applies per connection, and every CASCADE
     * delete in this class depends on it being switched on here.
     */
    init {
        val writeDatabase = DatabaseHelper(context).writableDatabase
        database = writeDatabase
        database?.let { enableForeignKeys(it) }
    }
    /**
     * Null entries in aNumbers are dropped, and the metadata cvid is passed on as the programId
     * that becomes each mapping's metadataId.
     */
    override fun saveANumberMappings(engageContent: EngageContent) {
        replaceANumberMappings(engageContent.metadata.cvid, engageContent.aNumbers.filterNotNull())
    }

    /**
     * The value is bound as a parameter; because cvid is the primary key, the list holds zero or
     * one key.
     */
    override fun getMetadataByCvid(cvid: String): ArrayList<ContentKey> {
        return queryMetadata("cvid = ?", arrayOf(cvid))
    }

    /**
     * For each number, any existing mapping row for that number is deleted, whatever metadata it
     * pointed to, and a new row pointing at programId is inserted. Example: if "123" maps to cvid
     * A and this runs with programId B and ["123"], the A row goes and a B row is added. A
     * repeated number is deleted and re-inserted on its second pass, leaving one row. The loop has
     * no transaction, so a failed insert leaves earlier iterations applied.
     */
    override fun replaceANumberMappings(programId: String, aNumbers: List<String>) {
        checkDatabaseOpen()
        for (n in aNumbers) {
            val numberParams: Array<String> = arrayOf(n)
            val deleted = database!!.delete("ANumberMappings", "aNumber = ?", numberParams)
            L.v("Is aNumber $n deleted: $deleted", true)
            val values = ContentValues()
            // A null id lets SQLite assign the INTEGER PRIMARY KEY itself.
            values.putNull("id")
            values.put("metadataId", programId)
            values.put("aNumber", n)
            val result = database!!.insert("ANumberMappings", null, values)
            // insert returns -1 on failure, for example when metadataId has no CydMetadata row
            // while foreign keys are enforced.
            if (result < 0) {
                throw EngageInternalException("Inserting a number mapping record failed.")
            }
        }
    }

    /**
     * Each event is stored as its Gson JSON, with its timestamp as the firedAt primary key. A
     * second event with the same timestamp is dropped by CONFLICT_IGNORE, and the insert result is
     * not checked.
     */
    override fun insertAnalyticsBackup(events: List<TelemetryEvent>) {
        checkDatabaseOpen()
        val gson = Gson()
        events.forEach {
            val values = ContentValues().apply {
                put("firedAt", it.timestamp)
                put("eventBody", gson.toJson(it).toString())
                // selected exception events are flagged as restricted
                put("isRestricted",
                    if (it.event.code == Event.Exception.ExceptionCode10().code &&
                        (
                            it.event.status == Event.Exception.ExceptionCode10().status ||
                                it.event.status == Event.Exception.ExceptionCode11().status
                            )
                    ) {
                        // Only the code of ExceptionCode10 is compared, so an event with
                        // ExceptionCode11's status but a different code is stored as 0.
                        1
                    } else {
                        0
                    }
                )
            }
            database!!.insertWithOnConflict(
                "AnalyticsBackup",
                null,
                values,
                SQLiteDatabase.CONFLICT_IGNORE
            )
        }
    }

    /**
     * Matches numbers that end with postFix, because the pattern is "%" followed by postFix; for
     * example "4567" matches "+15551234567". postFix is not escaped, so a % or _ inside it also
     * acts as a wildcard.
     */
    override fun getANumbersByPostfix(postFix: String): ArrayList<String> {
        checkDatabaseOpen()
        val aNumbers = ArrayList<String>()
        var cursor: Cursor? = null
        try {
            cursor = database!!.query(
                "ANumberMappings",
                arrayOf("aNumber"),
                "aNumber LIKE ?",
                arrayOf("%" + postFix),
                null,
                null,
                null
            )
            // The projection has a single column, so index 0 is aNumber.
            while (cursor.moveToNext()) {
                aNumbers.add(cursor.getString(0))
            }
        } catch (throwable: Throwable) {
            // Errors are logged and swallowed; the caller receives whatever was collected before
            // the failure, possibly an empty list.
            L.e("database error", throwable)
        } finally {
            cursor?.close()
        }
        return aNumbers
    }

    /**
     * Returns the numbers whose mapping points at cvid, or an empty list when there are none or
     * the query fails.
     */
    override fun getANumbersByCvid(cvid: String): ArrayList<String> {
        checkDatabaseOpen()
        val aNumbers = ArrayList<String>()
        var cursor: Cursor? = null
        try {
            cursor = database!!.query(
                "ANumberMappings",
                arrayOf("aNumber"),
                "metadataId = ?",
                arrayOf(cvid),
                null,
                null,
                null
            )
            while (cursor.moveToNext()) {
                aNumbers.add(cursor.getString(0))
            }
        } catch (throwable: Throwable) {
            L.e("database error", throwable)
        } finally {
            cursor?.close()
        }
        return aNumbers
    }

    /**
     * The three tables are listed as a cross join narrowed by the WHERE clause, so a row appears
     * only when a mapping, its metadata and its content all share the same cvid. Returns null when
     * no row matches. JSON parse failures become EngageInternalException, and the outer catch
     * rethrows every error unchanged after the finally block closes the cursor.
     */
    override fun getContentByANumber(aNumber: String): EngageContent? {
        checkDatabaseOpen()
        var engageContent: EngageContent? = null
        var cursor: Cursor? = null
        try {
            // The column order fixes the indexes 0 to 9 read below and in logCursor, so the three
            // must change together.
            cursor = database!!.query(
                "CydMetadata, CydContent, ANumberMappings",
                arrayOf(
                    "CydMetadata.tid",
                    "CydMetadata.ctid",
                    "CydMetadata.cvid",
                    "CydMetadata.spid",
                    "CydMetadata.exp",
                    "CydMetadata.keep",
                    "CydMetadata.nbf",
                    "CydContent.variables",
                    "CydContent.content",
                    "CydContent.contactId"
                ),
                "ANumberMappings.aNumber = ? AND " +
                    "ANumberMappings.metadataId = CydMetadata.cvid AND " +
                    "ANumberMappings.metadataId = CydContent.metadataId",
                arrayOf(aNumber),
                null,
                null,
                null
            )
            // we should only set one mapping for each aNumber
            // more than one is only tolerated if they all point to the same content
            if (cursor.count > 1) {
                // Each row contributes a (cvid, spid) pair. Rows with the same pair pass: two
                // mappings of one number to cvid A both give (A, s), distinct() leaves one pair,
                // and no exception is thrown. Different pairs throw.
                val metaContentCombos = mutableListOf<Pair<String, String>>()
                while (cursor.moveToNext()) {
                    val cvid = cursor.getString(2)
                    val spid = cursor.getString(3)
                    metaContentCombos.add(Pair(cvid, spid))
                }
                cursor.moveToFirst()
                if (metaContentCombos.distinct().size != 1) {
                    L.e("One number maps to different contents")
                    // Logs every joined row from the current cursor position before the exception
                    // is raised.
                    CydContentStore.logCursor(cursor)
                    throw EngageInternalException("One number maps to different contents")
                } else {
                    L.v("Multiple contents found the aNumber but they are all the same")
                }
            }
            var variables: JSONObject?
            var content: JSONObject?
            if (cursor.moveToNext()) {
                val tid = cursor.getString(0)
                val ctid = cursor.getString(1)
                val cvid = cursor.getString(2)
                val spid = cursor.getString(3)
                val exp = cursor.getLong(4)
                // keep is stored as 0 or 1, and only 1 reads as true.
                val keep = cursor.getShort(5).toInt() == 1
                val nbf = cursor.getLong(6)

                val variablesString = cursor.getString(7)
                val contentString = cursor.getString(8)
                // contactId is NOT NULL DEFAULT 0, so rows created before that column existed read
                // back as 0.
                val contactId = cursor.getLong(9)
                variables = try {
                    JSONObject(variablesString)
                } catch (throwable: Throwable) {
                    throw EngageInternalException("Unable to parse variables as json.")
                }
                content = try {
                    JSONObject(contentString)
                } catch (throwable: Throwable) {
                    throw EngageInternalException("Unable to parse content as json.")
                }

                val engageMetadata = EngageContentMetadata(
                    tid,
                    ctid,
                    cvid,
                    spid,
                    exp,
                    keep,
                    nbf
                )
                // The aNumbers list is left empty here; getANumbersByCvid supplies the numbers for
                // a cvid.
                engageContent = EngageContent(
                    engageMetadata,
                    content,
                    variables,
                    listOf(),
                    contactId
                )
            }
        } catch (throwable: Throwable) {
            throw throwable
        } finally {
            cursor?.close()
        }
        return engageContent
    }

    /**
     * Acts as an upsert keyed by number. Because number is the primary key, a duplicate insert is
     * ignored and returns -1, and the existing row then takes the new bearer and info.
     */
    override fun saveRegistrationStatus(status: RegistrationStatus) {
        checkDatabaseOpen()
        val values = ContentValues().apply {
            put("number", status.number)
            put("bearer", status.bearer)
            put("info", status.info)
        }
        val insertResult: Long = database!!
            .insertWithOnConflict("RegistrationStatus", null, values,
                SQLiteDatabase.CONFLICT_IGNORE)
        if (insertResult == -1L) {
            // update the record that conflicts instead of inserting a new one
            database!!.update("RegistrationStatus", values,
                "number = ?",
                arrayOf(status.number))
        }
    }

    /**
     * Columns are found by name, so this does not depend on column order. Errors are logged and
     * the rows read so far are returned.
     */
    override fun getRegistrationStatuses(): ArrayList<RegistrationStatus> {
        checkDatabaseOpen()
        val list: ArrayList<RegistrationStatus> = arrayListOf()

        var cursor: Cursor? = null
        try {
            cursor = database!!.query(
                "RegistrationStatus", null,
                                      null, null,
                                      null, null, null)
            while (cursor.moveToNext()) {
                val number = cursor.getString(cursor.getColumnIndex("number"))
                val bearer = cursor.getString(cursor.getColumnIndex("bearer"))
                val info = cursor.getString(cursor.getColumnIndex("info"))
                list.add(RegistrationStatus(number, bearer, info))
            }
        } catch (e: Throwable) {
            L.e(e.message ?: "error when getting list of registration statuses")
        } finally {
            cursor?.close()
        }

        return list
    }

    /**
     * Removes the status for one number; an unknown number removes nothing.
     */
    override fun deleteRegistrationStatus(number: String) {
        checkDatabaseOpen()
        database!!.delete("RegistrationStatus",
            "number = ?",
            arrayOf(number))
        // note that we don't do anything if no row was deleted
    }

    /**
     * Returns true only when a new row was added. If a row with the same cvid exists, the insert
     * is ignored and the stored tid, exp, nbf and other fields stay as they were.
     */
    override fun insertMetadata(engageMetadata: EngageContentMetadata): Boolean {
        checkDatabaseOpen()
        val values = ContentValues().apply {
            put("tid", engageMetadata.tid)
            put("ctid", engageMetadata.ctid)
            put("cvid", engageMetadata.cvid)
            put("spid", engageMetadata.spid)
            put("exp", engageMetadata.exp)
            put("keep", if (engageMetadata.keep) 1 else 0)
            put("nbf", engageMetadata.nbf)
        }

        val result = database!!.insertWithOnConflict("CydMetadata", null, values, SQLiteDatabase.CONFLICT_IGNORE)

        return result != -1L
    }

    /**
     * Throws EngageInternalException when the database field is null; every !! dereference of
     * database in this class comes after a call to this check.
     */
    private fun checkDatabaseOpen() {
        if (database == null) {
            throw EngageInternalException("Database is not open.")
        }
    }

    /**
     * exp is compared with the current time in epoch milliseconds, so exp must be stored in the
     * same unit. Example: at time 2000, rows with exp 1000 or exactly 2000 are selected because of
     * <=. The number is concatenated into the clause, so params stays null.
     */
    override fun getExpiredMetadata(): ArrayList<ContentKey> {
        val currentTimeInMillis = System.currentTimeMillis()
        return queryMetadata("CydMetadata.exp <= " + currentTimeInMillis)
    }

    /**
     * Returns (cvid, tid) keys for rows matching where. ctid is selected but not read. params may
     * be null when the clause has no placeholders.
     */
    private fun queryMetadata(where: String, params: Array<String>? = null): ArrayList<ContentKey> {
        checkDatabaseOpen()
        val expiredMetadata = ArrayList<ContentKey>()
        val cursor: Cursor = database!!.query(
            "CydMetadata",
            arrayOf(
                "CydMetadata.cvid",
                "CydMetadata.tid",
                "CydMetadata.ctid"
            ),
            where,
            params,
            null,
            null,
            null
        )

        while (cursor.moveToNext()) {
            val cvid = cursor.getString(0)
            val tid = cursor.getString(1)
            expiredMetadata.add(ContentKey(cvid, tid))
        }
        cursor.close()
        return expiredMetadata
    }

    /**
     * Selects metadata that has no mapping left. This happens when replaceANumberMappings moves a
     * cvid's last number to another cvid. Passing these keys to deleteMetadataByCvids also removes
     * their content rows through the cascade.
     */
    override fun getOrphanMetadata(): ArrayList<ContentKey> {
        return queryMetadata(
            where = "NOT EXISTS " +
                "(SELECT 1 FROM ANumberMappings WHERE " +
                "ANumberMappings.metadataId = CydMetadata.cvid)"
        )
    }

    /**
     * Issues one delete per cvid. The cascade removes the matching CydContent and ANumberMappings
     * rows. An unknown cvid deletes nothing.
     */
    override fun deleteMetadataByCvids(ids: List<String>) {
        checkDatabaseOpen()
        ids.forEach {
            val args = arrayOf(it)
            database!!.delete("CydMetadata", "cvid = ?", args)
        }
    }

    /**
     * Looks up content rows for the contact and deletes the metadata of the first matching row
     * only. Any further rows for the same contact stay, and their count is only logged.
     */
    override fun deleteMetadataByContactId(contactId: Long) {
        checkDatabaseOpen()
        var cursor: Cursor? = null
        try {
            cursor = database!!.query("CydContent",
                                   arrayOf("metadataId"),
                                   "contactId = ?",
                                   arrayOf(contactId.toString()),
                                   null, null, null
            )
            val count = cursor.count
            L.d("deleteMetadataByContactId #count = $count")
            if (cursor.moveToNext()) {
                val cvid = cursor.getString(0)
                deleteMetadataByCvids(listOf(cvid))
            }
        } catch (throwable: Throwable) {
            throw throwable
        } finally {
            cursor?.close()
        }
    }

    /**
     * Each entry in ids is matched against CydMetadata.cvid, not against contactId. Every joined
     * content row yields a (contactId, tid) pair, so a cvid with no content row adds nothing to
     * the result.
     */
    override fun getTidsByContactIds(ids: ArrayList<String>): ArrayList<ContactIdAndTid> {
        checkDatabaseOpen()
        val contactIds: ArrayList<ContactIdAndTid> = arrayListOf()
        var cursor: Cursor? = null
        ids.forEach { cvid: String ->
            try {
                val args = arrayOf(cvid)
                // Closes the previous iteration's cursor before the variable is reused; the last
                // one is closed after the loop.
                cursor?.close()
                cursor = database!!.query(
                    "CydContent, CydMetadata",
                    arrayOf(
                        "CydMetadata.tid",
                        "CydContent.contactId"
                    ),
                    "CydMetadata.cvid = CydContent.metadataId AND " +
                        "CydMetadata.cvid = ?",
                    args,
                    null,
                    null,
                    null
                )
                while (cursor!!.moveToNext()) {
                    val tid = cursor!!.getString(0)
                    val contactId = cursor!!.getLong(1)
                    contactIds.add(ContactIdAndTid(contactId, tid))
                }
            } catch (throwable: Throwable) {
                throw throwable
            }
        }
        cursor?.close()
        return contactIds
    }

    /**
     * The metadata row for engageContent's cvid must already exist, through insertMetadata, or the
     * foreign key makes this insert fail and throw. JSON is stored with toString and parsed back
     * by getContentByANumber.
     */
    override fun insertContent(engageContent: EngageContent, contactId: Long) {
        checkDatabaseOpen()
        val values = ContentValues().apply {
            putNull("id")
            put("metadataId", engageContent.metadata.cvid)
            put("variables", engageContent.variables.toString())
            put("content", engageContent.content.toString())
            put("contactId", contactId)
        }

        val result = database!!.insert("CydContent", null, values)

        if (result < 0) {
            throw EngageInternalException("Inserting a content record failed.")
        }
    }

    /**
     * Column names differ from the message property names they are filled from.
     * getFirstRetryRecord reads these columns by position in table order, from type to version, so
     * the table layout, this mapping and that reader must stay aligned.
     */
    override fun insertRetryRecord(message: PushMessage.ContentMessage) {
        checkDatabaseOpen()
        val values = ContentValues().apply {
            put("type", message.payload)
            put("jwt", message.id)
            put("getUrl", message.url)
            put("doneUrl", message.body)
            put("callingNumber", message.title)
            put("id", message.subtitle)
            put("cid", message.imageUrl)
            put("cvid", message.actionLabel)
            put("spid", message.channel)
            // A boolean is stored as 1 or 0, and the reader treats any value above 0 as true.
            put("keep", message.silent)
            put("nbf", message.receivedAt)
            put("exp", message.expiresAt)
            put("variables", message.variables.toString())
            put("version", message.priority)
        }

        // The table has no unique constraint, so CONFLICT_IGNORE has nothing to skip here, and a
        // negative result means the insert itself failed.
        val result = database!!.insertWithOnConflict("ContentRetryQueue", null, values, SQLiteDatabase.CONFLICT_IGNORE)
        L.v("Retry Record ID: $result")
        if (result < 0) {
            throw EngageInternalException("Inserting an event record failed.")
        }
    }

    /**
     * Returns the row with the lowest ROWID, which is the earliest inserted that is still present,
     * or null when the queue is empty. The row is not removed; clearRetryQueue empties the whole
     * queue.
     */
    override fun getFirstRetryRecord(): PushMessage.ContentMessage? {
        checkDatabaseOpen()
        var contentMessage: PushMessage.ContentMessage? = null
        var cursor: Cursor? = null
        try {
            cursor = database!!.query(
                "ContentRetryQueue",
                null,
                null,
                null,
                null,
                null,
                "ROWID ASC",
                "1"
            )
            if (cursor.count > 1) {
                throw EngageInternalException("Selected more than one content record.")
            }
            var variables: JSONObject?
            if (cursor.moveToNext()) {
                // A null projection selects every column in CREATE TABLE order, which fixes these
                // indexes 0 to 13.
                val type = cursor.getString(0)
                val jwt = cursor.getString(1)
                val getUrl = cursor.getString(2)
                val doneUrl = cursor.getString(3)
                val callingNumber = cursor.getString(4)
                val id = cursor.getString(5)
                val cid = cursor.getString(6)
                val cvid = cursor.getString(7)
                val spid = cursor.getString(8)
                val keep = cursor.getInt(9) > 0
                val nbf = cursor.getLong(10)
                val exp = cursor.getLong(11)
                val variablesString = cursor.getString(12)
                val version = cursor.getInt(13)
                variables = try {
                    JSONObject(variablesString)
                } catch (throwable: Throwable) {
                    throw EngageInternalException("Unable to parse variables as json.")
                }
                contentMessage = PushMessage.ContentMessage(
                    type,
                    jwt,
                    getUrl,
                    doneUrl,
                    callingNumber,
                    id,
                    cid,
                    cvid,
                    spid,
                    keep,
                    nbf,
                    exp,
                    variables,
                    version
                )
            }
        } catch (throwable: Throwable) {
            throw throwable
        } finally {
            cursor?.close()
        }
        return contentMessage
    }

    /**
     * A null where clause deletes every row in the queue.
     */
    override fun clearRetryQueue() {
        checkDatabaseOpen()
        database!!.delete("ContentRetryQueue", null, null)
    }

    /**
     * Holds a separately created repository instance that Koin does not manage.
     */
    companion object {
        private var instance: CydContentRepository? = null
        fun setInstance(instance: CydContentRepository) {
            Companion.instance = instance
        }

        private fun getInstance(): CydContentRepository? {
            return instance
        }

        /**
         * Builds the store once from the application context so that no shorter-lived context is
         * kept. Later calls leave the existing instance in place.
         */
        fun initialize(context: Context) {
            if (getInstance() == null) {
                setInstance(CydContentStore(context.applicationContext))
            }
            getInstance()!!
        }

        /**
         * Foreign key enforcement is a per-connection setting, and ON DELETE CASCADE does nothing
         * without it.
         */
        fun enableForeignKeys(database: SQLiteDatabase) {
            database.setForeignKeyConstraintsEnabled(true)
        }

        class DatabaseHelper(
            private val context: Context
        ) : SQLiteOpenHelper(context, DB_NAME, null, DB_VERSION), KoinComponent {
            /**
             * Builds the latest schema directly. A fresh install runs only this method and an
             * existing install runs only onUpgrade, so any schema change has to go into both.
             */
            override fun onCreate(db: SQLiteDatabase) {
                db.compileStatement(
                    "CREATE TABLE CydMetadata(" +
                        "tid TEXT NOT NULL, " +
                        "ctid TEXT, " +
                        "cvid TEXT PRIMARY KEY, " +
                        "spid TEXT NOT NULL, " +
                        "exp INTEGER NOT NULL, " +
                        "keep INTEGER NOT NULL, " +
                        "nbf INTEGER NOT NULL DEFAULT 0)"
                ).execute()

                db.compileStatement(
                    "CREATE INDEX CydMetadata_cvid ON CydMetadata(cvid)"
                ).execute()

                // Mappings point at metadata by cvid and are deleted along with it.
                db.compileStatement(
                    "CREATE TABLE ANumberMappings(" +
                        "id INTEGER PRIMARY KEY, " +
                        "metadataId TEXT REFERENCES CydMetadata(cvid) ON DELETE CASCADE, " +
                        "aNumber TEXT NOT NULL)"
                ).execute()

                // Speeds up the lookups by aNumber in replaceANumberMappings and
                // getContentByANumber.
                db.compileStatement(
                    "CREATE INDEX ANumberMappings_aNumber ON ANumberMappings(aNumber)"
                ).execute()

                db.compileStatement(
                    "CREATE TABLE CydContent(" +
                        "id INTEGER PRIMARY KEY, " +
                        "metadataId TEXT REFERENCES CydMetadata(cvid) ON DELETE CASCADE, " +
                        "variables TEXT NOT NULL, " +
                        "content TEXT NOT NULL, " +
                        "contactId INTEGER NOT NULL DEFAULT 0)"
                ).execute()

                // firedAt is the primary key, so one backup row is kept per timestamp.
                db.compileStatement(
                    "CREATE TABLE AnalyticsBackup(" +
                        "firedAt INTEGER PRIMARY KEY, " +
                        "eventBody TEXT NOT NULL, " +
                        "isRestricted INTEGER NOT NULL" +
                        ")"
                ).execute()

                db.compileStatement(
                    "CREATE TABLE RegistrationStatus(" +
                        "number TEXT PRIMARY KEY, " +
                        "bearer TEXT, " +
                        "info TEXT)"
                ).execute()

                // This table has no declared key, so retry order comes only from the implicit
                // ROWID.
                db.compileStatement(
                    "CREATE TABLE ContentRetryQueue(" +
                        "type TEXT, " +
                        "jwt TEXT, " +
                        "getUrl TEXT, " +
                        "doneUrl TEXT, " +
                        "callingNumber TEXT, " +
                        "id TEXT, " +
                        "cid TEXT, " +
                        "cvid TEXT, " +
                        "spid TEXT, " +
                        "keep INTEGER, " +
                        "nbf INTEGER, " +
                        "exp INTEGER, " +
                        "variables TEXT, " +
                        "version INTEGER)"
                ).execute()
            }

            /**
             * Each block guarded by oldVersion < N runs in ascending order, so a database at
             * version 2 runs the blocks for 3 through 8. SQLiteOpenHelper runs this method inside
             * a transaction, so a failing statement rolls back the whole upgrade.
             */
            override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
                println("old version: $oldVersion")
                println("new version: $newVersion")
                if (oldVersion < 2) {
                    db.compileStatement(
                        "ALTER TABLE CydMetadata ADD nbf INTEGER NOT NULL DEFAULT 0"
                    ).execute()
                }
                if (oldVersion < 3) {
                    db.compileStatement(
                        "ALTER TABLE CydContent ADD contactId INTEGER NOT NULL DEFAULT 0"
                    ).execute()
                }
                // SQLite cannot change a column's foreign key in place, so each table is copied
                // into a Temp table, the old one is dropped and the copy renamed. Only rows whose
                // join finds metadata are copied into the new tables.
                if (oldVersion < 4) {
                    db.compileStatement(
                        "CREATE TABLE ANumberMappingsTemp(" +
                            "id INTEGER PRIMARY KEY, " +
                            "metadataId TEXT REFERENCES CydMetadata(cvid) ON DELETE CASCADE, " +
                            "aNumber TEXT NOT NULL)"
                    ).execute()

                    db.compileStatement(
                        "INSERT INTO ANumberMappingsTemp (id, metadataId, aNumber) " +
                            "SELECT mapping.id, meta.cvid, mapping.aNumber " +
                            "FROM ANumberMappings mapping " +
                            "INNER JOIN CydMetadata meta " +
                            "WHERE mapping.metadataId = meta.id"
                    ).execute()

                    // Dropping the table also drops its index, which is why the index is created
                    // again after the rename.
                    db.compileStatement("DROP TABLE ANumberMappings").execute()

                    db.compileStatement(
                        "ALTER TABLE ANumberMappingsTemp RENAME TO ANumberMappings"
                    ).execute()

                    db.compileStatement(
                        "CREATE INDEX ANumberMappings_aNumber ON ANumberMappings(aNumber)"
                    ).execute()

                    db.compileStatement(
                        "CREATE TABLE CydContentTemp(" +
                            "id INTEGER PRIMARY KEY, " +
                            "metadataId TEXT REFERENCES CydMetadata(cvid) ON DELETE CASCADE, " +
                            "variables TEXT NOT NULL, " +
                            "content TEXT NOT NULL, " +
                            "contactId INTEGER NOT NULL DEFAULT 0)"
                    ).execute()

                    db.compileStatement(
                        "INSERT INTO CydContentTemp (id, metadataId, variables, content, contactId) " +
                            "SELECT con.id, meta.cvid, variables, content, contactId " +
                            "FROM CydContent con " +
                            "INNER JOIN CydMetadata meta " +
                            "WHERE con.metadataId = meta.id"
                    ).execute()

                    db.compileStatement("DROP TABLE CydContent").execute()

                    db.compileStatement(
                        "ALTER TABLE CydContentTemp RENAME TO CydContent"
                    ).execute()

                    // Metadata is rebuilt after the two child tables, because their copy steps
                    // join against the existing CydMetadata rows.
                    db.compileStatement(
                        "CREATE TABLE CydMetadataTemp(" +
                            "tid TEXT NOT NULL, " +
                            "ctid TEXT, " +
                            "cvid TEXT PRIMARY KEY, " +
                            "spid TEXT NOT NULL, " +
                            "exp INTEGER NOT NULL, " +
                            "keep INTEGER NOT NULL, " +
                            "nbf INTEGER NOT NULL DEFAULT 0)"
                    ).execute()

                    db.compileStatement(
                        "INSERT INTO CydMetadataTemp (tid, ctid, cvid, spid, exp, keep, nbf) " +
                            "SELECT tid, ctid, cvid, spid, exp, keep, nbf FROM CydMetadata"
                    ).execute()

                    db.compileStatement("DROP TABLE CydMetadata").execute()

                    db.compileStatement(
                        "ALTER TABLE CydMetadataTemp RENAME TO CydMetadata"
                    ).execute()

                    db.compileStatement(
                        "CREATE INDEX CydMetadata_cvid ON CydMetadata(cvid)"
                    ).execute()
                }
                // Version 5 creates the backup table without isRestricted; the version 8 step adds
                // that column.
                if (oldVersion < 5) {
                    db.compileStatement(
                        "CREATE TABLE AnalyticsBackup(" +
                            "firedAt INTEGER PRIMARY KEY, " +
                            "eventBody TEXT NOT NULL)"
                    ).execute()
                }
                // Version 6 adds registration storage and carries over an API key held in
                // EngageStorage.
                if (oldVersion < 6) {
                    db.compileStatement(
                        "CREATE TABLE RegistrationStatus(" +
                            "number TEXT PRIMARY KEY, " +
                            "bearer TEXT, " +
                            "info TEXT)"
                    ).execute()
                    // a bearer registered by a previous version is stored under an unknown number
                    val bearer = get<EngageStorage>().getApiKey(context)
                    // An empty key means no earlier registration, so no row is written.
                    if (bearer.isNotEmpty()) {
                        L.d("Registering current device as an unknown number")
                        val values = ContentValues().apply {
                            put("number", "UNKNOWN_REGISTERED_NUMBER")
                            put("bearer", bearer)
                            // info is left blank
                            put("info", "")
                        }
                        val insertResult: Long = db.insertWithOnConflict(
                            "RegistrationStatus", null, values,
                            SQLiteDatabase.CONFLICT_IGNORE
                        )
                        if (insertResult == -1L) {
                            // update the record that conflicts instead of inserting a new one
                            db.update(
                                "RegistrationStatus", values,
                                "number = ?",
                                arrayOf("UNKNOWN_REGISTERED_NUMBER")
                            )
                        }
                    } else {
                        L.d("Upgraded but no registration found in previous version")
                    }
                }
                // Creates the same retry queue layout that onCreate uses.
                if (oldVersion < 7) {
                    db.compileStatement(
                        "CREATE TABLE ContentRetryQueue(" +
                            "type TEXT, " +
                            "jwt TEXT, " +
                            "getUrl TEXT, " +
                            "doneUrl TEXT, " +
                            "callingNumber TEXT, " +
                            "id TEXT, " +
                            "cid TEXT, " +
                            "cvid TEXT, " +
                            "spid TEXT, " +
                            "keep INTEGER, " +
                            "nbf INTEGER, " +
                            "exp INTEGER, " +
                            "variables TEXT, " +
                            "version INTEGER)"
                    ).execute()
                }
                // SQLite needs a non-null default when adding a NOT NULL column, and existing
                // backups become unrestricted with 0.
                if (oldVersion < 8) {
                    db.compileStatement(
                        "ALTER TABLE AnalyticsBackup ADD COLUMN isRestricted INTEGER NOT NULL DEFAULT 0"
                    ).execute()
                }
            }
        }

        private const val DB_NAME = "cyd_content"
        /**
         * Raising this number makes SQLiteOpenHelper call onUpgrade, so each increase needs a
         * matching oldVersion block.
         */
        private const val DB_VERSION = 8

        /**
         * Expects the ten-column layout of getContentByANumber's query. It logs variables in full
         * but only the length of content. Logging starts from the cursor's current position, and
         * the cursor is left on its first row.
         */
        fun logCursor(cursor: Cursor) {
            L.d("++++++++++++++++++++++++++\n", true)
            L.d("Cursor length is ${cursor.count}", true)
            while (cursor.moveToNext()) {
                L.d("tid: ${cursor.getString(0)}", true)
                L.d("ctid: ${cursor.getString(1)}", true)
                L.d("cvid: ${cursor.getString(2)}", true)
                L.d("spid: ${cursor.getString(3)}", true)
                L.d("exp: ${cursor.getLong(4)}", true)
                L.d("keep: ${cursor.getShort(5).toInt() == 1}", true)
                L.d("nbf: ${cursor.getLong(6)}", true)

                L.d("variables: ${cursor.getString(7)}", true)
                L.d("content length: ${cursor.getString(8)?.length}", true)
                L.d("contactId: ${cursor.getLong(9)}", true)
                L.d("------------------------\n", true)
            }
            cursor.moveToFirst()
        }
    }
}
