/*
 * Holds one shared R.b_2, built once from a fixed int, false and AnimatedContentLambda.INSTANCE.
 */
package app.ondemand;

public abstract class ComposableHolder {

    public static final R.b_2 composable = new R.b_2(-1884876947, false, AnimatedContentLambda.INSTANCE);

}
