package com.zaltevo.engage.core.component

import android.content.Context
import com.zaltevo.engage.core.domain.model.EngageContent
import com.zaltevo.engage.core.domain.model.OrphanContactContent
import com.zaltevo.engage.core.service.analytics.IAnalyticsManager
import java.io.IOException

/**
 * Implementations are handed the application Context on each call rather than holding one.
 */
interface IContactComponent {
    fun onCleanInstall(context: Context): List<OrphanContactContent>

    /**
     * generic function to create contact with parameters
     */
    @Throws(IOException::class)
    fun createContact(context: Context, engageContent: EngageContent, analyticsManager: IAnalyticsManager): Pair<Long, List<Long>>

    /**
     * this function deletes the contact with the given contact ID
     * @param context of application
     * @param contactId numeric contact ID
     * @return delete operation status
     */
    fun deleteContact(context: Context, contactId: Long): Boolean
    /**
     * this function return raw contact ID from contactID
     * @param contactId numeric contact ID
     * @param context of application
     * @return raw contact ID
     */
    fun getRawContactId(contactId: Long, context: Context): Long
}
