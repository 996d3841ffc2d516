// Stands in for the shrunk library holder that keeps the app's shared Gson (written by the app's Dagger Gson provider)
// and parses with it.
package oooo0OOo.oO0OOOO0.oO0OOOO0;

public final class oO0OOOO0 {
    public static com.google.gson.Gson oOOOO;

    /** The shared Gson's fromJson (a plain Gson before the provider has run), as the app's JSON mappers call it. */
    public static <T> T oO0oo0O(String json, Class<T> type) {
        com.google.gson.Gson gson = oOOOO != null ? oOOOO : new com.google.gson.Gson();
        return gson.fromJson(json, type);
    }
}
