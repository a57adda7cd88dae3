/*
 * Forwards content operations to CydContentRepository, one call per method, under different names.
 * hasContentMetadata inserts the metadata and returns the insert's result, and getContentIds reads
 * by cvid through getANumbersByCvid.
 */
package com.zaltevo.engage.core.repo.source

import com.zaltevo.engage.core.data.CydContentRepository
import com.zaltevo.engage.core.domain.model.EngageContent
import com.zaltevo.engage.core.domain.model.EngageContentMetadata
import com.zaltevo.engage.core.util.exception.EngageInternalException
import org.koin.core.annotation.Single

@Single
internal class EngageContentRepository(
    private val db: CydContentRepository
) : com.zaltevo.engage.core.domain.repo.EngageContentRepository {
    @Throws(EngageInternalException::class)
    override fun hasContentMetadata(metadata: EngageContentMetadata) = db.insertMetadata(metadata)

    override fun getContentIds(cvid: String) = db.getANumbersByCvid(cvid)

    @Throws(EngageInternalException::class)
    override fun saveContent(content: EngageContent) {
        db.saveANumberMappings(content)
    }

    /**
     * The parameter is named cvid, but it is used to delete metadata by contact id.
     */
    @Throws(EngageInternalException::class)
    override fun deleteContent(cvid: Long) {
        db.deleteMetadataByContactId(cvid)
    }

    /**
     * Stores the content along with its delivery time, whereas saveContent only saves the ANumber
     * mappings.
     */
    override fun saveContentWithTime(content: EngageContent, deliveryTime: Long) {
        db.insertContent(content, deliveryTime)
    }
}
