package com.zaltevo.engage.core.domain.repo;

import android.content.Context;

import com.zaltevo.engage.core.domain.model.EngageException;

/**
 * Downloads pushed content and reports the outcome of a download to the done URL.
 */
public interface TokenRepository {
    String fetchUrl(String getUrl, String jwt, int dpi) throws EngageException;

    void notifyDone(Context context, String doneUrl, String jwt, String responseCode) throws EngageException;
}
