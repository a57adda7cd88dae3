package com.zaltevo.engage.core.domain.repo;

import com.zaltevo.engage.core.domain.model.EngageException;

import java.util.ArrayList;
import java.util.Map;

public interface UndeliveredContentRepository {

    /**
     * Each entry is the data map of one undelivered push.
     */
    ArrayList<Map<String, String>> getUndeliveredContents(String contentToken, String phoneNumber) throws EngageException;


}
