/*
 * Supplies thread pools sized from the processor count, plus a shared executor held by a singleton
 * instance.
 */
package com.huawei.hmf.tasks.support;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class BackgroundExecutors {
    public static final BackgroundExecutors instance = new BackgroundExecutors();
    public static final int CORE_POOL_SIZE;
    public static final int MAX_POOL_SIZE;
    public final androidx.camera.core.impl.utils.executor.a_2 serialExecutor = new androidx.camera.core.impl.utils.executor.a_2(7);

    static {
        // With 4 processors, CORE_POOL_SIZE is 5 and MAX_POOL_SIZE is 9.
        int availableProcessors = Runtime.getRuntime().availableProcessors();
        CORE_POOL_SIZE = availableProcessors + 1;
        MAX_POOL_SIZE = availableProcessors * 2 + 1;
    }

    public static ExecutorService newThreadPool() {
        ThreadPoolExecutor executor = new ThreadPoolExecutor(CORE_POOL_SIZE, MAX_POOL_SIZE, 1L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
        // Core threads also exit after one idle second, so a pool with no work holds no threads.
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }

    /**
     * Each call returns the same executor object from the singleton.
     */
    public static Executor getExecutor() {
        return instance.serialExecutor;
    }
}
