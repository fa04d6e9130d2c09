/*
 * OkHttp interceptor with two behaviours chosen by mode. Mode 0 rewrites the request with fixed
 * User-Agent and Accept headers, adds Accept-Encoding identity when acceptIdentity is set, and
 * passes it on. Any other mode does the network step itself through the chain's Exchange: it
 * writes the request, reads the response headers, skips an informational response, attaches the
 * body and applies connection and status-code rules. A send failure can be held back so the
 * server's response is still read, and is rethrown if reading fails too.
 */
package app.download;

import M4.s_2;

import app.channels2.MatchComposables;
import app.common.AppHelpers;

import okhttp3.internal.connection.Exchange;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http.RealInterceptorChain;
import X4.q_2;
import okhttp3.Request;
import okhttp3.RequestBody;

import java.io.IOException;
import java.net.ProtocolException;

import okio.Sink;

public final class NetworkInterceptor implements q_2 {
	public final int mode;
	/**
	 * In the network mode this flag also decides whether a 101 response gets an empty body, not
	 * only whether the request header is added.
	 */
	public final boolean acceptIdentity;

	public NetworkInterceptor(int mode, boolean acceptIdentity) {
		this.mode = mode;
		this.acceptIdentity = acceptIdentity;
	}

	@Override
	public okhttp3.Response a(RealInterceptorChain realInterceptorChain) throws IOException {
		switch (mode) {
			case 0:
				okhttp3.Request.Builder requestBuilder = realInterceptorChain.request().newBuilder();
				requestBuilder.header("User-Agent", "Mozilla/5.0 (Linux; Android 11; Android TV) AppleWebKit/537.36 Chrome/120.0 Safari/537.36 SluiceBox/1.0");
				requestBuilder.header("Accept", "*/*");
				if (acceptIdentity) {
					// Identity asks the server for a body without content coding.
					requestBuilder.header("Accept-Encoding", "identity");
				}
				return realInterceptorChain.proceed(requestBuilder.build());
			default:
				RealInterceptorChain chain = realInterceptorChain;
				Exchange exchange = chain.getExchange$okhttp();
				// The non-mode-0 path needs the chain to carry an Exchange, which it uses for
				// every write and read below.
				E4.k_2.c(exchange);
				okhttp3.EventListener call = exchange.getEventListener$okhttp();
				okhttp3.internal.connection.RealCall transmitter = exchange.getCall$okhttp();
				okhttp3.internal.connection.RealConnection transporter = exchange.getConnection$okhttp();
				okhttp3.Request originalRequest = chain.getRequest$okhttp();
				RequestBody originalRequestBody = originalRequest.body();
				// The send time is taken before the headers are written and stamped on every
				// response built below.
				long requestedAtMs = System.currentTimeMillis();

				okhttp3.Response.Builder invokeWithoutBody = null;
				// Cleared once response headers have been read, whether by the 100-continue step
				// or the normal read.
				boolean responseHeadersStarted = true;
				IOException sentRequestFailure = null;

				// A send failure already recorded on the exchange is kept so the response can still be read
				try {
					try {
						call.getClass();
						E4.k_2.f("call", transmitter);
						exchange.writeRequestHeaders(originalRequest);
					} catch (IOException e) {
						call.getClass();
						E4.k_2.f("call", transmitter);
						throw e;
					}

					// A body is sent only when the method allows one and the request has one;
					// otherwise the exchange is told there is no body.
					if (okhttp3.internal.http.HttpMethod.permitsRequestBody(originalRequest.method()) && originalRequestBody != null) {
						// With Expect: 100-continue the headers are flushed and the response
						// headers read early. In OkHttp this read returns null when the server
						// answers 100 Continue, and the body is then written below.
						if (s_2.Z("100-continue", originalRequest.header("Expect"))) {
							try {
								exchange.flushRequest();
							} catch (IOException e) {
								call.getClass();
								E4.k_2.f("call", transmitter);
								throw e;
							}
							invokeWithoutBody = exchange.readResponseHeaders(true);
							call.getClass();
							E4.k_2.f("call", transmitter);
							responseHeadersStarted = false;
						}
						if (invokeWithoutBody == null) {
							call.getClass();
							E4.k_2.f("call", transmitter);
							// The body goes through a buffered sink that is closed afterwards,
							// ending the request body stream.
							Sink sink = exchange.createRequestBody(originalRequest, false);
							okio.BufferedSink buffer = MatchComposables.bufferedSource(sink);
							originalRequestBody.writeTo(buffer);
							buffer.close();
						} else {
							// The server answered before the body was sent, so no body is written.
							// A connection that is not multiplexed is then barred from new
							// exchanges.
							exchange.noRequestBody();
							if (!transporter.isMultiplexed$okhttp()) {
								exchange.noNewExchangesOnConnection();
							}
						}
					} else {
						exchange.noRequestBody();
					}

					try {
						exchange.finishRequest();
					} catch (IOException e) {
						throw e;
					}
				} catch (IOException e) {
					// A send failure is kept back only when it is not a ConnectionShutdownException and hasFailure is
					// set. Reading is then still attempted.
					if (e instanceof okhttp3.internal.http2.ConnectionShutdownException) {
						throw e;
					}
					if (!exchange.getHasFailure$okhttp()) {
						throw e;
					}
					// Example: a body write fails after the server has already sent an error
					// response; that response is still read and returned.
					sentRequestFailure = e;
				}

				try {
					if (invokeWithoutBody == null) {
						// Headers are read here unless the 100-continue step already produced a
						// response builder.
						invokeWithoutBody = exchange.readResponseHeaders(false);
						E4.k_2.c(invokeWithoutBody);
						if (responseHeadersStarted) {
							call.getClass();
							E4.k_2.f("call", transmitter);
							responseHeadersStarted = false;
						}
					}
					invokeWithoutBody.request(originalRequest);
					invokeWithoutBody.handshake(transporter.handshake());
					invokeWithoutBody.sentRequestAtMillis(requestedAtMs);
					invokeWithoutBody.receivedResponseAtMillis(System.currentTimeMillis());
					okhttp3.Response response = invokeWithoutBody.build();
					int code = response.code();
					// An informational response is skipped in favour of the one that follows it
					if (code == 100 || (102 <= code && code < 200)) {
						okhttp3.Response.Builder readBuilder = exchange.readResponseHeaders(false);
						E4.k_2.c(readBuilder);
						if (responseHeadersStarted) {
							call.getClass();
							E4.k_2.f("call", transmitter);
						}
						readBuilder.request(originalRequest);
						readBuilder.handshake(transporter.handshake());
						readBuilder.sentRequestAtMillis(requestedAtMs);
						readBuilder.receivedResponseAtMillis(System.currentTimeMillis());
						response = readBuilder.build();
						code = response.code();
					}
					call.getClass();
					E4.k_2.f("call", transmitter);
					// With acceptIdentity a 101 response gets an empty body; every other response
					// gets the exchange's body stream.
					if (acceptIdentity && code == 101) {
						okhttp3.Response.Builder identityBuilder = response.newBuilder();
						identityBuilder.body(okhttp3.internal.Util.EMPTY_RESPONSE);
						response = identityBuilder.build();
					} else {
						okhttp3.Response.Builder responseBuilder = response.newBuilder();
						responseBuilder.body(exchange.openResponseBody(response));
						response = responseBuilder.build();
					}
					// Connection: close on either the request or the response stops the connection
					// from taking new exchanges.
					if (s_2.Z("close", response.request().header("Connection")) || s_2.Z("close", response.header("Connection"))) {
						exchange.noNewExchangesOnConnection();
					}
					// 204 and 205 responses must carry no body, so a positive length is a protocol
					// error. An unknown length of -1 or a null body passes.
					if (code == 204 || code == 205) {
						okhttp3.ResponseBody responseBody = response.body();
						if ((responseBody != null ? responseBody.contentLength() : -1) > 0) {
							throw new ProtocolException("HTTP " + code + " had non-zero Content-Length: " + (response.body() != null ? response.body().contentLength() : null));
						}
					}
					return response;
				} catch (IOException readException) {
					// When sending also failed, the send failure is thrown with the read failure
					// attached as suppressed, so both are reported.
					if (sentRequestFailure != null) {
						MatchComposables.addSuppressedError(sentRequestFailure, readException);
						throw sentRequestFailure;
					}
					throw readException;
				}
		}
	}
}
