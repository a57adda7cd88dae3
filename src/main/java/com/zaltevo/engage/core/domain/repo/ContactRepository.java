/*
 * Defines contact storage keyed by string ids. Saving a list of ids yields ContactIdAndTid pairs.
 * Reads return ContentKey lists for all contacts, for those matching a filter key, or for orphan
 * contacts.
 */
package com.zaltevo.engage.core.domain.repo;

import com.zaltevo.engage.core.domain.model.ContactIdAndTid;
import com.zaltevo.engage.core.domain.model.ContentKey;
import com.zaltevo.engage.core.util.exception.EngageInternalException;

import java.util.ArrayList;
import java.util.List;

public interface ContactRepository {
    List<ContentKey> getContacts() throws EngageInternalException;
    /**
     * Takes a concrete ArrayList, as deleteContacts does, so callers holding another List type
     * must copy it first.
     */
    List<ContactIdAndTid> saveContacts(ArrayList<String> cvids) throws EngageInternalException;
    List<ContentKey> getContactsByKey(String filterKey) throws EngageInternalException;
    List<ContentKey> getOrphanContacts() throws EngageInternalException;
    void deleteContacts(ArrayList<String> cvids) throws EngageInternalException;
}
