/*
 * Content metadata can be looked up and deleted by cvid or by contact id. Number mappings lead
 * from an incoming number, whole or by suffix, back to its content. Registration statuses are
 * stored and deleted per number, and retry records are read from the first entry of a queue.
 */
package com.zaltevo.engage.core.data

import com.zaltevo.engage.core.domain.model.ContactIdAndTid
import com.zaltevo.engage.core.domain.model.ContentKey
import com.zaltevo.engage.core.domain.model.EngageContent
import com.zaltevo.engage.core.domain.model.EngageContentMetadata
import com.zaltevo.engage.core.domain.model.PushMessage
import com.zaltevo.engage.core.domain.model.RegistrationStatus
import com.zaltevo.engage.core.service.analytics.TelemetryEvent

/** The SDK's local store: content metadata, number mappings, contacts, registrations, retries, telemetry backup. */
interface CydContentRepository {
    fun saveANumberMappings(engageContent: EngageContent)

    fun getMetadataByCvid(cvid: String): ArrayList<ContentKey>

    fun replaceANumberMappings(programId: String, aNumbers: List<String>)

    fun insertAnalyticsBackup(events: List<TelemetryEvent>)

    fun getANumbersByPostfix(postFix: String): ArrayList<String>

    fun getANumbersByCvid(cvid: String): ArrayList<String>

    /**
     * PhoneStateHandler passes the raw incoming number here; null means there is no content for
     * it, and nothing is shown.
     */
    fun getContentByANumber(aNumber: String): EngageContent?

    fun saveRegistrationStatus(status: RegistrationStatus)

    fun getRegistrationStatuses(): ArrayList<RegistrationStatus>

    fun deleteRegistrationStatus(number: String)

    fun insertMetadata(engageMetadata: EngageContentMetadata): Boolean

    fun getExpiredMetadata(): ArrayList<ContentKey>

    fun getOrphanMetadata(): ArrayList<ContentKey>

    fun deleteMetadataByCvids(ids: List<String>)

    fun deleteMetadataByContactId(contactId: Long)

    fun getTidsByContactIds(ids: ArrayList<String>): ArrayList<ContactIdAndTid>

    fun insertContent(engageContent: EngageContent, contactId: Long)

    fun insertRetryRecord(message: PushMessage.ContentMessage)

    /**
     * The result is nullable, so callers must handle having no retry record.
     */
    fun getFirstRetryRecord(): PushMessage.ContentMessage?

    fun clearRetryQueue()
}
