/*
 * Maps each upstream ApiResponse to its ConfigData and forwards it to a downstream collector. A
 * response whose code is not 200 makes emit throw. Otherwise the data is null-checked and emitted
 * downstream. EmitContinuation keeps the label and the result across a suspension in the
 * downstream emit, and its invokeSuspend calls emit again to resume. The MappedConfigFlow
 * constructor argument is not stored.
 */
package app.cache3;

import app.StringTable;
import app.feed.api.callback.AdLogger;
import app.network.api3.AdListener;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.Intrinsics;

public final class MappedConfigCollector implements FlowCollector {
    public final FlowCollector downstream;

    public MappedConfigCollector(FlowCollector flowCollector, MappedConfigFlow mappedConfigFlow) {
        this.downstream = flowCollector;
    }

    @DebugMetadata(c = "com.dn.dg.repo.SafeDataConfig$reqOnlineConfig$1$invokeSuspend$$inlined$map$1$2", f = "SafeDataConfig.kt", l = {138}, m = "emit")
    final class EmitContinuation extends ContinuationImpl {
        // Value the runtime resumes with; emit checks it for failure in state 1.
        public Object result;
        // The low bits hold the state, 0 or 1, and the sign bit marks a call that comes from
        // invokeSuspend as a resume.
        public int label;

        EmitContinuation(Continuation continuation) {
            super(continuation);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            // Setting the sign bit lets emit tell a resume from a fresh call: label 1 becomes
            // 0x80000001, and emit subtracts Integer.MIN_VALUE to get back 1.
            this.label |= Integer.MIN_VALUE;
            // The value argument is null because state 1 does not read it.
            return MappedConfigCollector.this.emit(null, this);
        }
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        try {
            EmitContinuation emitContinuation;
            resume: {
                // Reuse the continuation when resuming from a suspension.
                if (continuation instanceof EmitContinuation) {
                    emitContinuation = (EmitContinuation) continuation;
                    int flags = emitContinuation.label;
                    // Only a flagged continuation is reused, and the flag is cleared so the stored
                    // state is read plainly; without the flag a new EmitContinuation wraps the
                    // caller's continuation.
                    if ((flags & Integer.MIN_VALUE) != 0) {
                        emitContinuation.label = flags - Integer.MIN_VALUE;
                        break resume;
                    }
                }
                emitContinuation = new EmitContinuation(continuation);
            }
            Object result = emitContinuation.result;
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            int i = emitContinuation.label;
            if (i != 0) {
                if (i != 1) {
                    throw new IllegalStateException(((AdListener) StringTable.instance).decrypt(new byte[]{}));
                }
                AdLogger.throwOnFailure(result);
            } else {
                AdLogger.throwOnFailure(result);
                FlowCollector flowCollector = this.downstream;
                ApiResponse response = (ApiResponse) obj;
                // Any status other than 200 fails the whole collection with an exception instead
                // of emitting.
                if (response.getCode() != 200) {
                    throw new Exception(((AdListener) StringTable.instance).decrypt(new byte[]{}));
                }
                Object data = response.getData();
                // Intrinsics.checkNotNull throws a NullPointerException when a 200 response
                // carries no data.
                Intrinsics.checkNotNull(data);
                ConfigData configData = (ConfigData) data;
                // The label is set before emitting so that a resume lands in state 1.
                emitContinuation.label = 1;
                if (flowCollector.emit(configData, emitContinuation) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable th) {
            // Catching Throwable lets the checked Exception from the status check leave emit,
            // which declares no throws clause, as the same object.
            throw rethrow(th);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
