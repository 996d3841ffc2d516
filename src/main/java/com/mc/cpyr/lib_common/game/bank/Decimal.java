package com.mc.cpyr.lib_common.game.bank;

/** How many decimal places a reward amount shows; {@link #unit} is that number. */
public enum Decimal {
    NO_DECIMAL(0),
    ONE_DECIMAL(1),
    TWO_DECIMAL(2),
    THREE_DECIMAL(3);

    public final int unit;

    Decimal(int unit) {
        this.unit = unit;
    }

    public int getUnit() {
        return unit;
    }
}
