/*
 * A continuation that ignores the task it is given and builds a list from the collection captured
 * at construction: either the tasks themselves or their results.
 */
package com.huawei.hmf.tasks.support;

import com.huawei.hmf.tasks.Continuation;
import com.huawei.hmf.tasks.Task;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class ResultCollector implements Continuation {
    // 0: collect the tasks themselves, otherwise: collect their results
    public final int mode;
    public final Collection tasks;

    public ResultCollector(Collection collection, int mode) {
        this.mode = mode;
        this.tasks = collection;
    }

    @Override // com.huawei.hmf.tasks.Continuation
    public Object then(Task task) {
        switch (this.mode) {
            case 0: {
                // Copied into a new list so that later changes to the collection do not alter the
                // returned value.
                ArrayList list = new ArrayList(this.tasks.size());
                list.addAll(this.tasks);
                return list;
            }
            default: {
                ArrayList results = new ArrayList();
                Iterator it = this.tasks.iterator();
                while (it.hasNext()) {
                    // Results keep the collection's iteration order, one entry per task.
                    results.add(((Task) it.next()).getResult());
                }
                return results;
            }
        }
    }
}
