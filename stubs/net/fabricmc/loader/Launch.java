// Stand-in for Fabric Loader and the game: starts the mod, then runs a client tick a line of input.
package net.fabricmc.loader;

import java.util.Scanner;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_310;
import net.minecraft.class_3419;

public class Launch {
    public static void main(String[] args) throws Exception {
        String json = new String(Launch.class.getResourceAsStream("/fabric.mod.json").readAllBytes());
        ((ModInitializer) create(json, "main")).onInitialize();
        ((ClientModInitializer) create(json, "client")).onInitializeClient();
        class_310 client = class_310.method_1551();
        Scanner in = new Scanner(System.in);
        while (in.hasNext()) {
            String word = in.next();
            if (word.endsWith("focus")) {
                client.focused = word.equals("focus");
            } else {
                client.field_1690.method_45578(class_3419.valueOf(word.toUpperCase())).method_41748(Double.parseDouble(in.next()));
            }
            ClientTickEvents.END_CLIENT_TICK.fire(client);
            System.out.print("focused=" + client.method_1569());
            for (class_3419 category : class_3419.values()) {
                System.out.print(" " + category.name().toLowerCase() + "=" + client.field_1690.method_45578(category).method_41753());
            }
            System.out.println();
        }
    }

    private static Object create(String json, String entrypoint) throws Exception {
        // Reads only the first class of an entrypoint array, matched by exact spacing; Fabric
        // Loader parses the JSON and runs every listed entrypoint.
        return Class.forName(json.split("\"" + entrypoint + "\": \\[\"")[1].split("\"")[0]).getDeclaredConstructor().newInstance();
    }
}
