/*
 * Builds five shared ComposableLambdaImpl instances once, when the class loads. Each gets a fixed
 * integer key, false, and one ItemButtonContent constant: the cancel entry wraps the TextButton
 * body and the other four wrap list-item title and subtitle bodies.
 */
package app.settings;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableLambdas {
    public static final ComposableLambda cancelButtonLambda = new ComposableLambdaImpl(-1973990856, false, ItemButtonContent.ITEM_0);
    public static final ComposableLambda firstItemLambda = new ComposableLambdaImpl(952368764, false, ItemButtonContent.ITEM_1);
    public static final ComposableLambda secondItemLambda = new ComposableLambdaImpl(93205619, false, ItemButtonContent.ITEM_2);
    public static final ComposableLambda thirdItemLambda = new ComposableLambdaImpl(-2062921804, false, ItemButtonContent.ITEM_3);
    public static final ComposableLambda fourthItemLambda = new ComposableLambdaImpl(75918069, false, ItemButtonContent.ITEM_4);
}
