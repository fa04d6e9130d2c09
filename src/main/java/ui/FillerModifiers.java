/*
 * Provides one Modifier object, held under several static names, that behaves as the empty
 * Modifier by forwarding each method to Modifier.Companion; subclasses add further names with the
 * same behavior.
 */
package ui;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The empty Modifier under the names this code reads it by: a Modifier that hands every call on
 * to Modifier.Companion, so it holds no element and then() returns the other modifier.
 */
public class FillerModifiers implements Modifier {
    /**
     * All eight fields point at this one instance, so they compare identical with ==; subclass
     * instances are separate objects.
     */
    public static final FillerModifiers EMPTY = new FillerModifiers();
    public static final FillerModifiers fillerModifier = EMPTY;
    public static final FillerModifiers instance = EMPTY;
    public static final FillerModifiers FillWidth = EMPTY;
    public static final FillerModifiers fillMaxWidth = EMPTY;
    public static final FillerModifiers c = EMPTY;
    public static final FillerModifiers DEFAULT = EMPTY;
    public static final FillerModifiers INSTANCE = EMPTY;

    protected FillerModifiers() {
    }

    /**
     * With no elements, foldIn and foldOut return initial untouched, as the companion does.
     */
    @Override
    public <R> R foldIn(R initial, Function2<? super R, ? super Modifier.Element, ? extends R> operation) {
        return Modifier.Companion.foldIn(initial, operation);
    }

    @Override
    public <R> R foldOut(R initial, Function2<? super Modifier.Element, ? super R, ? extends R> operation) {
        return Modifier.Companion.foldOut(initial, operation);
    }

    @Override
    public boolean any(Function1<? super Modifier.Element, Boolean> predicate) {
        return Modifier.Companion.any(predicate);
    }

    @Override
    public boolean all(Function1<? super Modifier.Element, Boolean> predicate) {
        return Modifier.Companion.all(predicate);
    }

    /**
     * Returns other itself, as the companion's then does, so this object never stays in a chain.
     */
    @Override
    public Modifier then(Modifier other) {
        return Modifier.Companion.then(other);
    }

    @Override
    public String toString() {
        return Modifier.Companion.toString();
    }
}
