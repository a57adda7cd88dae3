/*
 * Persists a list of OrphanContactContent records in one call.
 */
package com.zaltevo.engage.core.domain.repo;

import com.zaltevo.engage.core.domain.model.OrphanContactContent;

import java.util.List;

public interface OrphanContactRepository {
    void saveOrphanContacts(List<OrphanContactContent> contacts);
}
