package S1;

import androidx.work.impl.Scheduler;

/** Stand-in for WorkManager's Scheduler under its R8 name: a is cancel. */
public interface h_2 extends Scheduler {
    void a(String workSpecId);

    @Override
    default void cancel(String workSpecId) {
        this.a(workSpecId);
    }
}
