/*
 * Flow of ConfigData that collects its upstream through a MappedConfigCollector around the
 * caller's collector, so upstream responses arrive as ConfigData.
 */
package app.cache3;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class MappedConfigFlow implements Flow<ConfigData> {
    public final Flow upstream;

    public MappedConfigFlow(Flow flow) {
        this.upstream = flow;
    }

    @Override
    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object collect = this.upstream.collect(new MappedConfigCollector(flowCollector, this), continuation);
        // Passes the suspension marker through so the caller suspends; otherwise collection has
        // finished and Unit is returned.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
