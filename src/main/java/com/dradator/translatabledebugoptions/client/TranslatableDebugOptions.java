/*
 * Holds the mod's logger and a shared set of keys found without a translation, and builds each
 * debug option's translation key.
 */
package com.dradator.translatabledebugoptions.client;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.class_2960;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TranslatableDebugOptions {
    public static final Logger LOGGER = LoggerFactory.getLogger("translatabledebugoptions");
    public static final Set<String> missingTranslations = new HashSet<>();

    public static String getKey(class_2960 id) {
        // Parts minecraft and fps give debug_option.minecraft.fps.
        return "debug_option." + id.method_12836() + "." + id.method_12832();
    }
}
