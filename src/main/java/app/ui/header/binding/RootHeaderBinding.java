package app.ui.header.binding;

/** The header's values; its builder collects them. */
public class RootHeaderBinding {
    public final int value;

    private RootHeaderBinding(int value) {
        this.value = value;
    }

    public static class Builder {
        private int value;

        public Builder setValue(int value) {
            this.value = value;
            return this;
        }

        public RootHeaderBinding build() {
            return new RootHeaderBinding(value);
        }
    }
}
