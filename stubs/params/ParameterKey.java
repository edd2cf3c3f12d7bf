package params;

/**
 * Stand-in for Glance's ActionParameters.Key: a parameter's name.
 */
public final class ParameterKey {
    public final String name;

    public ParameterKey(String name) {
        this.name = name;
    }
}
