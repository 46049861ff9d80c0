/*
 * Two mixins make debug option entries show and find translated names, both using the key from
 * TranslatableDebugOptions.getKey. The first wraps the constructor's read of the id's path string
 * and substitutes the translation when one exists. It also adds missing keys to the shared
 * missingTranslations set. The second wraps the String.contains test in method_72821, so an entry
 * matches when the search text appears in either its original string or its translation.
 */
package com.dradator.translatabledebugoptions.client.mixin;

import com.dradator.translatabledebugoptions.client.TranslatableDebugOptions;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.llamalad7.mixinextras.sugar.Local;

import java.util.Map;

import net.minecraft.class_11632;
import net.minecraft.class_2561;
import net.minecraft.class_2960;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

/**
 * Only holds the two nested mixin classes; the outer class itself carries no Mixin annotation.
 */
public class DebugOptionsScreenMixin {
    @Mixin(targets = "net.minecraft.class_11644$class_11647", priority = 999999)
    public static class OptionEntryMixin {
        @WrapOperation(
                method = "<init>(Lnet/minecraft/class_11644;Lnet/minecraft/class_2960;)V",
                at = @At(
                        value = "INVOKE",
                        target = "Lnet/minecraft/class_2960;method_12832()Ljava/lang/String;"
                )
        )
        private String entryNameHandler(class_2960 instance, Operation<String> original) {
            // Search uses the same getKey mapping, so the label shown and the text searched come
            // from one key.
            String key = TranslatableDebugOptions.getKey(instance);
            String translatedStr = class_2561.method_43471(key).getString();
            // An untranslated key comes back unchanged; warn about it only once
            if (translatedStr.equals(key) && !TranslatableDebugOptions.missingTranslations.contains(key)) {
                TranslatableDebugOptions.LOGGER.warn("[TranslatableDebugOptions] Missing translation for key: {}", key);
                // Recording the key after warning means later entries built for the same id skip
                // the log.
                TranslatableDebugOptions.missingTranslations.add(key);
            }

            // The translation replaces the id's path wherever the constructor used it; an
            // untranslated entry keeps the path.
            return translatedStr.equals(key) ? original.call(instance) : translatedStr;
        }
    }

    @Mixin(targets = "net.minecraft.class_11644$class_11648", priority = 999999)
    public static class OptionsListMixin {
        @WrapOperation(
                method = "method_72821(Ljava/lang/String;)V",
                at = @At(
                        value = "INVOKE",
                        target = "Ljava/lang/String;contains(Ljava/lang/CharSequence;)Z"
                )
        )
        private boolean searchHandler(String originalStr, CharSequence searchCharSeq, Operation<Boolean> original, @Local Map.Entry<class_2960, class_11632> entry) {
            // Lowercasing the query once lets both checks compare in one case: query "Fps" becomes
            // "fps" and matches a translation "Show FPS" lowered to "show fps".
            String searchStrLower = ((String) searchCharSeq).toLowerCase();
            // @Local gives the map entry being tested; for an untranslated key this yields the key
            // text itself.
            String translatedStrLower = class_2561.method_43471(TranslatableDebugOptions.getKey(entry.getKey())).getString().toLowerCase();

            // Match case-insensitively against both the original id and its translation
            return original.call(originalStr.toLowerCase(), searchStrLower) || original.call(translatedStrLower, searchStrLower);
        }
    }
}
