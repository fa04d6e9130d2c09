package app.startup;

import app.util.AppUtilsKt;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.startup.Initializer;

import dev.sluice.sluicebox.R;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Singleton class responsible for discovering and initializing all {@link Initializer}
 * instances declared in a metadata bundle.
 * <p>
 * This class scans for metadata entries tagged with the custom value defined in
 * {@code R.string.app_component_factory} and instantiates them accordingly.
 */
public final class ComponentInitializer {

    /**
     * Singleton instance.
     */
    public static volatile ComponentInitializer instance;

    /**
     * Lock object for thread-safe initialization.
     */
    public static final Object LOCK = new Object();

    /**
     * Application context used to access resources and create components.
     */
    public final Context appContext;

    /**
     * Set of discovered component classes.
     */
    public final HashSet<Class<?>> discoveredComponents;

    /**
     * Map of created component instances.
     */
    public final HashMap<Class<?>, Object> createdComponents;

    /**
     * Initializes internal state using the provided context.
     *
     * @param context The base context from which the application context is derived.
     */
    public ComponentInitializer(Context context) {
        // Keep the application context, not the given one, so this long-lived singleton never
        // holds a shorter-lived context such as an Activity.
        this.appContext = context.getApplicationContext();
        this.discoveredComponents = new HashSet<>();
        this.createdComponents = new HashMap<>();
    }

    /**
     * Returns the singleton instance of {@link ComponentInitializer}.
     * <p>
     * If the instance is not yet created, it will be initialized with the given context.
     * Thread-safe implementation is used to ensure only one instance is created.
     *
     * @param context The base context used to initialize the component system.
     * @return The singleton instance of {@link ComponentInitializer}.
     */
    public static ComponentInitializer getInstance(Context context) {
        // Double-checked locking: the outer check skips the lock once an instance exists, and the
        // inner check stops two threads that both saw null from creating two instances. The
        // volatile field makes the finished object visible to other threads. The context of later
        // calls is ignored.
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new ComponentInitializer(context);
                }
            }
        }
        return instance;
    }

    /**
     * Scans the metadata bundle for custom component declarations.
     * <p>
     * Adds valid component classes to the {@link #discoveredComponents} set and then
     * initializes each of them.
     *
     * @param metaData The metadata bundle to scan; nothing happens when it is {@code null}.
     */
    public final void discoverComponents(Bundle metaData) {
        // This marker value selects which metadata entries are components; it is read even when
        // the bundle is null.
        String value = appContext.getString(R.string.app_component_factory);
        if (metaData != null) {
            try {
                // One recursion set is shared by the whole pass, so a cycle spanning several
                // discovered classes is still caught.
                HashSet<Class<?>> initializing = new HashSet<>();
                for (String key : metaData.keySet()) {
                    // Entries whose value is not a String read as null and so never match the
                    // marker.
                    String itemValue = metaData.getString(key, null);
                    if (value.equals(itemValue)) {
                        // The metadata key must be a fully qualified class name; an unknown name
                        // aborts the whole scan.
                        Class<?> componentClass = Class.forName(key);
                        // Classes that do not implement Initializer are skipped silently.
                        if (Initializer.class.isAssignableFrom(componentClass)) {
                            discoveredComponents.add(componentClass);
                        }
                    }
                } for (Class<?> componentClass : discoveredComponents) {
                    // Creation starts only after every key is scanned. Classes already created,
                    // whether as a dependency or by an earlier call, come back from the cache and
                    // are not built again.
                    initializeComponent(componentClass, initializing);
                }
            } catch (ClassNotFoundException e) {
                throw new ComponentInitializationException(e);
            }
        }
    }

    /**
     * Initializes a component and its dependencies recursively.
     * <p>
     * Uses a recursion set to detect circular dependencies—if a cycle is detected,
     * an {@link IllegalStateException} is thrown with detailed information.
     *
     * @param componentClass The class of the component to initialize.
     * @param recursionSet   The classes currently being initialized.
     * @return An instance of the initialized component.
     * @throws IllegalStateException             If a circular dependency is detected.
     * @throws ComponentInitializationException If the component or one of its dependencies
     *                                           cannot be created.
     */
    @SuppressWarnings("UnusedReturnValue")
    public final Object initializeComponent(Class<?> componentClass, HashSet<Class<?>> recursionSet) {
        boolean traceEnabled = AppUtilsKt.isTraceEnabled();
        try {
            if (traceEnabled) {
                Trace.beginSection(componentClass.getSimpleName());
            }
            // A class still in the set is an ancestor in the current dependency chain, so reaching
            // it again means a cycle.
            if (recursionSet.contains(componentClass)) {
                throw new IllegalStateException(
                        "Cannot initialize " + componentClass.getName() + ". Cycle detected.");
            }
            Object instance;
            if (!createdComponents.containsKey(componentClass)) {
                // The class is marked before its dependencies are built, so a dependency leading
                // back to it hits the cycle check.
                recursionSet.add(componentClass);
                try {
                    @SuppressWarnings("unchecked") Class<? extends Initializer<?>> appComponentClass =
                            (Class<? extends Initializer<?>>) componentClass;
                    // Components need a no-argument constructor. If it is missing or not
                    // accessible, the error is wrapped below.
                    Constructor<? extends Initializer<?>> ctor =
                            appComponentClass.getDeclaredConstructor();
                    Initializer<?> component = ctor.newInstance();
                    List<Class<? extends Initializer<?>>> dependencies = component.dependencies();
                    if (!dependencies.isEmpty()) {
                        // Dependencies are built depth first, before this component's own create()
                        // runs.
                        for (Class<?> dependency : dependencies) {
                            if (!createdComponents.containsKey(dependency)) {
                                initializeComponent(dependency, recursionSet);
                            }
                        }
                    } instance = component.create(appContext);
                    // The class leaves the recursion set and enters the cache only after create()
                    // succeeds.
                    recursionSet.remove(componentClass);
                    createdComponents.put(componentClass, instance);
                } catch (Throwable e) {
                    throw new ComponentInitializationException(e);
                }
            } else {
                instance = createdComponents.get(componentClass);
            } return instance;
        } finally {
            Trace.endSection();
        }
    }
}
