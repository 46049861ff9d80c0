// Stand-in for the game's text, which is not served: a key's translation in the loaded language, or the key.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public interface class_2561 {
    Map<String, String> language = new HashMap<>();

    static class_2561 method_43471(String key) {
        return () -> language.getOrDefault(key, key);
    }

    String getString();
}
