/*
 * Holds two shared wrappers, built once at class load, each pairing a fixed integer key and a
 * false flag with one EmailLabelComposable singleton.
 */
package app.phone.checkout;

public abstract class ComposableCache {
   public static final R.b_2 emailLabelContent;
   public static final R.b_2 codeLabelContent;

   static {
      R.b_2 content = new R.b_2(2007917147, false, EmailLabelComposable.purchaseEmailInstance);
      emailLabelContent = content;
      content = new R.b_2(1752298354, false, EmailLabelComposable.codeInstance);
      codeLabelContent = content;
   }
}
