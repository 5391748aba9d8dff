package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Interim check of the stand-in's login contract over HTTP (registration, approval, OTP, login, token), until the
 * login job test through LoginActivity can run.
 */
public class BackendStandInTest {

    private static final String MOBILE = "9123456780", HASH = "ab12cd34ef56";
    private final OkHttpClient client = new OkHttpClient();
    private BackendStandIn backend;

    @Before
    public void start() throws Exception {
        backend = new BackendStandIn();
        backend.start(0);
    }

    @After
    public void stop() {
        backend.stop();
    }

    private Response call(String path, String json, String token) throws Exception {
        Request.Builder b = new Request.Builder().url(backend.baseUrl() + "api/v1/" + path);
        if (json != null) b.post(RequestBody.create(MediaType.parse("application/json"), json));
        if (token != null) b.header("token", token);
        return client.newCall(b.build()).execute();
    }

    private JsonObject json(String path, String json) throws Exception {
        try (Response r = call(path, json, null)) {
            assertEquals(200, r.code());
            return JsonParser.parseString(r.body().string()).getAsJsonObject();
        }
    }

    @Test
    public void aRegisteredUserLogsInOnceApprovedWithTheOtpItWasSent() throws Exception {
        json("user/user/registration", "{\"userDemographics\":{\"title\":\"Mr\",\"name\":\"Ravi Kumar\",\"mobile\":\""
                + MOBILE + "\",\"aadharNumber\":\"234123412346\",\"password\":\"" + HASH + "\",\"departmentId\":\"1001\","
                + "\"departmentName\":\"Agriculture\"},\"userRoles\":{\"roleRightsMasterId\":\"9001\"},"
                + "\"userTableMappings\":[{\"level\":\"level5\",\"levelId\":\"5001\",\"level4Id\":\"4001\"}]}");
        String otpRequest = "{\"username\":\"" + MOBILE + "\",\"password\":\"" + HASH + "\",\"otpType\":\"SMS\"}";
        assertEquals("Your registration is awaiting approval", json("user/user/sendUserOtp", otpRequest).get("error").getAsString());

        backend.setUserStatus(MOBILE, BackendStandIn.ACTIVE);
        assertFalse(json("user/user/sendUserOtp", otpRequest.replace(HASH, "wrong")).get("status").getAsBoolean());
        String otp = json("user/user/sendUserOtp", otpRequest).getAsJsonObject("data").get("otp").getAsString();
        assertEquals(backend.latestOtp(MOBILE, "login"), otp);

        String loginRequest = "{\"username\":\"" + MOBILE + "\",\"password\":\"" + HASH + "\",\"otp\":" + otp + "}";
        JsonObject data = json("user/user/login", loginRequest).getAsJsonObject("data");
        JsonObject role = data.getAsJsonArray("roles").get(0).getAsJsonObject();
        assertEquals("PRIMARY_WORKER", role.get("roleName").getAsString());
        JsonObject location = role.getAsJsonArray("stateData").get(0).getAsJsonObject();
        assertEquals("North State", location.get("level2Name").getAsString());
        assertEquals("4001", location.get("level4ID").getAsString());
        assertTrue(data.getAsJsonObject("stateConfig").get("maxExpNumber").getAsLong() > 0);
        assertEquals("Invalid OTP", json("user/user/login", loginRequest).get("error").getAsString());

        try (Response r = call("cce/cce/getCCESeasonScheme", null, null)) {
            assertEquals(401, r.code());
        }
        try (Response r = call("cce/cce/getCCESeasonScheme", null, data.get("token").getAsString())) {
            assertEquals(2, JsonParser.parseString(r.body().string()).getAsJsonObject().getAsJsonArray("data").size());
        }
    }
}
