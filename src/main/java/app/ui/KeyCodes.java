/*
 * Holds a fixed table of long values, each made by passing one int code to j0.c_2.a and stored in
 * a static final field. The static initializer computes all of them when the class is first used.
 * Every field is therefore assigned exactly once, before code outside the class can read it.
 */
package app.ui;

/**
 * The class is declared abstract and has only static members, so it is read through its name
 * rather than instantiated.
 */
public abstract class KeyCodes {
    public static final long keyA;
    public static final long keyC;
    public static final long keyH;
    public static final long keyV;
    public static final long keyY;
    public static final long keyX;
    public static final long keyZ;
    public static final long backslash;
    public static final long dpadLeft;
    public static final long dpadRight;
    public static final long dpadUp;
    public static final long dpadDown;
    public static final long pageUp;
    public static final long pageDown;
    public static final long moveHome;
    public static final long moveEnd;
    public static final long insert;
    public static final long enter;
    public static final long backspace;
    public static final long forwardDelete;
    public static final long paste;
    public static final long cut;
    public static final long copy;
    public static final long tab;
    public static final long keyCodeI;
    public static final long keyCodeJ;
    public static final long keyCodeK;
    public static final long keyCodeL;

    static {
        // Each field depends only on its own literal code, so entries can be added or reordered
        // without affecting the others. The field names are the only link between a value and its
        // meaning here.
        keyA = j0.c_2.a(29);
        keyC = j0.c_2.a(31);
        keyH = j0.c_2.a(36);
        keyV = j0.c_2.a(50);
        keyY = j0.c_2.a(53);
        keyX = j0.c_2.a(52);
        keyZ = j0.c_2.a(54);
        backslash = j0.c_2.a(73);
        dpadLeft = j0.c_2.a(21);
        dpadRight = j0.c_2.a(22);
        dpadUp = j0.c_2.a(19);
        dpadDown = j0.c_2.a(20);
        pageUp = j0.c_2.a(92);
        pageDown = j0.c_2.a(93);
        moveHome = j0.c_2.a(122);
        moveEnd = j0.c_2.a(123);
        insert = j0.c_2.a(124);
        enter = j0.c_2.a(66);
        backspace = j0.c_2.a(67);
        forwardDelete = j0.c_2.a(112);
        paste = j0.c_2.a(279);
        cut = j0.c_2.a(277);
        copy = j0.c_2.a(278);
        tab = j0.c_2.a(61);
        keyCodeI = j0.c_2.a(37);
        keyCodeJ = j0.c_2.a(38);
        keyCodeK = j0.c_2.a(39);
        keyCodeL = j0.c_2.a(40);
    }
}
