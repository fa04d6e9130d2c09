package stream

/** A stream URL with the request headers that go with it. */
class StreamRequest(val url: String, val headers: Map<String, String>)
