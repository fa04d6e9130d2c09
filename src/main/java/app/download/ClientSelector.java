/*
 * Zero-argument supplier whose kind picks the HTTP client that o() returns. Kinds 0 and 2 pass the
 * held default and cached OkHttpClient values through HttpClient.fromBuilder, and kind 1 calls
 * HttpClient.build(false).
 */
package app.download;

import okhttp3.OkHttpClient;

public final class ClientSelector extends E4.l_2 implements D4.a_2 {
	public static final ClientSelector DEFAULT_CLIENT = new ClientSelector(0, 0);
	public static final ClientSelector NO_PROXY_CLIENT = new ClientSelector(0, 1);
	public static final ClientSelector CACHED_CLIENT = new ClientSelector(0, 2);
	public static final ClientSelector UNCACHED_CLIENT = new ClientSelector(0, 3);
	public final int kind;

	public ClientSelector(int arity, int kind) {
		super(arity);
		this.kind = kind;
	}

	@Override
	public final Object o() {
		switch (kind) {
			case 0:
				return HttpClient.fromBuilder((OkHttpClient) HttpClient.defaultClient.getValue());
			case 1:
				return HttpClient.build(false);
			case 2:
				return HttpClient.fromBuilder((OkHttpClient) HttpClient.cachedClient.getValue());
			// Kind 3 and any other unlisted kind end up here and get a client from
			// HttpClient.build(true).
			default:
				return HttpClient.build(true);
		}
	}
}
