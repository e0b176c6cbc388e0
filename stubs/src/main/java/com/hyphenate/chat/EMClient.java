// Stand-in for the Easemob (hyphenate) IM SDK, which no registry serves: a small in-memory chat store. Its server is
// the app's server (stand-in): signed in, the client pulls the messages the server holds for its account
// (GET <the app's API address, H5Config.domain>im/pull?user=<account>, every 300 ms on a thread of its own) and
// delivers them as the SDK does: each is kept in its chat, then handed to the message listeners on the main thread.
package com.hyphenate.chat;

import android.os.Handler;
import android.os.Looper;
import app.http.H5Config;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.hyphenate.EMCallBack;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** The signed-in IM client: one chat store and one group store for the process. */
public class EMClient {
    private static final EMClient INSTANCE = new EMClient();
    private final EMChatManager chatManager = new EMChatManager();
    private final EMGroupManager groupManager = new EMGroupManager();
    private volatile String currentUser;
    private Thread puller;

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    /** Signs in as the IM account [userName]: from now on the messages the server holds for it arrive. */
    public synchronized void login(String userName, String password, EMCallBack callback) {
        currentUser = userName;
        if (puller == null) {
            puller = new Thread(this::pull, "im-pull");
            puller.setDaemon(true);
            puller.start();
        }
        if (callback != null) callback.onSuccess();
    }

    private void pull() {
        OkHttpClient http = new OkHttpClient();
        Handler main = new Handler(Looper.getMainLooper());
        while (true) {
            try {
                Thread.sleep(300);
                String user = currentUser;
                String server = H5Config.getDomain();
                if (user == null || server.isEmpty()) continue;
                Request request = new Request.Builder().url(server + "im/pull?user=" + URLEncoder.encode(user, "UTF-8")).build();
                List<EMMessage> messages = new ArrayList<>();
                try (Response response = http.newCall(request).execute()) {
                    JsonElement data = JsonParser.parseString(response.body().string()).getAsJsonObject().get("data");
                    if (data != null && data.isJsonArray()) for (JsonElement e : (JsonArray) data) messages.add(message(e.getAsJsonObject()));
                }
                if (!messages.isEmpty()) main.post(() -> chatManager.receive(messages, user));
            } catch (InterruptedException e) {
                return;
            } catch (Exception e) {
                // The server can't be reached now (or answered no list): asked again at the next turn.
            }
        }
    }

    /** A message as the server sends it: from, to, chatType, content and its extension fields. */
    private static EMMessage message(JsonObject o) {
        EMMessage m = EMMessage.createTextSendMessage(o.get("content").getAsString(), o.get("to").getAsString());
        m.setFrom(o.get("from").getAsString());
        m.setChatType(EMMessage.ChatType.valueOf(o.get("chatType").getAsString()));
        for (Map.Entry<String, JsonElement> e : o.getAsJsonObject("ext").entrySet()) {
            JsonPrimitive v = e.getValue().getAsJsonPrimitive();
            if (v.isBoolean()) m.setAttribute(e.getKey(), v.getAsBoolean());
            else if (v.isNumber() && v.getAsDouble() == v.getAsLong()) m.setAttribute(e.getKey(), v.getAsLong());
            else if (v.isNumber()) m.setAttribute(e.getKey(), v.getAsDouble());
            else m.setAttribute(e.getKey(), v.getAsString());
        }
        return m;
    }
}
