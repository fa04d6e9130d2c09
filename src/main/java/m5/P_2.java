package m5;

/** A parsed response of a y_2 call. */
public interface P_2 {
}
