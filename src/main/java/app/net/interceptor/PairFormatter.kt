/*
 * Renders a pair as key=value, e.g. ("a", "1") gives a=1.
 */
package app.net.interceptor

val PairFormatter = { kv: Pair<String, String> -> "${kv.first}=${kv.second}" }
