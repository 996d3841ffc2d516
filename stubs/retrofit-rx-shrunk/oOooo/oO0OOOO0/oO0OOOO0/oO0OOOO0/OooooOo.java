// Stands in for Retrofit's RxJava call adapter factory under the name the shrunk build of the app gives it, for the
// shrunk Observable stand-in (stubs/rxjava-shrunk): oO0OOOO0(scheduler) is createWithScheduler. Each subscription
// runs the call on the scheduler and hands the body to onNext, then completes; a failed call or an unsuccessful
// response delivers nothing, since the Observer stand-in has no onError; disposing cancels the call.
package oOooo.oO0OOOO0.oO0OOOO0.oO0OOOO0;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import oOO0oOOo.oO0OOOO0.oO0OOOO0.oOOOO.oOOoOO0O_2;
import oOO0oOOo.oO0OOOO0.oO0OOOO0.oOOOO.oOoOo00O_2;
import oOO0oOOo.oO0OOOO0.oO0OOOO0.oOOOO.oo00OOO_2;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Response;
import retrofit2.Retrofit;

public final class OooooOo extends CallAdapter.Factory {
    private final oOOoOO0O_2 scheduler;

    private OooooOo(oOOoOO0O_2 scheduler) {
        this.scheduler = scheduler;
    }

    public static OooooOo oO0OOOO0(oOOoOO0O_2 scheduler) {
        return new OooooOo(scheduler);
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        if (getRawType(returnType) != oOoOo00O_2.class || !(returnType instanceof ParameterizedType)) {
            return null;
        }
        final Type bodyType = getParameterUpperBound(0, (ParameterizedType) returnType);
        return new CallAdapter<Object, oOoOo00O_2<Object>>() {
            @Override
            public Type responseType() {
                return bodyType;
            }

            @Override
            public oOoOo00O_2<Object> adapt(final Call<Object> call) {
                return new oOoOo00O_2<Object>() {
                    @Override
                    protected void oOO0oOOo(final oo00OOO_2<? super Object> observer) {
                        final Call<Object> running = call.clone();
                        final oOO0oOOo.oO0OOOO0.oO0OOOO0.oO0OOOO0.oOOOO disposable =
                                new oOO0oOOo.oO0OOOO0.oO0OOOO0.oO0OOOO0.oOOOO() {
                                    @Override
                                    protected void oOOOO() {
                                        running.cancel();
                                    }
                                };
                        observer.oOOOO(disposable);
                        Runnable task = () -> {
                            Response<Object> response;
                            try {
                                response = running.execute();
                            } catch (IOException | RuntimeException e) {
                                return;
                            }
                            if (disposable.oO0OOOO0() || !response.isSuccessful() || response.body() == null) {
                                return;
                            }
                            observer.ooOO0(response.body());
                            if (!disposable.oO0OOOO0()) {
                                observer.oO0OOOO0();
                            }
                        };
                        if (scheduler == null) {
                            task.run();
                        } else {
                            scheduler.oOOOO(task);
                        }
                    }
                };
            }
        };
    }
}
