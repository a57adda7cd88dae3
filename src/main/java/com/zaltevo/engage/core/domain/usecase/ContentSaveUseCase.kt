/*
 * Saves incoming content and can create a device contact for it. Under a lock, execute runs a
 * general cleanup, reads the content ids already stored for the cvid, and then runs a cleanup for
 * that cvid. It merges those ids into the content and saves it. If the content carries contact
 * info, it creates the contact through the contact component. The final save with the resulting
 * contact id happens whether or not creation worked.
 */
package com.zaltevo.engage.core.domain.usecase

import android.content.Context
import com.zaltevo.engage.core.domain.model.EngageContent
import com.zaltevo.engage.core.domain.repo.ComponentRegistry
import com.zaltevo.engage.core.domain.repo.EngageContentRepository
import com.zaltevo.engage.core.service.analytics.IAnalyticsManager
import com.zaltevo.engage.core.util.ThreadHelper
import com.zaltevo.engage.core.util.log.L
import org.koin.core.annotation.Single

@Single
internal class ContentSaveUseCase(
    private val contentRepo: EngageContentRepository,
    private val compRepo: ComponentRegistry,
    private val cleanContentUseCase: CleanContentUseCase,
    private val analytics: IAnalyticsManager,
) : AsyncUseCase<ContentSaveUseCase.SaveParams, Unit>(ThreadHelper.getExecutor()) {

    override fun execute(params: SaveParams) {
        val start = System.currentTimeMillis()
        val context = params.context.applicationContext
        val incomingEngageContent = params.engageContent
        // Locking on the singleton instance serializes concurrent saves, so their cleanup, merge
        // and save steps do not interleave.
        synchronized(this) {
            cleanContentUseCase.run(
                CleanContentUseCase.CleanParams(
                    context,
                    null,
                    9,
                ),
            )

            // Stored ids are read before the cvid-specific clean (reason 4) is called, so they are
            // captured before that clean touches this cvid.
            val numbers = contentRepo.getContentIds(incomingEngageContent.metadata.cvid)

            cleanContentUseCase.run(
                CleanContentUseCase.CleanParams(
                    context,
                    incomingEngageContent.metadata.cvid,
                    4,
                ),
            )
            // Ids are merged with nulls dropped and duplicates removed, with the first occurrence
            // kept: aNumbers [a, null, b] plus stored [b, c] gives [a, b, c].
            val engageContent = EngageContent(
                incomingEngageContent.metadata,
                incomingEngageContent.content,
                incomingEngageContent.variables,
                (incomingEngageContent.aNumbers.filterNotNull() + numbers).distinct(),
            )
            // Stays -1 unless createContact returns, including when there is no contact info or
            // creation throws.
            var contactId = CONTACT_ID_NOT_CREATED
            try {
                contentRepo.hasContentMetadata(engageContent.metadata)
                contentRepo.saveContent(engageContent)
                if (engageContent.contact != null) {
                    L.d("Creating contact")
                    if (!compRepo.hasContactComponent) {
                        throw Exception("Contact Component is not initialized")
                    }

                    val contactComponent = compRepo.contactComponent!!
                    // The returned pair gives the new contact id first and, second, optional ids
                    // whose contact and stored content are both deleted. Stashed events are stored
                    // and uploaded before that deletion.
                    val createContactResponse = contactComponent.createContact(context, engageContent, analytics)

                    analytics.storeStashedEvents()
                    analytics.uploadImmediateEvents(context)

                    contactId = createContactResponse.first
                    createContactResponse.second?.forEach {
                        contactComponent.deleteContact(context, it)
                        contentRepo.deleteContent(it)
                    }
                } else {
                    L.i("Contact info doesn't exist and won't be created")
                }
            } catch (ex: Exception) {
                L.e("Contact couldn't be created, reason: ${ex.message}")
            } finally {
                // Runs even after a caught failure, so the content is always saved a second time,
                // with -1 when no contact was created.
                contentRepo.saveContentWithTime(engageContent, contactId)
            }
        }
        // The measured time includes any wait for the lock.
        L.d("Saving content took ${(System.currentTimeMillis() - start)} ms")
    }

    data class SaveParams(
        val context: Context,
        val engageContent: EngageContent,
    ) {
        override fun toString(): String = "Params(context=$context, engageContent=$engageContent)"
    }

    private companion object {
        const val CONTACT_ID_NOT_CREATED = -1L
    }
}
