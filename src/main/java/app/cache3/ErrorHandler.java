/*
 * Provides the error fallback for a config flow. Given a flow collector and a throwable, it logs
 * the throwable's message through AdLogger. It then emits a replacement ConfigData: the payload
 * parsed from PrefsCache's stored entry, or a newly built ConfigData when there is no entry or the
 * parse gives null. Label 0 does this work and may suspend in emit, and label 1 is the resume
 * after emit.
 */
package app.cache3;

import app.StringTable;
import app.feed.api.callback.AdLogger;
import app.network.api3.AdListener;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "", f = "SafeDataConfig.kt", l = {93}, m = "invokeSuspend")
public final class ErrorHandler extends SuspendLambda implements Function3 {
    // Holds the throwable passed to invoke so that invokeSuspend can read its message.
    public Object cause;
    public Object collector;
    // State of the coroutine: 0 before emit and 1 after it; invokeSuspend rejects any other value.
    public int label;

    public ErrorHandler(Continuation continuation) {
        // Arity 3 matches the Function3 call shape of collector, cause and continuation.
        super(3, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object th, Object continuation) {
        FlowCollector flowCollector = (FlowCollector) obj;
        Throwable cause = (Throwable) th;
        Continuation cont = (Continuation) continuation;
        // Each invoke gets a fresh instance, so the collector and cause of one call are never
        // shared with another.
        ErrorHandler errorHandler = new ErrorHandler(cont);
        errorHandler.collector = flowCollector;
        errorHandler.cause = cause;
        return errorHandler.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            AdLogger.throwOnFailure(result);
            FlowCollector flowCollector = (FlowCollector) this.collector;
            Throwable th = (Throwable) this.cause;
            AdLogger.logMessage(flowCollector, null, ((AdListener) StringTable.instance).decrypt(new byte[]{}) + th.getMessage(), 1);
            CacheEntry loadEntry = PrefsCache.INSTANCE.loadEntry();
            // The stored entry may be absent, so parsePayload is only called on a non-null entry.
            ConfigData parsePayload = loadEntry != null ? loadEntry.parsePayload() : null;
            // Without a stored config, emit a default one instead.
            if (parsePayload == null) {
                parsePayload = new ConfigData(null, null, null, null, null, 0L, true, 63);
            }
            // The collector is cleared before suspending because state 1 no longer needs it.
            this.collector = null;
            this.label = 1;
            // If emit suspends, the marker is returned and the runtime later calls invokeSuspend
            // again with label 1.
            if (flowCollector.emit(parsePayload, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i != 1) {
            throw new IllegalStateException(((AdListener) StringTable.instance).decrypt(new byte[]{}));
        } else {
            AdLogger.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}
