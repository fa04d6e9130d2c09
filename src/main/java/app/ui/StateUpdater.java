/*
 * Turns a one-argument callback into a write to one MutableState, with the index fixed at
 * construction choosing how the argument is read. Several indices store the argument itself,
 * whether a List, String, DvrRecording or SortOption. Others store b() or a() of a Z.n_2 value,
 * and index 21 stores a fixed message whatever the input. Indices 2 and 25 instead return a new
 * ValueCallbackRunner over the state, tagged 0 or 1, and every other branch returns Unit. Each
 * branch first casts the argument and passes it with a label to E4.k_2.f.
 */
package app.ui;

import app.epg2.ChannelGuideKt;
import app.live.DvrRecording;
import app.ondemand.SortOption;
import app.player.ValueCallbackRunner;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

import java.util.List;

/** Stocke l'objet reçu dans le [MutableState] correspondant (mise à jour réactive). */
public final class StateUpdater extends Lambda implements Function1 {
    public final MutableState state;
    public final int index;

    /**
     * Only the reference to the state is kept, so several updaters built over the same state all
     * write to the same value.
     */
    public StateUpdater(MutableState mutableState, int n) {
        super(1);
        this.index = n;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object object) {
        // The field is read once into a local, so every branch below writes through the same
        // reference.
        MutableState mutableState = this.state;
        switch (this.index) {
            case 0: {
                // In any branch, an argument of the wrong type throws ClassCastException at the
                // cast, before the state is written, so the previous value stays in place.
                List it = (List)object;
                E4.k_2.f("it", it);
                mutableState.setValue(it);
                return Unit.INSTANCE;
            }
            case 1: {
                Z.n_2 it = (Z.n_2)object;
                E4.k_2.f("state", it);
                // Indices 1 and 3 through 9 store the result of b() rather than the Z.n_2 object,
                // so the state holds that derived value.
                mutableState.setValue(it.b());
                return Unit.INSTANCE;
            }
            case 2: {
                E4.k_2.f("$this$DisposableEffect", (DisposableEffectScope)object);
                // Here the argument is a DisposableEffectScope that is only passed to E4.k_2.f.
                // The caller gets back a ValueCallbackRunner built with the state and tag 0,
                // instead of Unit.
                return new ValueCallbackRunner(mutableState, 0);
            }
            case 3: {
                Z.n_2 it = (Z.n_2)object;
                E4.k_2.f("it", it);
                mutableState.setValue(it.b());
                return Unit.INSTANCE;
            }
            case 4: {
                Z.n_2 it = (Z.n_2)object;
                E4.k_2.f("it", it);
                mutableState.setValue(it.b());
                return Unit.INSTANCE;
            }
            case 5: {
                Z.n_2 it = (Z.n_2)object;
                E4.k_2.f("it", it);
                mutableState.setValue(it.b());
                return Unit.INSTANCE;
            }
            case 6: {
                Z.n_2 it = (Z.n_2)object;
                E4.k_2.f("it", it);
                mutableState.setValue(it.b());
                return Unit.INSTANCE;
            }
            case 7: {
                Z.n_2 it = (Z.n_2)object;
                E4.k_2.f("it", it);
                mutableState.setValue(it.b());
                return Unit.INSTANCE;
            }
            case 8: {
                Z.n_2 it = (Z.n_2)object;
                E4.k_2.f("it", it);
                mutableState.setValue(it.b());
                return Unit.INSTANCE;
            }
            case 9: {
                Z.n_2 it = (Z.n_2)object;
                E4.k_2.f("it", it);
                mutableState.setValue(it.b());
                return Unit.INSTANCE;
            }
            case 10: {
                DvrRecording it = (DvrRecording)object;
                E4.k_2.f("it", it);
                mutableState.setValue(it);
                return Unit.INSTANCE;
            }
            case 11: {
                String it = (String)object;
                E4.k_2.f("it", it);
                float spacing = ChannelGuideKt.spacing;
                mutableState.setValue(it);
                return Unit.INSTANCE;
            }
            case 12: {
                String it = (String)object;
                E4.k_2.f("it", it);
                float spacing = ChannelGuideKt.spacing;
                mutableState.setValue(it);
                return Unit.INSTANCE;
            }
            case 13: {
                SortOption it = (SortOption)object;
                E4.k_2.f("it", it);
                mutableState.setValue(it);
                return Unit.INSTANCE;
            }
            case 14: {
                String it = (String)object;
                E4.k_2.f("it", it);
                mutableState.setValue(it);
                return Unit.INSTANCE;
            }
            case 15: {
                String it = (String)object;
                // Indices 15 to 19 and 22 label their argument as a message, but they store it
                // exactly as indices 11, 12, 14, 20, 23 and 24 store theirs.
                E4.k_2.f("message", it);
                mutableState.setValue(it);
                return Unit.INSTANCE;
            }
            case 16: {
                String it = (String)object;
                E4.k_2.f("message", it);
                mutableState.setValue(it);
                return Unit.INSTANCE;
            }
            case 17: {
                String it = (String)object;
                E4.k_2.f("message", it);
                mutableState.setValue(it);
                return Unit.INSTANCE;
            }
            case 18: {
                String it = (String)object;
                E4.k_2.f("message", it);
                mutableState.setValue(it);
                return Unit.INSTANCE;
            }
            case 19: {
                String it = (String)object;
                E4.k_2.f("message", it);
                mutableState.setValue(it);
                return Unit.INSTANCE;
            }
            case 20: {
                String it = (String)object;
                E4.k_2.f("it", it);
                mutableState.setValue(it);
                return Unit.INSTANCE;
            }
            case 21: {
                E4.k_2.f("it", (String)object);
                // The incoming string is discarded: every call with index 21 writes the same fixed
                // text, so after the first call repeated calls leave the state unchanged.
                mutableState.setValue("EPG time offset reset to provider time");
                return Unit.INSTANCE;
            }
            case 22: {
                String it = (String)object;
                E4.k_2.f("message", it);
                mutableState.setValue(it);
                return Unit.INSTANCE;
            }
            case 23: {
                String it = (String)object;
                E4.k_2.f("it", it);
                mutableState.setValue(it);
                return Unit.INSTANCE;
            }
            case 24: {
                String it = (String)object;
                E4.k_2.f("it", it);
                mutableState.setValue(it);
                return Unit.INSTANCE;
            }
            case 25: {
                E4.k_2.f("$this$DisposableEffect", (DisposableEffectScope)object);
                // Index 25 mirrors index 2 but builds the runner with tag 1, so the two branches
                // return runners that differ only in that argument.
                return new ValueCallbackRunner(mutableState, 1);
            }
            case 26: {
                Z.n_2 it = (Z.n_2)object;
                E4.k_2.f("it", it);
                // Indices 26 to 28, and any index outside 0 to 28, store a() of the Z.n_2 value,
                // unlike the b() branches above.
                mutableState.setValue(it.a());
                return Unit.INSTANCE;
            }
            case 27: {
                Z.n_2 it = (Z.n_2)object;
                E4.k_2.f("it", it);
                mutableState.setValue(it.a());
                return Unit.INSTANCE;
            }
            case 28: {
                Z.n_2 it = (Z.n_2)object;
                E4.k_2.f("it", it);
                mutableState.setValue(it.a());
                return Unit.INSTANCE;
            }
            default: {
                Z.n_2 it = (Z.n_2)object;
                E4.k_2.f("it", it);
                mutableState.setValue(it.a());
                return Unit.INSTANCE;
            }
        }
    }
}
