/*
 * Empty public class with no fields, methods or explicit constructors.
 */
package ad.kuaishou.agent;

public class AdView {
}
