// Stands in for the shrunk library holder that keeps the app's shared Gson (written by the app's Dagger Gson provider).
package oooo0OOo.oO0OOOO0.oO0OOOO0;

public final class oO0OOOO0 {
    public static com.google.gson.Gson oOOOO;
}
