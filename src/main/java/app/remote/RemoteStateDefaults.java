/*
 * Holds an empty-text and a zero-count value from Q4.O_2.b, each also wrapped in its own Q4.J_2.
 */
package app.remote;

public abstract class RemoteStateDefaults {
   public static final Q4.c0_2 defaultText = Q4.O_2.b("");
   public static final Q4.c0_2 defaultCount = Q4.O_2.b(0);
   public static final Q4.J_2 defaultTextFlow = new Q4.J_2(defaultText);
   public static final Q4.J_2 defaultCountFlow = new Q4.J_2(defaultCount);
}
