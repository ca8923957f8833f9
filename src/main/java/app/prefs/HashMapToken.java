/*
 * Captures HashMap<String, Object> at runtime for Gson, despite Java's type erasure.
 */
package app.prefs;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

public final class HashMapToken extends TypeToken<HashMap<String, Object>> {


}
