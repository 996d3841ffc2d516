/*
 * Flow body, run inside a SafeFlow, that builds a signed and encoded request from AppConfigRepo's
 * configs, calls ConfigApi.fetch, and emits the response to the flow's collector. The configs are
 * sorted with NameComparator and rendered with buildQuery(..., true). A StringTable string and the
 * app key are appended to form a sign source, which ByteString calls turn into a sign. The sign is
 * added as one more pair, and the full query from buildQuery(..., false) is transformed again
 * before it is sent. Label 0 prepares and fetches, label 1 resumes after fetch, and label 2
 * resumes after emit.
 */
package app.cache3;

import app.StringTable;
import app.feed.api.callback.AdLogger;
import app.network.api3.AdListener;

import java.util.List;

import kotlinx.coroutines.flow.FlowCollector;

import app.util.bytes2.StringHelper;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import okio.ByteString;

@DebugMetadata(c = "", f = "SafeDataConfig.kt", l = {84, 84}, m = "invokeSuspend")
public final class SignedConfigUpload extends SuspendLambda implements Function2 {
    // Keeps the collector across the fetch suspension; it is cleared before emit.
    public Object collector;
    public int label;

    public SignedConfigUpload(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        SignedConfigUpload signedConfigUpload = new SignedConfigUpload(continuation);
        signedConfigUpload.collector = obj;
        return (Continuation<Unit>) (Continuation) signedConfigUpload;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((SignedConfigUpload) (Object) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        FlowCollector flowCollector;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    throw new IllegalStateException(((AdListener) StringTable.instance).decrypt(new byte[]{}));
                }
                // State 2: emit has finished, so the body is done.
                AdLogger.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            // State 1: obj now holds fetch's response, and control falls through to emit.
            flowCollector = (FlowCollector) this.collector;
            AdLogger.throwOnFailure(obj);
        } else {
            AdLogger.throwOnFailure(obj);
            flowCollector = (FlowCollector) this.collector;
            AppConfigRepo appConfigRepo = AppConfigRepo.INSTANCE;
            List loadConfigs = appConfigRepo.loadConfigs();
            AdListener adListener = (AdListener) StringTable.instance;
            // Sorting fixes the pair order before signing; loadConfigs is sorted and later
            // extended in place, so it must be a mutable list.
            AdLogger.sortWith(loadConfigs, new NameComparator());
            String signSource = StringHelper.builderOf(appConfigRepo.buildQuery(loadConfigs, true)).append(adListener.decrypt(new byte[]{})).append(appConfigRepo.getSettings().getAppKey()).toString();
            String str = AppConfigRepo.KEY;
            // Records the sign source under AppConfigRepo.KEY, prefixed by a StringTable string;
            // the final query is recorded the same way further down.
            AdLogger.saveValue(appConfigRepo, str, adListener.decrypt(new byte[]{}) + signSource);
            ByteString.Companion companion = ByteString.Companion;
            String sign = companion.oO0oo0O(signSource).o00Oo000().OooooOo();
            String signKey = adListener.decrypt(new byte[]{});
            // The sign pair is appended after the sign source was built, so it sits at the end of
            // the list and is not part of its own source.
            loadConfigs.add(new Pair(signKey, sign));
            String query = appConfigRepo.buildQuery(loadConfigs, false);
            AdLogger.saveValue(appConfigRepo, str, adListener.decrypt(new byte[]{}) + query);
            String encodedQuery = companion.oO0oo0O(query).oOOOO();
            ConfigStore configStore = ConfigStore.INSTANCE;
            ConfigApi configApi = (ConfigApi) ConfigStore.apiLazy.getValue();
            // The collector is saved in a field before fetching because the local variable does
            // not survive a suspension.
            this.collector = flowCollector;
            this.label = 1;
            obj = configApi.fetch(encodedQuery, this);
            // If fetch returns without suspending, obj already holds the response and flows
            // straight into emit, the same as a resume in state 1.
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        this.collector = null;
        this.label = 2;
        if (flowCollector.emit(obj, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }
}
