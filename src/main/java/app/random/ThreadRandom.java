/*
 * Hands each calling thread its own java.util.Random, created on first use through a kind-0
 * ThreadLocalFactory.
 */
package app.random;

import E4.k_2;

import java.util.Random;

public final class ThreadRandom extends WidgetUpdater
{
	public final ThreadLocalFactory randomHolder = new ThreadLocalFactory(0);

	@Override
	public final Random getRandom()
	{
		Object random_ = randomHolder.get();
		k_2.e("get(...)", random_);
		return (Random)random_;
	}
}
