/*
 * Wraps one MutableState in a no-argument action whose index, fixed at construction, chooses the
 * update. Most indices write Boolean.FALSE and a group of them write null. The rest toggle a
 * Boolean, step a File to its parent, add one to a number, or hand the state to
 * CatalogItem.setFlag or ChannelGuideKt.resetSelection. Index 0 changes nothing and returns the
 * current value as a List, while every other branch returns Unit. The second constructor always
 * builds the index 11 form.
 */
package app.ui;

import app.common.CatalogItem;
import app.epg2.ChannelGuideKt;
import app.epg3.DvrScheduler;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

import java.io.File;
import java.util.List;

/** Réinitialise ou met à jour la valeur d’un MutableState du composant. */
public final class ResetStateAction extends Lambda implements Function0 {
    public final MutableState state;
    public final int index;

    /**
     * The state is held by reference, so each invoke reads and writes the live value rather than a
     * copy taken at construction.
     */
    public ResetStateAction(MutableState mutableState, int n) {
        super(0);
        this.index = n;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            default: {
                Boolean bl = Boolean.FALSE;
                this.state.setValue(bl);
                return Unit.INSTANCE;
            }
            case 28: {
                CatalogItem.setFlag(this.state, false);
                return Unit.INSTANCE;
            }
            case 27: {
                Boolean bl = Boolean.FALSE;
                this.state.setValue(bl);
                return Unit.INSTANCE;
            }
            case 26: {
                Boolean bl = Boolean.FALSE;
                this.state.setValue(bl);
                return Unit.INSTANCE;
            }
            case 25: {
                Boolean bl = Boolean.FALSE;
                this.state.setValue(bl);
                return Unit.INSTANCE;
            }
            case 24: {
                Boolean bl = Boolean.FALSE;
                this.state.setValue(bl);
                return Unit.INSTANCE;
            }
            case 23: {
                Boolean bl = Boolean.FALSE;
                this.state.setValue(bl);
                return Unit.INSTANCE;
            }
            case 22: {
                Boolean bl = Boolean.FALSE;
                this.state.setValue(bl);
                return Unit.INSTANCE;
            }
            case 21: {
                Boolean bl = Boolean.FALSE;
                this.state.setValue(bl);
                return Unit.INSTANCE;
            }
            case 20: {
                Boolean bl = Boolean.FALSE;
                this.state.setValue(bl);
                return Unit.INSTANCE;
            }
            case 19: {
                Boolean bl = Boolean.FALSE;
                this.state.setValue(bl);
                return Unit.INSTANCE;
            }
            case 18: {
                // Indices 6, 8, 9, 10, 12, 13, 14, 15 and 18 clear the state to null instead of
                // writing false, so the state must accept a null value.
                this.state.setValue(null);
                return Unit.INSTANCE;
            }
            case 17: {
                Boolean bl = Boolean.FALSE;
                this.state.setValue(bl);
                return Unit.INSTANCE;
            }
            case 16: {
                Boolean bl = Boolean.FALSE;
                this.state.setValue(bl);
                return Unit.INSTANCE;
            }
            case 15: {
                this.state.setValue(null);
                return Unit.INSTANCE;
            }
            case 14: {
                this.state.setValue(null);
                return Unit.INSTANCE;
            }
            case 13: {
                this.state.setValue(null);
                return Unit.INSTANCE;
            }
            case 12: {
                this.state.setValue(null);
                return Unit.INSTANCE;
            }
            case 11: {
                // Index 11, which the second constructor also uses, hands the whole state to
                // ChannelGuideKt.resetSelection instead of writing it here.
                ChannelGuideKt.resetSelection(this.state);
                return Unit.INSTANCE;
            }
            case 10: {
                this.state.setValue(null);
                return Unit.INSTANCE;
            }
            case 9: {
                this.state.setValue(null);
                return Unit.INSTANCE;
            }
            case 8: {
                this.state.setValue(null);
                return Unit.INSTANCE;
            }
            case 7: {
                Boolean bl = Boolean.FALSE;
                this.state.setValue(bl);
                return Unit.INSTANCE;
            }
            case 6: {
                this.state.setValue(null);
                return Unit.INSTANCE;
            }
            case 5: {
                MutableState state = this.state;
                // Unboxing to boolean throws NullPointerException if the state holds null, and
                // ClassCastException if it holds something other than a Boolean.
                boolean bl = (Boolean)state.getValue();
                // XOR with true negates the value, so each call turns true into false and false
                // into true.
                state.setValue(bl ^ true);
                return Unit.INSTANCE;
            }
            case 4: {
                MutableState state = this.state;
                File file = (File)state.getValue();
                // Each call moves one directory up, so a file at a/b/c becomes a/b. At a top-level
                // path getParentFile returns null, and a null state stays null.
                state.setValue(file != null ? file.getParentFile() : null);
                return Unit.INSTANCE;
            }
            case 3: {
                MutableState state = this.state;
                // The stored value is read as a Number and replaced by its int value plus one, so
                // 4 becomes 5, and Integer.MAX_VALUE wraps to Integer.MIN_VALUE.
                state.setValue(((Number)state.getValue()).intValue() + 1);
                return Unit.INSTANCE;
            }
            case 2: {
                Boolean bl = Boolean.FALSE;
                this.state.setValue(bl);
                return Unit.INSTANCE;
            }
            case 1: {
                Boolean bl = Boolean.FALSE;
                this.state.setValue(bl);
                return Unit.INSTANCE;
            }
            case 0: 
        }
        // Index 0 is the only branch that reads without writing. The cast throws
        // ClassCastException if the state holds anything other than a List, and a null value is
        // returned as null.
        return (List)((MutableState)this.state).getValue();
    }

    /**
     * Fixes the index at 11 and keeps the given state, so invoke always routes to
     * ChannelGuideKt.resetSelection.
     */
    public ResetStateAction(kotlinx.coroutines.CoroutineScope scope, J.c0_2 mutableState, DvrScheduler scheduler) {
        super(0);
        this.index = 11;
        this.state = mutableState;
    }
}
