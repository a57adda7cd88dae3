package com.zaltevo.engage.core.domain.usecase

import android.content.Context
import com.zaltevo.engage.core.EnumOrdinalMapper
import com.zaltevo.engage.core.domain.model.ContentKey
import com.zaltevo.engage.core.domain.repo.ComponentRegistry
import com.zaltevo.engage.core.domain.repo.ContactRepository
import com.zaltevo.engage.core.domain.repo.PermissionRepository
import com.zaltevo.engage.core.service.analytics.CategorizedEventFactory
import com.zaltevo.engage.core.service.analytics.Event
import com.zaltevo.engage.core.service.analytics.EventFactory
import com.zaltevo.engage.core.service.analytics.IAnalyticsManager
import com.zaltevo.engage.core.service.analytics.TelemetryEvent
import com.zaltevo.engage.core.util.ThreadHelper
import com.zaltevo.engage.core.util.exception.EngageInternalException
import com.zaltevo.engage.core.util.log.L
import org.koin.core.annotation.Single

/**
 * Koin keeps one instance, and other singletons such as ContentSaveUseCase hold and reuse it.
 */
@Single(binds = [CleanContentUseCase::class])
internal class CleanContentUseCase(
    private val cleanRepo: ContactRepository,
    private val permissionRepo: PermissionRepository,
    private val compRepo: ComponentRegistry,
    private val analytics: IAnalyticsManager,
) : AsyncUseCase<CleanContentUseCase.CleanParams, Unit>(ThreadHelper.getExecutor()) {

    /**
     * Any failure in the cleaning passes is logged and swallowed. Stashed events are stored only
     * when all three passes finish.
     */
    override fun execute(params: CleanParams) {
        try {
            cleanContent(params)
            analytics.storeStashedEvents()
        } catch (t: Throwable) {
            L.e("Error cleaning content", t)
        }
    }

    /**
     * There are three passes. Contacts keyed by params.cvid are cleaned with the caller's reason
     * and kid, and this pass is skipped when cvid is null. Then getContacts is cleaned with reason
     * 9 and orphan contacts with reason 10, both without a kid.
     */
    private fun cleanContent(params: CleanParams) {
        params.cvid?.let { cvid ->
            val contactsByKey = cleanRepo.getContactsByKey(cvid)
            cleanEvents(
                params.context,
                params.cleanReason,
                params.kid,
                contactsByKey,
            )
        }
        val contacts = cleanRepo.getContacts()
        cleanEvents(
            params.context,
            9,
            null,
            contacts,
        )
        val orphanContacts = cleanRepo.getOrphanContacts()
        cleanEvents(
            params.context,
            10,
            null,
            orphanContacts,
        )
    }

    private fun cleanEvents(context: Context, cleanReason: Int, kid: String?, contacts: List<ContentKey>) {
        // The cvids are captured before anything is deleted and are reused for both saveContacts
        // and deleteContacts.
        val cvids: ArrayList<String> = ArrayList(contacts.map { it.cvid })

        // Reason 0 does not go through EventFactory and maps to NetworkCode13.
        val networkEvent: Event =
            if (cleanReason != 0) EventFactory.createEvent(cleanReason) else Event.Network.NetworkCode13()
        // One network event is stashed per contact before deletion is tried, so it is kept even if
        // the steps below fail.
        contacts.forEach { analytics.stashEvent(TelemetryEvent(it.tid, kid, networkEvent)) }

        try {
            val cleanedList = cleanRepo.saveContacts(cvids)
            // Outcome codes: 1 deleted, 3 not deleted, 2 permissions missing
            cleanedList.forEach {
                val contactId: Long = it.contactId
                val tid: String = it.tid
                // Both permissions are checked for every entry. If either is missing, outcome 2 is
                // recorded and no deletion is attempted.
                if (permissionRepo.hasPhonePermission(context) &&
                    permissionRepo.hasContactsWritePermission(context)
                ) {
                    // If the contact component is not initialized, the contact is reported as not
                    // deleted (outcome 3).
                    val deleted = if (compRepo.hasContactComponent) compRepo.contactComponent!!.deleteContact(context, contactId) else false
                    if (deleted) {
                        val categorizedEvent = CategorizedEventFactory.createCategorizedEvent(
                            1,
                            cleanReason,
                        )
                        analytics.stashEvent(TelemetryEvent(tid, kid, categorizedEvent))
                    } else {
                        val categorizedEvent = CategorizedEventFactory.createCategorizedEvent(
                            3,
                            cleanReason,
                        )
                        analytics.stashEvent(TelemetryEvent(tid, kid, categorizedEvent))
                    }
                } else {
                    val categorizedEvent = CategorizedEventFactory.createCategorizedEvent(
                        2,
                        cleanReason,
                    )
                    analytics.stashEvent(TelemetryEvent(tid, kid, categorizedEvent))
                }
            }
        } catch (ex: EngageInternalException) {
            L.e("Error while deleting contacts", ex)
        }

        try {
            cleanRepo.deleteContacts(cvids)
        } catch (ex: EngageInternalException) {
            L.e("Error while deleting metadata", ex)
        }
    }

    data class CleanParams(
        val context: Context,
        val cvid: String?,
        val cleanReason: Int,
    ) {
        /**
         * Declared outside the constructor, so generated equals and copy ignore it. It is always
         * null, so hashCode agrees with equals.
         */
        val kid: String? = null

        override fun toString(): String =
            "Params(context=$context, cvid=$cvid, cleanReason=${EventFactory.cleanReasonName(cleanReason)}, kid=$kid)"

        /**
         * Reason 0 contributes 0, and other reasons go through EnumOrdinalMapper.hash.
         */
        override fun hashCode(): Int {
            var result = context.hashCode()
            result = result * 31 + (cvid?.hashCode() ?: 0)
            result = result * 31 + (if (cleanReason == 0) 0 else EnumOrdinalMapper.hash(cleanReason))
            return result * 31 + (kid?.hashCode() ?: 0)
        }
    }
}
