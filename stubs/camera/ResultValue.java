package camera;

/**
 * Stand-in for CameraX's LiveDataObservable.Result: a value or the error in its place.
 */
public final class ResultValue {
    public final Object value;
    public final Throwable error;

    public ResultValue(Object value, Throwable error) {
        this.value = value;
        this.error = error;
    }

    @Override
    public String toString() {
        return this.error != null ? "Error: " + this.error : String.valueOf(this.value);
    }
}
