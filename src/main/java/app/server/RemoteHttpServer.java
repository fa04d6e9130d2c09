package app.server;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.logging.Level;
import java.util.logging.Logger;

import runner.ClientRunner;

/**
 * A small HTTP/1.1 server for the remote control. One thread accepts connections; each accepted
 * client runs in its own ClientHandler through the asyncRunner. Subclasses answer requests in
 * serve.
 */
public abstract class RemoteHttpServer {
    public static final Logger LOG = Logger.getLogger(RemoteHttpServer.class.getName());

    /** Host to bind to; null binds every local address. */
    public final String hostname;
    /** Port to bind to; 0 lets the system pick a free one. */
    public final int port;
    public volatile ServerSocket serverSocket;
    public Thread serverThread;
    public final ClientRunner asyncRunner = new ClientRunner();

    public RemoteHttpServer(String hostname, int port) {
        this.hostname = hostname;
        this.port = port;
    }

    /** Closes quietly; a null target or a failing close is only logged. */
    public static void safeClose(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            LOG.log(Level.SEVERE, "Could not close", (Throwable) e);
        }
    }

    /** Port the server listens on, or -1 while it is not bound. */
    public final int getListeningPort() {
        ServerSocket socket = this.serverSocket;
        if (socket == null) {
            return -1;
        }
        return socket.getLocalPort();
    }

    /** Binds the socket and starts the accept thread; a bind failure is thrown to the caller. */
    public void start() throws IOException {
        ServerSocket socket = new ServerSocket();
        try {
            socket.setReuseAddress(true);
            socket.bind(this.hostname != null ? new InetSocketAddress(this.hostname, this.port) : new InetSocketAddress(this.port));
        } catch (IOException | RuntimeException e) {
            safeClose(socket);
            throw e;
        }
        this.serverSocket = socket;
        Thread thread = new Thread(() -> {
            while (!socket.isClosed()) {
                try {
                    Socket accepted = socket.accept();
                    accepted.setSoTimeout(5000);
                    InputStream inputStream = accepted.getInputStream();
                    this.asyncRunner.exec(new ClientHandler(this, inputStream, accepted));
                } catch (IOException e) {
                    // accept fails once the socket is closed by stop; the loop then ends.
                    if (!socket.isClosed()) {
                        LOG.log(Level.FINE, "Communication with the client broken", (Throwable) e);
                    }
                }
            }
        });
        thread.setDaemon(true);
        thread.setName("RemoteHttpServer Main Listener");
        this.serverThread = thread;
        thread.start();
    }

    /** Closes the listening socket and every running client, then waits for the accept thread. */
    public void stop() {
        try {
            safeClose(this.serverSocket);
            for (ClientHandler clientHandler : new java.util.ArrayList<>(this.asyncRunner.running)) {
                safeClose(clientHandler.inputStream);
                safeClose(clientHandler.acceptSocket);
            }
            Thread thread = this.serverThread;
            if (thread != null) {
                thread.join();
            }
        } catch (Exception e) {
            LOG.log(Level.SEVERE, "Could not stop all connections", (Throwable) e);
        }
    }

    /** Answers one request. Runs on the client's thread. */
    public abstract Response serve(Context request);

    /** A complete answer: status code, content type and body text. */
    public static final class Response {
        public final int status;
        public final String mimeType;
        public final String body;

        public Response(int status, String mimeType, String body) {
            this.status = status;
            this.mimeType = mimeType;
            this.body = body;
        }

        public static Response json(int status, String body) {
            return new Response(status, "application/json; charset=utf-8", body);
        }
    }
}
