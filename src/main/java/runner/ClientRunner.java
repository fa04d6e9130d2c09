package runner;

import app.server.ClientHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Runs each accepted remote-control client on its own daemon thread and keeps the handlers that
 * are still running, so the server can close them when it stops.
 */
public final class ClientRunner {
    public final List<ClientHandler> running = Collections.synchronizedList(new ArrayList<ClientHandler>());
    public long requestCount;

    public void exec(ClientHandler clientHandler) {
        requestCount++;
        running.add(clientHandler);
        Thread thread = new Thread(clientHandler);
        thread.setDaemon(true);
        thread.setName("RemoteHttpServer Request Processor (#" + requestCount + ")");
        thread.start();
    }

    public void closed(ClientHandler clientHandler) {
        running.remove(clientHandler);
    }
}
