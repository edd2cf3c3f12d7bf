/*
 * Parses the string with Android's Uri and copies each distinct query parameter name into a
 * JSONObject, then returns the object's text.
 */
package decoder;

import android.net.Uri;

import org.json.JSONObject;

/**
 * Turns the query of a gateway return URL (for example {@code .../post_pay?success=true&data.message=Approved})
 * into a JSON object with one text value per parameter. A string with no '?' is read as the query
 * itself.
 */
public final class JsonDecoder {
    private JsonDecoder() {
    }

    public static String decode(String url) {
        // Example: "success=true" becomes "?success=true", so Uri reads it as a query, while a
        // full URL is kept as is.
        String query = url.indexOf('?') >= 0 ? url : "?" + url;
        Uri uri = Uri.parse(query);
        JSONObject json = new JSONObject();
        try {
            for (String name : uri.getQueryParameterNames()) {
                // getQueryParameter gives the first value of a repeated name, so a later value for
                // the same name is not copied.
                json.put(name, uri.getQueryParameter(name));
            }
        } catch (org.json.JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return json.toString();
    }
}
