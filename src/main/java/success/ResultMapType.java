package success;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

/**
 * The type of the payment result, read from its JSON as a map.
 */
public final class ResultMapType extends TypeToken<HashMap<String, Object>> {
}
