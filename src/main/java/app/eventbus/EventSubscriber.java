/*
 * Callback an Event consumer implements; EventBus.register stores such implementations.
 */
package app.eventbus;

/*
* 事件订阅者
* */
public interface EventSubscriber {
    void onEvent(Event event);
}
