/*
 * Drives the mod through the stub client: tests flip the shared client's focus flag, fire the
 * end-of-tick event, and check every sound category's volume, expecting 0.0 while unfocused and
 * earlier levels on refocus.
 */
package com.pelvira;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_310;
import net.minecraft.class_3419;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class MuteUnFocusedTest {
    private static final class_310 CLIENT = class_310.method_1551();

    static {
        // Runs once for the whole class, because the client and tick event are static singletons
        // that all tests share.
        new MuteUnFocusedClient().onInitializeClient();
    }

    private static void tick(boolean focused) {
        CLIENT.focused = focused;
        ClientTickEvents.END_CLIENT_TICK.fire(CLIENT);
    }

    private static void assertVolumes(double music, double others) {
        for (class_3419 category : class_3419.values()) {
            assertEquals(category == class_3419.MUSIC ? music : others, CLIENT.field_1690.method_45578(category).method_41753());
        }
    }

    @BeforeEach
    void setMusicThenFocusedTick() {
        // Refocuses first because a previous test may leave the client unfocused, and the second
        // tick lets the mod see music at 0.3.
        tick(true);
        CLIENT.field_1690.method_45578(class_3419.MUSIC).method_41748(0.3);
        tick(true);
    }

    @Test
    void logsStartupLine() {
        PrintStream err = System.err;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setErr(new PrintStream(out));
        new MuteUnFocused().onInitialize();
        System.setErr(err);
        assertTrue(out.toString().contains("muteunfocused - Hello Fabric world!"));
    }

    @Test
    void mutesOnFocusLoss() {
        assertVolumes(0.3, 1.0);
        tick(false);
        assertVolumes(0.0, 0.0);
    }

    @Test
    void restoresOnFocusRegain() {
        tick(false);
        // A second unfocused tick checks that staying unfocused still lets 0.3 and 1.0 come back.
        tick(false);
        tick(true);
        assertVolumes(0.3, 1.0);
    }
}
