package com.pelvira;

import java.util.EnumMap;
import java.util.Map;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_310;
import net.minecraft.class_315;
import net.minecraft.class_3419;

/**
 * MuteUnFocused Client-side Mod
 * This mod automatically mutes all sounds when the game window loses focus
 * and restores the original volume settings when the window regains focus.
 */
@Environment(EnvType.CLIENT)
public class MuteUnFocusedClient implements ClientModInitializer {
    private final class_310 client = class_310.method_1551();
    /**
     * Starts true so no mute happens until the window is actually seen unfocused, and the first
     * focused tick changes nothing.
     */
    private boolean wasFocusedLastTick = true;
    
    // Store the original volume settings for all sound categories
    private final Map<class_3419, Double> previousVolumes = new EnumMap<>(class_3419.class);
    
    @Override
    public void onInitializeClient() {
        // Register a tick event to continuously check window focus status
        ClientTickEvents.END_CLIENT_TICK.register(this::checkWindowFocus);
    }
    
    /**
     * Check whether the window focus status has changed, and mute/unmute accordingly
     * @param client Minecraft client instance
     */
    private void checkWindowFocus(class_310 client) {
        // Get the current window focus status
        // Checks if the Minecraft window is currently in focus
        boolean isFocused = client.method_1569();
        
        // If focus status changed, mute or unmute all sounds accordingly
        if (isFocused != wasFocusedLastTick) {
            if (!isFocused) {
                // Window just lost focus, mute all sounds
                muteAllSounds();
            } else {
                // Window just regained focus, unmute all sounds to original volume
                unmuteAllSounds();
            }
            // Updated only on a change, so each focus loss mutes once and each regain restores
            // once.
            wasFocusedLastTick = isFocused;
        }
    }
    
    /**
     * Mute all sounds
     * This method will:
     * 1. Save the current volume of all sound categories that need to be muted
     * 2. Set the volume of all sound categories to 0 (mute)
     */
    private void muteAllSounds() {
        class_315 options = client.field_1690;
        
        // Iterate through all sound categories, save the current volume value, and set it to 0 (mute)
        for (class_3419 category : class_3419.values()) {
            // The saved value is read before zeroing; reversing these two calls would store 0 and
            // restore silence.
            previousVolumes.put(category, options.method_45578(category).method_41753());
            options.method_45578(category).method_41748(0.0);
        }
    }
    
    /**
     * Restore all sounds to original volume
     */
    private void unmuteAllSounds() {
        class_315 options = client.field_1690;
        
        // Categories without a saved value are left untouched, so a regain with nothing saved
        // changes no volume.
        for (class_3419 category : class_3419.values()) {
            // Only restore if we have a saved value for this category
            Double previousVolume = previousVolumes.get(category);
            // A category never muted keeps whatever volume it has now.
            if (previousVolume != null) {
                options.method_45578(category).method_41748(previousVolume);
            }
        }
        
        // Clear the map after restoring
        previousVolumes.clear();
    }
}
