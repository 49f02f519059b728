// Stand-in for the game's client.
package net.minecraft;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    public final class_315 field_1690 = new class_315();
    /**
     * A plain settable field here, unlike the game's window-driven focus.
     */
    public boolean focused = true;

    public static class_310 method_1551() {
        return INSTANCE;
    }

    public boolean method_1569() {
        return focused;
    }
}
