package core.dispatch.queue;

/** An entry of a dispatch queue; its text names it. */
public class DispatchEntry {
    public String name;

    @Override
    public String toString() {
        return String.valueOf(name);
    }
}
