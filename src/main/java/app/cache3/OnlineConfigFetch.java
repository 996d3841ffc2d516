/*
 * Runs one online config refresh as a suspend lambda. It builds a pipeline: a SafeFlow around
 * SignedConfigUpload produces the response, and MappedConfigFlow unwraps it. That flow is combined
 * with ErrorHandler in OooOOO0_2 and moved to a dispatcher with flowOn. The result is collected
 * into PrefsConfigSaver, which stores the ConfigData. Label 0 builds the pipeline and starts
 * collection, and label 1 resumes once a suspended collection finishes.
 */
package app.cache3;

import app.StringTable;
import app.feed.api.callback.AdLogger;
import app.network.api3.AdListener;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SafeFlow;
import oOOoOO0O.oO0OOOO0.ooOOOOO0.OooOOO0_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "", f = "SafeDataConfig.kt", l = {108}, m = "invokeSuspend")
public final class OnlineConfigFetch extends SuspendLambda implements Function2 {
    public int label;

    public OnlineConfigFetch(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The argument is ignored because this lambda captures no parameter.
        return (Continuation<Unit>) (Continuation) new OnlineConfigFetch(continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Each invoke starts a new instance at label 0.
        return ((OnlineConfigFetch) (Object) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            AdLogger.throwOnFailure(result);
            // Fetch the signed config, unwrap the response, fall back on errors and run off the caller's dispatcher.
            Flow flow = AdLogger.flowOn(new OooOOO0_2(new MappedConfigFlow(new SafeFlow<>(new SignedConfigUpload(null))), new ErrorHandler(null)), Dispatchers.oO0oo0O);
            PrefsConfigSaver prefsConfigSaver = new PrefsConfigSaver();
            // The label is set before collecting so that a resume after suspension lands in state
            // 1.
            this.label = 1;
            return flow.collect(prefsConfigSaver, this) == coroutineSingletons ? coroutineSingletons : Unit.INSTANCE;
        } else if (i != 1) {
            throw new IllegalStateException(((AdListener) StringTable.instance).decrypt(new byte[]{}));
        } else {
            // State 1 means collection has finished, so only the failure check on the result
            // remains.
            AdLogger.throwOnFailure(result);
            return Unit.INSTANCE;
        }
    }
}
