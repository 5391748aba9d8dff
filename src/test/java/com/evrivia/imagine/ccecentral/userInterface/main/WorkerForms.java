/*
 * Puts a primary worker's forms on the backend through HTTP endpoints, with no activity involved.
 * token first asks sendUserOtp for an OTP, which comes back in the reply, and then logs in with
 * it. part1 posts a stage-1 form and returns the stageID the backend assigns, and submit posts
 * stage 2 for that ID. All three calls go through post, which adds the token header when one is
 * given and fails the test unless the reply's status is true.
 */
package com.evrivia.imagine.ccecentral.userInterface.main;

import static org.junit.Assert.assertTrue;

import com.evrivia.imagine.ccecentral.auth.HashUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import backend.BackendStandIn;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Test support for the lists and reports: a primary worker's forms put on the backend stand-in through its own
 * endpoints (sign-in, cceStage1, cceStage2), as the worker's device sends them.
 */
public final class WorkerForms {

    /**
     * Sent as sssyID in every part-1 form.
     */
    public static final String SEASON = "09010125";

    private WorkerForms() {
    }

    /** Signs the (registered, active) user in with the stand-in and returns the session token. */
    public static String token(BackendStandIn backend, String mobile) throws Exception {
        // The password is hashed with HashUtils exactly as SignIn.register hashes it, so only
        // users registered with SignIn.PASSWORD can get a token here.
        String credentials = "\"username\":\"" + mobile + "\",\"password\":\"" + HashUtils.generateHash(SignIn.PASSWORD) + "\"";
        // The OTP is read from data.otp of the sendUserOtp reply. It goes unquoted into the login
        // JSON, so the body is only valid JSON if the OTP is numeric text.
        String otp = post(backend, null, "user/user/sendUserOtp", "{" + credentials + ",\"otpType\":\"SMS\"}")
                .getAsJsonObject("data").get("otp").getAsString();
        return post(backend, null, "user/user/login", "{" + credentials + ",\"otp\":" + otp + "}")
                .getAsJsonObject("data").get("token").getAsString();
    }

    /** Sends part 1 of a form (village 7001, crop Paddy) and returns its stage1ID. */
    public static String part1(BackendStandIn backend, String token, String experimentNumber, String farmer)
            throws Exception {
        // The location ids, area, unit and crop are fixed for every form; only experimentNumber
        // and the cultivator's name vary.
        String json = "{\"sssyID\":\"" + SEASON + "\",\"stage1No\":1,\"experimentNumber\":\"" + experimentNumber
                + "\",\"level\":7,\"addressID\":\"7001\",\"locationIDs\":{\"level3ID\":\"3001\",\"level4ID\":\"4001\","
                + "\"level5ID\":\"5001\",\"level6ID\":\"6001\"},\"surveyNumber\":\"12/A\",\"ccePlotArea\":2.5,"
                + "\"cceAreaLength\":50,\"cceAreaBreadth\":40,\"cceAreaUnit\":\"hectare\",\"cropID\":\"C101\","
                + "\"hasTrees\":false,\"driageRatio\":0.8,\"multiPicking\":1,\"likelyHarvestDate\":1760486400000,"
                + "\"cultivatorName\":\"" + farmer + "\",\"cultivatorMobile\":\"9876543210\",\"hasNotifiedICUser\":false,"
                + "\"cordinates\":\"26.85,80.95\"}";
        // The stageID in the reply is the value that submit takes as stage1ID.
        return post(backend, token, "cce/cce/cceStage1", json).getAsJsonObject("data").get("stageID").getAsString();
    }

    /** Submits stage 2 (the completed form) of the form part1 returned. */
    public static void submit(BackendStandIn backend, String token, String stage1ID) throws Exception {
        // stage1ID links this stage-2 body to a form already sent by part1.
        String json = "{\"stage1ID\":\"" + stage1ID + "\",\"randomNo\":\"3|7\",\"cceArea\":25,\"cceAreaUnit2\":\"sqm\","
                + "\"cceAreaShape\":\"square\",\"cceAreaJson\":\"{\\\"side1\\\":5}\",\"cceLandType\":\"irrigated\","
                + "\"cultivationSystem\":\"line\",\"cropVariety\":\"hybrid\",\"seedName\":\"Sona Masuri\","
                + "\"seedVarietySource\":\"market\",\"dateOfSowing\":1751328000000,\"dateOfCutting\":1760486400000,"
                + "\"averageYield\":12.5,\"averageYieldUnit\":\"kg\",\"supervisorName\":\"Meena Devi\","
                + "\"supervisorMobile\":\"9812345678\",\"picking\":[{\"stage\":1,\"greenWeight\":12.5,\"dryWeight\":10.0,"
                + "\"hasDriage\":false}],\"cordinates\":\"26.85,80.95\"}";
        post(backend, token, "cce/cce/cceStage2", json);
    }

    private static JsonObject post(BackendStandIn backend, String token, String path, String json) throws Exception {
        Request.Builder request = new Request.Builder().url(backend.baseUrl() + "api/v1/" + path)
                .post(RequestBody.create(MediaType.parse("application/json"), json));
        // The sendUserOtp and login calls pass null, so they go out without a token header.
        if (token != null) request.header("token", token);
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            JsonObject body = JsonParser.parseString(response.body().string()).getAsJsonObject();
            // On failure the whole reply becomes the assertion message, so the server's refusal
            // shows in the test output.
            assertTrue(body.toString(), body.get("status").getAsBoolean());
            return body;
        }
    }
}
