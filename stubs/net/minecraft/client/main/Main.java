// Stand-in for the game's client and Fabric Loader, which are not served: loads the mod, plays its debug screen.
package net.minecraft.client.main;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_11632;
import net.minecraft.class_2561;
import net.minecraft.class_2960;

public class Main {
    static final Map<String, Method> handlers = new HashMap<>();

    static <T> T read(String file, Class<T> type) {
        return new Gson().fromJson(new InputStreamReader(Main.class.getResourceAsStream("/" + file)), type);
    }

    static Object wrap(String target, Object... args) throws Exception {
        Method handler = handlers.get(target);
        return handler.invoke(handler.getDeclaringClass().getConstructor().newInstance(), args);
    }

    public static List<String> play(List<String> paths, String search) throws Exception {
        JsonObject mod = read("fabric.mod.json", JsonObject.class);
        class_2561.language.putAll(read("assets/" + mod.get("id").getAsString() + "/lang/en_us.json", Map.class));
        JsonObject config = read(mod.getAsJsonArray("mixins").get(0).getAsString(), JsonObject.class);
        for (var mixin : config.getAsJsonArray("client")) {
            // Unlike Mixin, which rewrites bytecode, this stub just calls the mixin methods by
            // reflection, keyed by their first @At target.
            for (Method handler : Class.forName(config.get("package").getAsString() + "." + mixin.getAsString()).getDeclaredMethods()) {
                handler.setAccessible(true);
                handlers.put(handler.getAnnotation(WrapOperation.class).at()[0].target(), handler);
            }
        }
        List<String> names = new ArrayList<>();
        for (String path : paths) {
            class_2960 id = new class_2960("minecraft", path);
            if ((Boolean) wrap("Ljava/lang/String;contains(Ljava/lang/CharSequence;)Z", path, search,
                    (Operation<Boolean>) a -> ((String) a[0]).contains((String) a[1]), Map.entry(id, new class_11632()))) {
                names.add((String) wrap("Lnet/minecraft/class_2960;method_12832()Ljava/lang/String;", id,
                        (Operation<String>) a -> ((class_2960) a[0]).method_12832()));
            }
        }
        return names;
    }

    /**
     * Unlike the game's launcher, which starts the client, this prints the names for
     * comma-separated paths and an optional search.
     */
    public static void main(String[] args) throws Exception {
        play(List.of(args[0].split(",")), args.length > 1 ? args[1] : "").forEach(System.out::println);
    }
}
