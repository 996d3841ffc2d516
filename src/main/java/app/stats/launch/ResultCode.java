/*
 * Lists a success value and eight kinds of task failure.
 */
package app.stats.launch;

public enum ResultCode {
    SUCCESS,
    FAIL_TASKING,
    FAIL_EXPIRES,
    FAIL_NET,
    FAIL_CONNECT_ERROR,
    FAIL_CONFIG_ERROR,
    FAIL_APIGET,
    FAIL_DEBUG,
    FAIL_ADFLAG;
}
