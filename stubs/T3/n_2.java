package T3;

import a4.a_2;

import com.google.gson.Gson;

/**
 * Stand-in for Gson under its R8 name: b is fromJson(json, typeToken). Hands on to Gson.
 */
public final class n_2 {
    private final Gson gson = new Gson();

    public <T> T b(String json, a_2<T> typeToken) {
        return this.gson.fromJson(json, typeToken.type);
    }
}
