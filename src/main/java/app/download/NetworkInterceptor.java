package app.download;

import M4.s_2;

import app.channels2.MatchComposables;
import app.common.AppHelpers;

import X4.A_2;
import okhttp3.Response;
import okhttp3.ResponseBody;
import X4.n_2;
import X4.q_2;
import okhttp3.Request;
import X4.z_2;

import java.io.IOException;
import java.net.ProtocolException;

import k5.F;

/**
 * Mode 0 rewrites the request headers. Any other mode writes the request to the exchange and reads
 * the response itself.
 */
public final class NetworkInterceptor implements q_2 {
	public final int mode;
	public final boolean acceptIdentity;

	public NetworkInterceptor(int mode, boolean acceptIdentity) {
		this.mode = mode;
		this.acceptIdentity = acceptIdentity;
	}

	@Override
	public okhttp3.Response a(c5.e_2 realInterceptorChain) throws IOException {
		switch (mode) {
			case 0:
				okhttp3.Request.Builder requestBuilder = ((okhttp3.Request) realInterceptorChain.i).g();
				requestBuilder.header("User-Agent", "Mozilla/5.0 (Linux; Android 11; Android TV) AppleWebKit/537.36 Chrome/120.0 Safari/537.36 SluiceBox/1.0");
				requestBuilder.header("Accept", "*/*");
				// Requests an uncompressed body only when the interceptor was built with
				// acceptIdentity.
				if (acceptIdentity) {
					requestBuilder.header("Accept-Encoding", "identity");
				}
				return realInterceptorChain.f(requestBuilder.build());
			default:
				c5.e_2 chain = realInterceptorChain;
				b5.e_2 exchange = (b5.e_2) chain.h;
				E4.k_2.c(exchange);
				c5.c_2 exchangeCodec = exchange.d;
				X4.b_2 call = exchange.b;
				b5.j_2 transmitter = exchange.a;
				b5.l_2 transporter = exchange.g;
				okhttp3.Request originalRequest = (okhttp3.Request) chain.i;
				z_2 originalRequestBody = (z_2) originalRequest.e;
				// The request time is stamped before anything is sent, and both timestamps are
				// copied onto the response.
				long requestedAtMs = System.currentTimeMillis();

				A_2 invokeWithoutBody = null;
				boolean responseHeadersStarted = true;
				IOException sentRequestFailure = null;

				// A send failure already recorded on the exchange is kept so the response can still be read
				try {
					try {
						call.getClass();
						E4.k_2.f("call", transmitter);
						exchangeCodec.c(originalRequest);
					} catch (IOException e) {
						call.getClass();
						E4.k_2.f("call", transmitter);
						exchange.d(e);
						throw e;
					}

					// A body is written only for methods that require one and only when the
					// request has a body. With Expect: 100-continue, an early response can replace
					// the body.
					if (AppHelpers.requiresBody((String) originalRequest.c) && originalRequestBody != null) {
						if (s_2.Z("100-continue", ((n_2) originalRequest.d).a("Expect"))) {
							try {
								exchangeCodec.e();
							} catch (IOException e) {
								call.getClass();
								E4.k_2.f("call", transmitter);
								exchange.d(e);
								throw e;
							}
							// A non-null result means the server answered before the body was
							// sent, and the body is then skipped.
							invokeWithoutBody = exchange.c(true);
							call.getClass();
							E4.k_2.f("call", transmitter);
							responseHeadersStarted = false;
						}
						if (invokeWithoutBody == null) {
							exchange.e = false;
							z_2 requestBody2 = (z_2) originalRequest.e;
							E4.k_2.c(requestBody2);
							long contentLength = requestBody2.a();
							call.getClass();
							E4.k_2.f("call", transmitter);
							F sink = exchangeCodec.b(originalRequest, contentLength);
							k5.A_2 buffer = MatchComposables.bufferedSource(new b5.c_2(exchange, sink, contentLength));
							originalRequestBody.c(buffer);
							// Closing the buffered sink completes the request body; the finish
							// step comes afterwards.
							buffer.close();
						} else {
							transmitter.k(exchange, true, false, null);
							if (transporter.g == null) {
								exchangeCodec.h().l();
							}
						}
					} else {
						transmitter.k(exchange, true, false, null);
					}

					try {
						exchangeCodec.d();
					} catch (IOException e) {
						exchange.d(e);
						throw e;
					}
				} catch (IOException e) {
					// A send failure is kept back only when it is not e5.a_2 and exchange.f is
					// set. Reading is then still attempted.
					if (e instanceof e5.a_2) {
						throw e;
					}
					if (!exchange.f) {
						throw e;
					}
					sentRequestFailure = e;
				}

				try {
					if (invokeWithoutBody == null) {
						invokeWithoutBody = exchange.c(false);
						E4.k_2.c(invokeWithoutBody);
						if (responseHeadersStarted) {
							call.getClass();
							E4.k_2.f("call", transmitter);
							responseHeadersStarted = false;
						}
					}
					invokeWithoutBody.a = originalRequest;
					invokeWithoutBody.e = transporter.e;
					invokeWithoutBody.k = requestedAtMs;
					invokeWithoutBody.l = System.currentTimeMillis();
					okhttp3.Response response = invokeWithoutBody.a();
					int code = response.x;
					// An informational response is skipped in favour of the one that follows it
					if (code == 100 || (102 <= code && code < 200)) {
						A_2 readBuilder = exchange.c(false);
						E4.k_2.c(readBuilder);
						if (responseHeadersStarted) {
							call.getClass();
							E4.k_2.f("call", transmitter);
						}
						readBuilder.a = originalRequest;
						readBuilder.e = transporter.e;
						readBuilder.k = requestedAtMs;
						readBuilder.l = System.currentTimeMillis();
						response = readBuilder.a();
						code = response.x;
					}
					call.getClass();
					E4.k_2.f("call", transmitter);
					// With acceptIdentity, a 101 response gets a fixed body instead of one opened
					// from the exchange.
					if (acceptIdentity && code == 101) {
						A_2 identityBuilder = response.h();
						identityBuilder.g = Y4.b_2.c;
						response = identityBuilder.a();
					} else {
						A_2 responseBuilder = response.h();
						responseBuilder.g = exchange.b(response);
						response = responseBuilder.a();
					}
					// Connection: close is checked on both the request and the response.
					if (s_2.Z("close", ((n_2) response.u.d).a("Connection")) || s_2.Z("close", okhttp3.Response.b(response, "Connection"))) {
						exchangeCodec.h().l();
					}
					// 204 and 205 must have no body. An unknown length (-1) or zero passes, and
					// any positive length throws.
					if (code == 204 || code == 205) {
						okhttp3.ResponseBody responseBody = response.A;
						if ((responseBody != null ? responseBody.b() : -1) > 0) {
							throw new ProtocolException("HTTP " + code + " had non-zero Content-Length: " + (response.A != null ? response.A.b() : null));
						}
					}
					return response;
				} catch (IOException readException) {
					// If sending had already failed, that error is the one thrown, with the read
					// error attached as suppressed.
					if (sentRequestFailure != null) {
						MatchComposables.addSuppressedError(sentRequestFailure, readException);
						throw sentRequestFailure;
					}
					throw readException;
				}
		}
	}
}
