/*
 * Holds the state of a letter index: the cards, the available letters, the chosen letter, the
 * sub-letters offered under it, an optional chosen sub-letter and a LetterMode tier. It is an
 * immutable value; copyWith$default makes changed copies, and equals, hashCode and toString cover
 * all six fields.
 */
package app.ondemand;

import app.framework.Framework;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ThemedLetterIndex {
    public final List cards;
    public final List letters;
    public final char selectedLetter;
    public final List subLetters;
    public final String selectedSubLetter;
    public final LetterMode tier;

    /**
     * cards, subLetters and tier must be non-null. letters is not checked here, and
     * selectedSubLetter may be null.
     */
    public ThemedLetterIndex(List cards, List letters, char c, List subLetters, String str, LetterMode tier) {
        Intrinsics.checkNotNullParameter(cards, "cards");
        Intrinsics.checkNotNullParameter(subLetters, "subLetters");
        Intrinsics.checkNotNullParameter(tier, "tier");
        this.cards = cards;
        this.letters = letters;
        this.selectedLetter = c;
        this.subLetters = subLetters;
        this.selectedSubLetter = str;
        this.tier = tier;
    }

    /**
     * A set bit in i keeps the current value instead of the argument: 4 for selectedLetter, 8 for
     * subLetters, 16 for selectedSubLetter and 32 for tier. cards and letters always come from the
     * source. For example, i = 4 | 32 keeps the letter and tier and takes the new list and
     * sub-letter.
     */
    public static ThemedLetterIndex copyWith$default(ThemedLetterIndex themedLetterIndex, char c, ArrayList list, String str, LetterMode letterMode, int i) {
        char selectedLetter = (i & 4) != 0 ? themedLetterIndex.selectedLetter : c;
        List subLetters = (i & 8) != 0 ? themedLetterIndex.subLetters : list;
        String selectedSubLetter = (i & 16) != 0 ? themedLetterIndex.selectedSubLetter : str;
        LetterMode tier = (i & 32) != 0 ? themedLetterIndex.tier : letterMode;
        List cards = themedLetterIndex.cards;
        Intrinsics.checkNotNullParameter(cards, "cards");
        List letters = themedLetterIndex.letters;
        // Unlike the constructor, the copy requires letters to be non-null.
        Intrinsics.checkNotNullParameter(letters, "letters");
        Intrinsics.checkNotNullParameter(subLetters, "subLetters");
        Intrinsics.checkNotNullParameter(tier, "tier");
        return new ThemedLetterIndex(cards, letters, selectedLetter, subLetters, selectedSubLetter, tier);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThemedLetterIndex)) {
            return false;
        }
        ThemedLetterIndex themedLetterIndex = (ThemedLetterIndex) other;
        if (!Intrinsics.areEqual(this.cards, themedLetterIndex.cards) || !Intrinsics.areEqual(this.letters, themedLetterIndex.letters)) {
            return false;
        }
        if (this.selectedLetter != themedLetterIndex.selectedLetter) {
            return false;
        }
        return Intrinsics.areEqual(this.subLetters, themedLetterIndex.subLetters) && Intrinsics.areEqual(this.selectedSubLetter, themedLetterIndex.selectedSubLetter) && this.tier == themedLetterIndex.tier;
    }

    @Override
    public final int hashCode() {
        // The fields are folded with the multiplier 31 in the order equals compares them, and a
        // null selectedSubLetter contributes 0.
        int k = Framework.combineHash((Framework.combineHash(this.cards.hashCode() * 31, 31, this.letters) + this.selectedLetter) * 31, 31, this.subLetters);
        String str = this.selectedSubLetter;
        return this.tier.hashCode() + ((k + (str == null ? 0 : str.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "ThemedLetterIndex(cards=" + this.cards + ", letters=" + this.letters + ", selectedLetter=" + this.selectedLetter + ", subLetters=" + this.subLetters + ", selectedSubLetter=" + this.selectedSubLetter + ", tier=" + this.tier + ")";
    }
}
