package Z1;

/** Stand-in for WorkManager's WorkGenerationalId under its R8 name: a is the work spec id. */
public final class j {
    public final String a;

    public j(String workSpecId) {
        this.a = workSpecId;
    }
}
