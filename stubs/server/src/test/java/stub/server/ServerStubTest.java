package stub.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ServerStubTest {
    private ServerStub stub;
    private final OkHttpClient http = new OkHttpClient();

    @Before
    public void start() {
        stub = new ServerStub(line -> { }).start();
    }

    @After
    public void stop() {
        stub.shutdown();
    }

    private JsonObject call(String method, String pathAndQuery, String token) throws IOException {
        Request.Builder b = new Request.Builder().url(stub.baseUrl() + pathAndQuery).header("token", token == null ? "" : token);
        if (method.equals("POST")) b.post(RequestBody.create(new byte[0]));
        try (Response r = http.newCall(b.build()).execute()) {
            return JsonParser.parseString(r.body().string()).getAsJsonObject();
        }
    }

    private String login(String phone) throws IOException {
        call("GET", "major/sendsmscode?mobileNo=" + phone, null);
        JsonObject r = call("GET", "major/login?mobileNo=" + phone + "&smsCode=" + stub.smsCode(phone), null);
        assertEquals(0, r.get("code").getAsInt());
        return r.getAsJsonObject("data").get("token").getAsString();
    }

    @Test
    public void wrongSmsCodeIsRefusedAndRightOneGivesTokenThatCallsMustCarry() throws IOException {
        call("GET", "major/sendsmscode?mobileNo=13900000009", null);
        String code = stub.smsCode("13900000009");
        String wrong = code.equals("000000") ? "111111" : "000000";
        JsonObject bad = call("GET", "major/login?mobileNo=13900000009&smsCode=" + wrong, null);
        assertNotEquals(0, bad.get("code").getAsInt());
        assertEquals(401, call("GET", "major/user/info", null).get("code").getAsInt());

        JsonObject ok = call("GET", "major/login?mobileNo=13900000009&smsCode=" + code, null);
        String token = ok.getAsJsonObject("data").get("token").getAsString();
        JsonObject info = call("GET", "major/user/info", token);
        assertEquals("13900000009", info.getAsJsonObject("data").get("mobileNo").getAsString());
    }

    @Test
    public void publishedJobIsFoundBySearchAndOpensInDetail() throws IOException {
        String token = login("13900000010");
        JsonObject missing = call("POST", "major/recruit/info/save?workTypeIds=%5B103%5D&areaId=440305", token);
        assertEquals(400, missing.get("code").getAsInt());
        JsonObject saved = call("POST", "major/recruit/info/save?detail=%E6%80%A5%E6%8B%9B%E7%94%B5%E5%B7%A5%E4%B8%89%E5%90%8D"
                + "&workTypeIds=%5B103%5D&areaId=440305", token);
        String id = saved.get("data").getAsString();

        JsonObject page = call("GET", "major/recruit/info/pageList/v3?currentPage=1&pageSize=10&keyword=%E7%94%B5%E5%B7%A5&areaId=440300", null);
        JsonObject first = page.getAsJsonObject("data").getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals(id, first.get("id").getAsString());
        JsonObject detail = call("GET", "major/recruit/info/findById?recruitInfoId=" + id, null).getAsJsonObject("data");
        assertTrue(detail.get("areaName").getAsString().contains("南山区"));
        assertEquals("139****0010", detail.get("phone").getAsString());
    }

    @Test
    public void pagingSplitsTheListAndCountsPages() throws IOException {
        JsonObject p2 = call("GET", "major/recruit/info/pageList/v3?currentPage=2&pageSize=4", null).getAsJsonObject("data");
        assertEquals(6, p2.get("totalNumber").getAsInt());
        assertEquals(2, p2.get("totalPage").getAsInt());
        assertEquals(2, p2.getAsJsonArray("data").size());
    }

    @Test
    public void encodedDataParameterIsReadLikePlainParameters() throws IOException {
        String token = login("13900000011");
        String data = Base64.getUrlEncoder().withoutPadding().encodeToString(
                "{\"recruitInfoId\":\"5001\",\"stamp\":\"1\"}".getBytes(StandardCharsets.UTF_8));
        Request req = new Request.Builder().url(stub.baseUrl() + "major/recruit/info/getRealPhone?data=" + data)
                .header("token", token).build();
        try (Response r = http.newCall(req).execute()) {
            JsonObject o = JsonParser.parseString(r.body().string()).getAsJsonObject();
            assertEquals("13800000001", o.getAsJsonObject("data").get("phone").getAsString());
        }
        Request post = new Request.Builder().url(stub.baseUrl() + "major/recruit/info/getRealPhone").header("token", token)
                .post(new FormBody.Builder().add("data", data).build()).build();
        try (Response r = http.newCall(post).execute()) {
            JsonObject o = JsonParser.parseString(r.body().string()).getAsJsonObject();
            assertEquals("13800000001", o.getAsJsonObject("data").get("phone").getAsString());
        }
    }
}
