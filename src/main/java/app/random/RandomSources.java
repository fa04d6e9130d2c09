package app.random;

public abstract class RandomSources {

	public static final RandomSource fallbackSource = new RandomSource();
	public static final WidgetUpdater randomSource;

	static {
		// Below version 34 a per-thread Random is used.
		Integer sdkVersion = A4.a_2.a;
		// A null sdkVersion selects I4.a_2, the same as 34 and above.
		randomSource = sdkVersion != null && sdkVersion.intValue() < 34 ? new ThreadRandom() : new kotlin.random.jdk8.PlatformThreadLocalRandom();
	}
}
