/*
 * Adapts the contact component interface to a single ContactsOperations instance. Every call is
 * forwarded with its arguments unchanged and returns that object's result, so contact creation,
 * deletion, clean-install handling and raw ID lookup all run in that one object.
 */
package com.zaltevo.engage.contacts

import android.content.Context
import com.zaltevo.engage.core.component.IContactComponent
import com.zaltevo.engage.core.domain.model.EngageContent
import com.zaltevo.engage.core.domain.model.OrphanContactContent
import com.zaltevo.engage.core.service.analytics.IAnalyticsManager
import java.io.IOException

class ContactsComponent : IContactComponent {

    val operations = ContactsOperations()


    override fun onCleanInstall(context: Context): List<OrphanContactContent> = operations.onCleanInstall(context)

    /**
     * An IOException raised while creating the contact passes straight through to the caller.
     */
    @Throws(IOException::class)
    override fun createContact(context: Context, engageContent: EngageContent, analyticsManager: IAnalyticsManager): Pair<Long, List<Long>> = operations.createContact(context, engageContent, analyticsManager)

    override fun deleteContact(context: Context, contactId: Long): Boolean = operations.deleteContact(context, contactId)

    override fun getRawContactId(contactId: Long, context: Context): Long = operations.getRawContactId(contactId, context)

}
