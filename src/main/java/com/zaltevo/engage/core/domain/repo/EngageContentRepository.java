/*
 * Manages stored EngageContent: lists content ids by type, saves content with or without an
 * explicit last push time, deletes by numeric id, and checks whether given metadata is already
 * stored.
 */
package com.zaltevo.engage.core.domain.repo;

import com.zaltevo.engage.core.domain.model.EngageContent;
import com.zaltevo.engage.core.domain.model.EngageContentMetadata;
import com.zaltevo.engage.core.util.exception.EngageInternalException;

import java.util.List;

public interface EngageContentRepository {
    List<String> getContentIds(String type);
    void saveContent(EngageContent content) throws EngageInternalException;
    /**
     * Unlike saveContent, declares no checked exception.
     */
    void saveContentWithTime(EngageContent content, long lastPushTime);
    void deleteContent(long id) throws EngageInternalException;
    boolean hasContentMetadata(EngageContentMetadata contentMetadata) throws EngageInternalException;
}
