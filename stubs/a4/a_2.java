package a4;

import java.lang.reflect.Type;

/**
 * Stand-in for Gson's TypeToken under its R8 name: the type that JSON is read as.
 */
public final class a_2<T> {
    public final Type type;

    public a_2(Type type) {
        this.type = type;
    }
}
