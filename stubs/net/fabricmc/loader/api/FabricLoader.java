// Stand-in for Fabric Loader: launches the mods on the class path and runs their mixins' TAIL handlers.
package net.fabricmc.loader.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.*;
import net.fabricmc.api.ModInitializer;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public final class FabricLoader {
    private static final ClassLoader CLASSES = FabricLoader.class.getClassLoader();
    private static FabricLoader instance;
    private final Set<String> otherMods;
    private final Map<String, ModContainer> mods = new HashMap<>();
    private final Map<String, List<Handler>> tailHandlers = new HashMap<>();

    private record Handler(Object mixin, Method method) {}

    private FabricLoader(Set<String> otherMods) { this.otherMods = otherMods; }

    public static FabricLoader getInstance() { return instance; }
    /**
     * Ids handed to launch count as loaded though they have no container; Fabric reports only mods
     * it actually found.
     */
    public boolean isModLoaded(String id) { return mods.containsKey(id) || otherMods.contains(id); }
    public Optional<ModContainer> getModContainer(String id) { return Optional.ofNullable(mods.get(id)); }

    public static void launch(String... otherMods) throws Exception {
        instance = new FabricLoader(Set.of(otherMods));
        List<String> entrypoints = new ArrayList<>();
        for (URL url : Collections.list(CLASSES.getResources("fabric.mod.json"))) {
            JsonObject mod = read(url);
            instance.mods.put(mod.get("id").getAsString(), new ModContainer(url));
            // A mod json without mixins or entrypoints.main throws here, and each entrypoint must
            // be a plain class name; Fabric treats both keys as optional and also accepts object
            // entries.
            for (JsonElement config : mod.getAsJsonArray("mixins")) instance.readMixins(read(CLASSES.getResource(config.getAsString())));
            for (JsonElement main : mod.getAsJsonObject("entrypoints").getAsJsonArray("main")) entrypoints.add(main.getAsString());
        }
        for (String main : entrypoints) ((ModInitializer) Class.forName(main).getConstructor().newInstance()).onInitialize();
    }

    private static JsonObject read(URL url) throws Exception {
        try (InputStream in = url.openStream()) { return JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject(); }
    }

    @SuppressWarnings("unchecked")
    private void readMixins(JsonObject config) throws Exception {
        for (JsonElement name : config.getAsJsonArray("mixins")) {
            String className = config.get("package").getAsString() + "." + name.getAsString();
            ClassNode node = new ClassNode();
            try (InputStream in = CLASSES.getResourceAsStream(className.replace('.', '/') + ".class")) { new ClassReader(in).accept(node, 0); }
            List<Type> targets = new ArrayList<>();
            for (AnnotationNode annotation : node.invisibleAnnotations) {
                if (annotation.desc.equals(Type.getDescriptor(Mixin.class))) targets.addAll((List<Type>) annotation.values.get(annotation.values.indexOf("value") + 1));
            }
            Object mixin = Class.forName(className).getConstructor().newInstance();
            for (Method method : mixin.getClass().getDeclaredMethods()) {
                Inject inject = method.getAnnotation(Inject.class);
                // Only TAIL injections are kept; Mixin also applies HEAD, RETURN and other points,
                // which never run here.
                if (inject == null || Arrays.stream(inject.at()).noneMatch(at -> at.value().equals("TAIL"))) continue;
                method.setAccessible(true);
                for (Type target : targets) {
                    for (String targetMethod : inject.method()) {
                        tailHandlers.computeIfAbsent(target.getClassName() + "." + targetMethod, k -> new ArrayList<>()).add(new Handler(mixin, method));
                    }
                }
            }
        }
    }

    /**
     * Handlers fire only where stub code calls this method, while Mixin weaves them into the
     * target so every call runs them.
     */
    public void tail(Class<?> owner, String method, Object... args) {
        for (Handler handler : tailHandlers.getOrDefault(owner.getName() + "." + method, List.of())) {
            Object[] withInfo = Arrays.copyOf(args, args.length + 1);
            withInfo[args.length] = new CallbackInfo(method, false);
            try {
                handler.method().invoke(handler.mixin(), withInfo);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
