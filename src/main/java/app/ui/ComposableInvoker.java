/*
 * Captures the arguments of a text composable and replays them when the Compose runtime calls back
 * with a Composer and an int. The constructor stores every argument in a final field. The invoke
 * method forwards those fields unchanged, except the flags value, which first goes through J.q_2.Z
 * with its lowest bit set. The index field picks the target: 0 calls TextComposable.render, and
 * any other value calls TextComposable.renderAlt.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

import java.util.Map;

/** Délègue l’appel de la composable TextComposable avec les paramètres mémorisés. */
public final class ComposableInvoker extends Lambda implements Function2 {
    public final int width;
    public final androidx.compose.ui.text.TextStyle state;
    public final int index;
    public final Map extras;
    public final int startIndex;
    public final boolean enabled;
    public final int mask;
    public final Function1 content;
    public final int flags;
    public final Modifier scope;
    public final int count;
    public final androidx.compose.ui.text.AnnotatedString viewModel;

    /**
     * The last int parameter becomes index. The other parameters map to fields in the same order
     * they are later passed to render and renderAlt, with n4 as flags and n5 as mask.
     */
    public ComposableInvoker(androidx.compose.ui.text.AnnotatedString textValue, Modifier modifier, androidx.compose.ui.text.TextStyle textStyleSpec, Function1 function1, int n, boolean bl, int n2, int n3, Map map, int n4, int n5, int n6) {
        super(2);
        this.index = n6;
        this.viewModel = textValue;
        this.scope = modifier;
        this.state = textStyleSpec;
        this.content = function1;
        this.width = n;
        this.enabled = bl;
        this.startIndex = n2;
        this.count = n3;
        this.extras = map;
        this.flags = n4;
        this.mask = n5;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int n;
        int n2;
        int n3;
        switch (this.index) {
            default: {
                object = (Composer)object;
                object2 = ((Number)object2).intValue();
                n = this.flags;
                n2 = this.count;
                n3 = this.mask;
                Map map = this.extras;
                // Setting bit 0 before the call turns stored flags of 6 into 7, while flags that
                // are already odd stay the same.
                n = J.q_2.Z(n | 1);
                TextComposable.renderAlt(this.viewModel, this.scope, this.state, this.content, this.width, this.enabled, this.startIndex, n2, map, (Composer)object, n, n3);
                return Unit.INSTANCE;
            }
            // Index 0 leaves the switch and reaches the render call below; the default branch
            // above handles every other index.
            case 0: 
        }
        object = (Composer)object;
        object2 = ((Number)object2).intValue();
        n = this.flags;
        n2 = this.count;
        n3 = this.mask;
        n = J.q_2.Z(n | 1);
        TextComposable.render(this.viewModel, this.scope, this.state, this.content, this.width, this.enabled, this.startIndex, n2, this.extras, (Composer)object, n, n3);
        return Unit.INSTANCE;
    }
}
