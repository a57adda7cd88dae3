package com.zaltevo.engage.core.repo;

import android.content.Context;

/**
 * Schedules the SDK's background work for the given Context.
 */
public interface ContextRepository {

    void scheduleTasks(Context context);

    void scheduleRetry(Context context);
}
