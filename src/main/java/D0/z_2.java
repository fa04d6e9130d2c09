/*
 * Holds seven FontWeight constants, each read once from the Compose FontWeight companion when the
 * class loads. Normal equals W400 and Medium equals W500, so y matches v and z matches w under
 * equals.
 */
package D0;

import androidx.compose.ui.text.font.FontWeight;

/**
 * The font weights the compiled-style files read.
 */
public final class z_2 {

    /** FontWeight.W400. */
    public static final FontWeight v = FontWeight.Companion.getW400();
    /** FontWeight.W500. */
    public static final FontWeight w = FontWeight.Companion.getW500();
    /** FontWeight.Normal. */
    public static final FontWeight y = FontWeight.Companion.getNormal();
    /** FontWeight.Medium. */
    public static final FontWeight z = FontWeight.Companion.getMedium();
    /** FontWeight.SemiBold. */
    public static final FontWeight A = FontWeight.Companion.getSemiBold();
    /** FontWeight.Bold. */
    public static final FontWeight B = FontWeight.Companion.getBold();
    /** FontWeight.ExtraBold. */
    public static final FontWeight C = FontWeight.Companion.getExtraBold();

    /**
     * No instances are made; the class only serves its static fields.
     */
    private z_2() {
    }
}
