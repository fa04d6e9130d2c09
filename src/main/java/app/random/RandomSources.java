package app.random;

public abstract class RandomSources {

	public static final kotlin.random.Random.Default fallbackSource = kotlin.random.Random.Default;
	public static final kotlin.random.Random randomSource;

	static {
		// Below version 34 a per-thread Random is used.
		Integer sdkVersion = AndroidSdkVersion.a;
		// A null sdkVersion selects PlatformThreadLocalRandom, the same as 34 and above.
		randomSource = sdkVersion != null && sdkVersion.intValue() < 34 ? new ThreadRandom() : new kotlin.random.jdk8.PlatformThreadLocalRandom();
	}
}
