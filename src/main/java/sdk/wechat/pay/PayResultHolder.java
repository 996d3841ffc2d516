/*
 * Keeps one shared instance in a public static field, created on demand.
 */
package sdk.wechat.pay;

public class PayResultHolder {
    public static PayResultHolder instance;
}
