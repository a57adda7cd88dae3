// Stand-in for the unserved Huawei HMS tasks library (com.huawei.hmf.tasks.TaskExecutors).
package com.huawei.hmf.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** Where task listeners run: on the completing thread ({@link #immediate}) or on the main thread. */
public final class TaskExecutors {
    private static final Executor IMMEDIATE = Runnable::run;
    private static final Executor UI = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };

    private TaskExecutors() {
    }

    public static Executor immediate() {
        return IMMEDIATE;
    }

    public static Executor uiThread() {
        return UI;
    }
}
