package E2;

/**
 * Stand-in for Play services' Feature under its R8 name: an API feature's name and version.
 */
public final class c_2 {
    public final String name;
    public final long version;

    public c_2(String name, long version) {
        this.name = name;
        this.version = version;
    }
}
