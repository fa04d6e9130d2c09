package Attributes;

/**
 * A float value that scrolling reads and moves.
 */
public interface FloatState {
    float getFloat();

    void setFloat(float value);
}
