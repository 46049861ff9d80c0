/*
 * Plays the stubbed debug screen over the paths fps and tps, checking the shown names and the
 * search.
 */
package com.dradator.translatabledebugoptions.client;

import static net.minecraft.client.main.Main.play;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

public class TranslatableDebugOptionsTest {
    @Test
    public void namesShowTranslationOrPath() throws Exception {
        // fps is translated, while tps, lacking a translation, shows its path.
        assertEquals(List.of("Frame rate", "tps"), play(List.of("fps", "tps"), ""));
        assertTrue(TranslatableDebugOptions.missingTranslations.contains("debug_option.minecraft.tps"));
    }

    @Test
    public void searchMatchesTranslationOrIdIgnoringCase() throws Exception {
        // RATE hits the translation and FPS hits the path, both despite case.
        assertEquals(List.of("Frame rate"), play(List.of("fps", "tps"), "RATE"));
        assertEquals(List.of("Frame rate"), play(List.of("fps", "tps"), "FPS"));
    }
}
