package R1;

import androidx.work.Configuration;

/** Stand-in for WorkManager's Configuration under its R8 name: it holds the Configuration. */
public final class b_2 {
    public final Configuration configuration;

    public b_2(Configuration configuration) {
        this.configuration = configuration;
    }
}
