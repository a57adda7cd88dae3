package com.zaltevo.engage.core.domain.repo;

import com.zaltevo.engage.core.domain.model.ContentKey;
import com.zaltevo.engage.core.util.exception.EngageInternalException;

import java.util.ArrayList;
import java.util.List;

public interface ContactRepository {
    List<ContentKey> getContacts() throws EngageInternalException;
    /**
     * Takes and returns raw collections, so element types are not checked at compile time and
     * callers must cast.
     */
    List saveContacts(ArrayList contacts) throws EngageInternalException;
    List<ContentKey> getContactsByKey(String filterKey) throws EngageInternalException;
    List<ContentKey> getOrphanContacts() throws EngageInternalException;
    void deleteContacts(ArrayList orphanContacts) throws EngageInternalException;
}
