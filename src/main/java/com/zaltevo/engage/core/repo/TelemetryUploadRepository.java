/*
 * Uploads a list of TelemetryEvent objects with AnalyticsMetadata through a Context. A separate
 * retry entry point has the same parameters, and both report failure as EngageException.
 */
package com.zaltevo.engage.core.repo;

import android.content.Context;

import com.zaltevo.engage.core.domain.model.EngageException;
import com.zaltevo.engage.core.repo.model.AnalyticsMetadata;
import com.zaltevo.engage.core.service.analytics.TelemetryEvent;

import java.util.List;

public interface TelemetryUploadRepository {

    void uploadEvents(Context context, List<TelemetryEvent> events, AnalyticsMetadata analyticsMetadata) throws EngageException;

    void retryUploadEvents(Context context, List<TelemetryEvent> events, AnalyticsMetadata analyticsMetadata) throws EngageException;
}
