package com.zaltevo.engage.core.domain.repo;

import com.zaltevo.engage.core.domain.model.EngageException;

import java.util.ArrayList;

public interface UndeliveredContentRepository {

    /**
     * Returns a raw ArrayList, so callers must cast its elements.
     */
    ArrayList getUndeliveredContents(String contentToken, String phoneNumber) throws EngageException;


}
