/*
 * An AgentResult subclass that adds no fields or behavior of its own.
 */
package app.wechat2;

import app.wechat.AgentResult;

public class EmptyResult extends AgentResult {
}
