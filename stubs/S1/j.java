package S1;

import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkDatabase;

import java.util.List;

/** Stand-in for WorkManager's Schedulers under its R8 name: b is schedule. */
public final class j {
    private j() {
    }

    public static void b(R1.b_2 configuration, WorkDatabase workDatabase, List schedulers) {
        Schedulers.schedule(configuration.configuration, workDatabase, schedulers);
    }
}
