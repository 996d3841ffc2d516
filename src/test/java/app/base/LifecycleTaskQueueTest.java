package app.base;

import static org.junit.Assert.assertEquals;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LifecycleTaskQueueTest {

    private static final class Owner implements LifecycleOwner {
        final LifecycleRegistry registry = new LifecycleRegistry(this);

        @NonNull
        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }

    /** A task posted after create but before resume runs once the owner resumes. */
    @Test
    public void taskPostedBeforeResumeRunsOnResume() {
        Owner owner = new Owner();
        LifecycleTaskQueue queue = new LifecycleTaskQueue(owner);
        owner.registry.setCurrentState(Lifecycle.State.CREATED);
        List<String> ran = new ArrayList<>();
        queue.post(() -> ran.add("task"));
        assertEquals(0, ran.size());

        owner.registry.setCurrentState(Lifecycle.State.RESUMED);

        assertEquals(1, ran.size());
    }
}
