package core;

import java.util.List;

/**
 * Stand-in for CameraX's CameraIdentifier: the ids of one camera and its config; two are equal
 * when their ids are.
 */
public final class CameraKey {
    public final List ids;
    public final Object config;

    public CameraKey(List ids, Object config) {
        this.ids = ids;
        this.config = config;
    }

    /** The camera's id, the first of its ids. */
    public String getId() {
        return (String) this.ids.get(0);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CameraKey && this.ids.equals(((CameraKey) other).ids);
    }

    @Override
    public int hashCode() {
        return this.ids.hashCode();
    }

    @Override
    public String toString() {
        return "CameraIdentifier" + this.ids;
    }
}
