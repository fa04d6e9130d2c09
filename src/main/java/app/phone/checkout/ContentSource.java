/*
 * Supplies a value on demand from a text, with kind choosing what is made. Kind 0 yields a new
 * mutable state holding whether the text equals "Restore". Any other kind yields a StringReader
 * over the text.
 */
package app.phone.checkout;

import Attributes.ComposeUtils;
import Attributes.EmptyComposerSlot;

import Preconditions.Intrinsics;
import Preconditions.LambdaImpl;

import kotlin.jvm.functions.Function0;

import java.io.StringReader;

public final class ContentSource extends LambdaImpl implements Function0 {
    public final int kind;
    public final String text;

    public ContentSource(int kind, String text) {
        super(0);
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                String str = this.text;
                // Each call creates a fresh state; a null text simply gives false.
                return ComposeUtils.mutableStateOf(Intrinsics.areEqual(str, "Restore"), EmptyComposerSlot.policy);
            default:
                // A new reader is made on each call, so every caller reads from the start of the
                // text.
                return new StringReader(this.text);
        }
    }
}
