package stub.server;

import java.io.IOException;
import java.net.InetAddress;
import java.util.function.Consumer;
import okhttp3.mockwebserver.MockWebServer;

/**
 * Stand-in for the app's server: an okhttp MockWebServer on 127.0.0.1, free port,
 * answering the app's endpoints from in-memory state seeded from /seed/*.json.
 *
 * <pre>
 *   ServerStub stub = new ServerStub().start();
 *   String base = stub.baseUrl();   // http://127.0.0.1:PORT/  (the app appends "major/")
 *   ...
 *   stub.shutdown();
 * </pre>
 */
public final class ServerStub {
    private final MockWebServer server = new MockWebServer();
    private final State state;
    private final StubDispatcher dispatcher;

    public ServerStub() {
        this(line -> System.out.println("[server-stub] " + line));
    }

    /** @param log receives the stand-in's log lines (SMS codes among them) */
    public ServerStub(Consumer<String> log) {
        state = new State(log);
        dispatcher = new StubDispatcher(state, log);
        server.setDispatcher(dispatcher);
    }

    /** Starts on 127.0.0.1 and a free port. */
    public ServerStub start() {
        try {
            server.start(InetAddress.getByName("127.0.0.1"), 0);
        } catch (IOException e) {
            throw new IllegalStateException("server stub did not start", e);
        }
        dispatcher.baseUrl = baseUrl();
        return this;
    }

    /** http://127.0.0.1:PORT/ — the value the app's HTTP_DOMAIN_URL setting takes. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getPort() + "/";
    }

    public int port() {
        return server.getPort();
    }

    /** How often the app sent a report the stand-in counts (e.g. "device": GET major/userDevice/count). */
    public int count(String event) {
        synchronized (state) {
            return state.events.getOrDefault(event, 0);
        }
    }

    /** Last SMS code kept for a phone (what the log prints), or null. */
    public String smsCode(String phone) {
        synchronized (state) {
            return state.smsCodes.get(phone);
        }
    }

    /** Starts (a message) or ends (null) a server maintenance: while it lasts every answer tells the app so. */
    public void maintenance(String message) {
        synchronized (state) {
            dispatcher.maintenance = message;
        }
    }

    /** Attributes the device to an ad whose landing is the given launch type (5 match page, 6/7 WeChat pages, 8 zero-buy …). */
    public void adInstall(int launchType) {
        synchronized (state) {
            state.adLaunchType = launchType;
        }
    }

    /** Publishes a new app version: apps older than it get it from the version check and the home popups. */
    public void release(String version, String description, boolean forced) {
        synchronized (state) {
            com.google.gson.JsonObject v = new com.google.gson.JsonObject();
            v.addProperty("version", version);
            v.addProperty("description", description);
            v.addProperty("setUpdate", forced ? 1 : 0);
            v.addProperty("linkUrl", baseUrl() + "web/app-" + version + ".apk");
            v.addProperty("rewardUpdates", false);
            state.release = v;
        }
    }

    /** A member ([fromUserId]) sends [content] into group [groupId] with the extension fields [ext] (extMessageType, aiAssistantMsg …). */
    public void postToGroup(String groupId, long fromUserId, String content, java.util.Map<String, String> ext) {
        synchronized (state) {
            com.google.gson.JsonObject e = new com.google.gson.JsonObject();
            ext.forEach(e::addProperty);
            state.imSend(fromUserId, groupId, true, content, e);
        }
    }

    public void shutdown() {
        try {
            server.shutdown();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        ServerStub stub = new ServerStub().start();
        System.out.println("[server-stub] listening on " + stub.baseUrl());
        Runtime.getRuntime().addShutdownHook(new Thread(stub::shutdown));
        Thread.currentThread().join();
    }
}
