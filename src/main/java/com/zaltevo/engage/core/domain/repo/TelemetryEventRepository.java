/*
 * Delivers telemetry events through a Context, as an untyped list, as a typed TelemetryEvent list,
 * or as a retry of such a list. Each delivery may throw EngageException or EngageConfigException,
 * while storeEvents only saves events locally.
 */
package com.zaltevo.engage.core.domain.repo;

import android.content.Context;

import com.zaltevo.engage.core.domain.model.EngageException;
import com.zaltevo.engage.core.service.analytics.TelemetryEvent;
import com.zaltevo.engage.core.util.exception.EngageConfigException;
import com.zaltevo.engage.core.util.exception.EngageInternalException;

import java.util.ArrayList;
import java.util.List;

public interface TelemetryEventRepository {
    /**
     * The raw ArrayList type admits elements of any type, unlike the typed TelemetryEvent lists
     * the other methods take.
     */
    void deliverEvents(Context context, ArrayList uncategorizedEvents) throws EngageException, EngageConfigException;

    void deliverEventList(Context context, List<TelemetryEvent> eventList) throws EngageException, EngageConfigException;

    void retryDeliverEvents(Context context, List<TelemetryEvent> eventList) throws EngageException, EngageConfigException;

    void storeEvents(List<TelemetryEvent> events) throws EngageInternalException;
}
