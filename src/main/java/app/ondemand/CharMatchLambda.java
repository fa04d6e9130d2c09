/*
 * Predicate on a string that returns true only when M4.k_2.p0 gives a non-null character equal to
 * the letter fixed at construction; a null result yields false.
 */
package app.ondemand;

public final class CharMatchLambda extends E4.l_2 implements D4.c_2 {
    public final char letter;

    public CharMatchLambda(char letter) {
        super(1);
        this.letter = letter;
    }

    @Override
    public final Object j(Object value) {
        String str = (String) value;
        E4.k_2.f("it", str);
        Character character = M4.k_2.p0(str);
        return Boolean.valueOf(character != null && character.charValue() == this.letter);
    }
}
