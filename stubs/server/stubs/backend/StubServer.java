// Stand-in backend (stubs/): one local server standing in for the app's AppSync GraphQL API, its realtime
// websocket and its REST services, all answered from stubs/data.json. Start: StubServer.start(port) or main.
package stubs.backend;

import com.google.gson.JsonParser;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Path;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Serves each loopback connection on a daemon pool thread, which reads HTTP requests in a
 * keep-alive loop: POSTs to paths ending /graphql go to Graphql, a websocket upgrade hands the
 * socket to Realtime for good, and everything else goes to Rest; Graphql and Realtime are wired to
 * each other in the constructor.
 */
public final class StubServer {
    /** The one place the port is set: -Dfenmedor.stub.port, default 8765. */
    public static final int PORT = Integer.getInteger("fenmedor.stub.port", 8765);
    private static final Logger LOG = Logger.getLogger("stubs.backend");

    private final ServerSocket socket;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "stub-backend");
        t.setDaemon(true);
        return t;
    });
    private final Set<Socket> clients = ConcurrentHashMap.newKeySet();
    private final Store store;
    private final Graphql graphql;
    private final Realtime realtime;
    private final Rest rest;

    private StubServer(ServerSocket socket, Store store) {
        this.socket = socket;
        this.store = store;
        this.graphql = new Graphql(store);
        this.realtime = new Realtime(store, graphql);
        graphql.realtime = realtime;
        this.rest = new Rest(store, realtime);
    }

    /** Starts the stand-in on 127.0.0.1 (port 0: any free port) with the data of -Dfenmedor.stub.data or stubs/data.json. */
    public static StubServer start(int port) throws IOException {
        Store store = Store.load(Path.of(System.getProperty("fenmedor.stub.data", "stubs/data.json")));
        StubServer server = new StubServer(new ServerSocket(port, 50, InetAddress.getLoopbackAddress()), store);
        server.pool.execute(server::acceptLoop);
        LOG.info("Stand-in backend listening on " + server.url());
        return server;
    }

    public String url() {
        return "http://127.0.0.1:" + socket.getLocalPort();
    }

    /** The one-time code the stand-in last sent (and logged) for a phone number. */
    public String otp(String phoneNumber) {
        return rest.codes.get(phoneNumber);
    }

    public void stop() {
        try {
            socket.close();
            for (Socket client : clients) client.close();
        } catch (IOException ignored) {
            // already closed
        }
        realtime.stop();
        pool.shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        StubServer server = start(PORT);
        System.out.println("Stand-in backend: " + server.url() + " (set -Dfenmedor.backend=" + server.url() + " on the app)");
        Thread.currentThread().join();
    }

    private void acceptLoop() {
        while (!socket.isClosed()) {
            try {
                Socket client = socket.accept();
                pool.execute(() -> serve(client));
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket client) {
        clients.add(client);
        try (client) {
            InputStream in = new BufferedInputStream(client.getInputStream());
            OutputStream out = new BufferedOutputStream(client.getOutputStream());
            for (Http.Request req = Http.Request.read(in); req != null; req = Http.Request.read(in)) {
                if ("websocket".equalsIgnoreCase(req.header("upgrade"))) {
                    realtime.accept(client, req, in, out);
                    return;
                }
                Http.Response res;
                try {
                    res = req.method.equals("POST") && req.path.endsWith("/graphql")
                            ? Http.Response.json(200, graphql.execute(JsonParser.parseString(req.text()).getAsJsonObject(),
                            store.userFor(req.headers("authorization"))))
                            : rest.handle(req);
                } catch (RuntimeException e) {
                    LOG.log(Level.WARNING, req.method + " " + req.path + " failed", e);
                    // A failing request is answered with 500 and the exception message, and the
                    // connection stays open for the next request.
                    res = Http.Response.message(500, String.valueOf(e.getMessage()));
                }
                res.write(out);
                if ("close".equalsIgnoreCase(req.header("connection"))) return;
            }
        } catch (IOException ignored) {
            // the client went away
        } finally {
            clients.remove(client);
        }
    }
}
