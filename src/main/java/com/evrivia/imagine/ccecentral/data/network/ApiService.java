/*
 * Declares the app's Retrofit endpoints, each returning an RxJava Single that yields one parsed
 * response body or an error. Paths without a leading slash are resolved against the base URL of
 * the Retrofit instance that builds this interface. Methods tagged with the
 * API_AUTH_TYPE:PROTECTED_API header are the ones HeaderInterceptor recognises: it strips that
 * marker and adds the stored access token, while untagged methods go out as public calls without
 * one. Fixed filters such as stage type, status or location level are written into the path
 * strings, and method parameters are appended after them as extra query pairs.
 */
package com.evrivia.imagine.ccecentral.data.network;

import com.evrivia.imagine.ccecentral.data.network.model.AssignRoleRequest;
import com.evrivia.imagine.ccecentral.data.network.model.AssignRoleResponse;
import com.evrivia.imagine.ccecentral.data.network.model.BaseResponse;
import com.evrivia.imagine.ccecentral.data.network.model.BugListResponse;
import com.evrivia.imagine.ccecentral.data.network.model.BugReportPayload;
import com.evrivia.imagine.ccecentral.data.network.model.BugSubmitResponse;
import com.evrivia.imagine.ccecentral.data.network.model.CCEFormStatsRequest;
import com.evrivia.imagine.ccecentral.data.network.model.CCEReportsResponse;
import com.evrivia.imagine.ccecentral.data.network.model.CCESeasonSchemeResponse;
import com.evrivia.imagine.ccecentral.data.network.model.ChangePasswordRequest;
import com.evrivia.imagine.ccecentral.data.network.model.ChangePasswordResponse;
import com.evrivia.imagine.ccecentral.data.network.model.CropIuResponse;
import com.evrivia.imagine.ccecentral.data.network.model.CropsResponse;
import com.evrivia.imagine.ccecentral.data.network.model.DownloadReportResponse;
import com.evrivia.imagine.ccecentral.data.network.model.EditProfileRequest;
import com.evrivia.imagine.ccecentral.data.network.model.EditProfileResponse;
import com.evrivia.imagine.ccecentral.data.network.model.FCMToken;
import com.evrivia.imagine.ccecentral.data.network.model.ForgetPassSubmitResponse;
import com.evrivia.imagine.ccecentral.data.network.model.ForgotPassChangeRequest;
import com.evrivia.imagine.ccecentral.data.network.model.ForgotPasswordOTPRequest;
import com.evrivia.imagine.ccecentral.data.network.model.Form2StagesResponse;
import com.evrivia.imagine.ccecentral.data.network.model.FormSubmitResponse;
import com.evrivia.imagine.ccecentral.data.network.model.FormsResponse;
import com.evrivia.imagine.ccecentral.data.network.model.ImageUploadResponse;
import com.evrivia.imagine.ccecentral.data.network.model.LocationHierarchyField;
import com.evrivia.imagine.ccecentral.data.network.model.LocationHierarchyResponse;
import com.evrivia.imagine.ccecentral.data.network.model.LocationResponse;
import com.evrivia.imagine.ccecentral.data.network.model.LoginRequest;
import com.evrivia.imagine.ccecentral.data.network.model.LoginResponse;
import com.evrivia.imagine.ccecentral.data.network.model.LogoutResponse;
import com.evrivia.imagine.ccecentral.data.network.model.MasterResponse;
import com.evrivia.imagine.ccecentral.data.network.model.MobileVerificationRequest;
import com.evrivia.imagine.ccecentral.data.network.model.MobileVerificationResponse;
import com.evrivia.imagine.ccecentral.data.network.model.NewForm1Request;
import com.evrivia.imagine.ccecentral.data.network.model.NewForm2Request;
import com.evrivia.imagine.ccecentral.data.network.model.NewForm2StagesRequest;
import com.evrivia.imagine.ccecentral.data.network.model.OTPForgotPassResponse;
import com.evrivia.imagine.ccecentral.data.network.model.OTPRequest;
import com.evrivia.imagine.ccecentral.data.network.model.OTPResponse;
import com.evrivia.imagine.ccecentral.data.network.model.OtherUsersResponse;
import com.evrivia.imagine.ccecentral.data.network.model.ParentLocationIDs;
import com.evrivia.imagine.ccecentral.data.network.model.RegisterRequest;
import com.evrivia.imagine.ccecentral.data.network.model.RegisterResponse;
import com.evrivia.imagine.ccecentral.data.network.model.ResetPasswordRequest;
import com.evrivia.imagine.ccecentral.data.network.model.ResetPasswordResponse;
import com.evrivia.imagine.ccecentral.data.network.model.StateResponse;
import com.evrivia.imagine.ccecentral.data.network.model.StringListResponse;
import com.evrivia.imagine.ccecentral.data.network.model.SubmittedFormsResponse;
import com.evrivia.imagine.ccecentral.data.network.model.TimeStampResponse;
import com.evrivia.imagine.ccecentral.data.network.model.UpdateImageRequest;
import com.evrivia.imagine.ccecentral.data.network.model.UpdateImageResponse;
import com.evrivia.imagine.ccecentral.data.network.model.UpdateResponse;
import com.evrivia.imagine.ccecentral.data.network.model.UpdateUserRequest;
import com.evrivia.imagine.ccecentral.data.network.model.UpdateUserResponse;
import com.evrivia.imagine.ccecentral.data.network.model.UserReportResponse;
import com.evrivia.imagine.ccecentral.data.network.model.UserTypeResponse;
import com.evrivia.imagine.ccecentral.data.network.model.UsersResponse;
import com.evrivia.imagine.ccecentral.data.network.model.ValidateOTPResponse;
import com.evrivia.imagine.ccecentral.data.network.model.VerifyAadharMobileRequest;
import com.evrivia.imagine.ccecentral.data.network.model.VerifyAadharMobileResponse;
import com.evrivia.imagine.ccecentral.data.network.model.VerifyMobileOTPRequest;
import com.evrivia.imagine.ccecentral.data.network.model.coobserve.CoobserveListResponse;
import com.evrivia.imagine.ccecentral.data.network.model.coobserve.CoobserveRequest;
import com.evrivia.imagine.ccecentral.data.network.model.coobserve.CoobserveResponse;
import com.evrivia.imagine.ccecentral.data.network.model.images.ImageResponse;
import com.evrivia.imagine.ccecentral.userInterface.main.model.UpdateDepartmentRequest;
import com.evrivia.imagine.ccecentral.userInterface.main.model.UpdateDepartmentResponse;
import com.evrivia.imagine.ccecentral.userInterface.register.model.DepartmentModel;

import io.reactivex.Single;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface ApiService {

    String HEADER_PARAM_SEPARATOR = ":";

    /**
     * Each element of images becomes its own part, and mediaCategory and sssyID are sent as named
     * text parts. This is the only path here that starts with a slash, so Retrofit resolves it
     * against the host root rather than appending it to any path in the base URL.
     */
    @Multipart
    @POST("/api/v1/cce/cce/documentUpload")
    @Headers("API_AUTH_TYPE:PROTECTED_API")
    Single<ImageUploadResponse> uploadCCEImages(
            @Part List<MultipartBody.Part> images,
            @Part("mediaCategory") RequestBody prefix,
            @Part("sssyID") RequestBody sssyId
    );

    /**
     * Saves a partial stage-two form; the GET on the same part2partial path below reads the
     * partial form back for one sssyID.
     */
    @POST("api/v1/cce/cce/part2partial")
    @Headers("API_AUTH_TYPE:PROTECTED_API")
    Single<UpdateResponse> uploadPart2partial( @Body NewForm2StagesRequest forms);

    @GET("api/v1/cce/cce/part2partial")
    @Headers("API_AUTH_TYPE:PROTECTED_API")
    Single<Form2StagesResponse> getCCEPart2partialForm(@Query("sssyID") String sssyID);

    @POST("api/v1/cce/cce/cceStage2")
    @Headers("API_AUTH_TYPE:PROTECTED_API")
    Single<UpdateResponse> uploadCceForm2( @Body NewForm2Request forms);

    /**
     * userDetails travels as a request header next to the body, and Retrofit leaves that header
     * out when the value is null; the interceptor still adds the token because the call is marked
     * protected.
     */
    @POST("api/v1/cce/cce/cceStage1")
    @Headers("API_AUTH_TYPE:PROTECTED_API")
    Single<FormSubmitResponse> uploadCceForm1(@Body NewForm1Request forms, @Header("userDetails") String userDetails);

    @POST("api/v1/cce/cce/mediaInformation")
    @Headers("API_AUTH_TYPE:PROTECTED_API")
    Single<UpdateImageResponse> updateImage(@Body UpdateImageRequest forms);

    @GET("api/v1/cce/cce/cceMaster")
    @Headers("API_AUTH_TYPE:PROTECTED_API")
    Single<MasterResponse> getMasterData(@Query("timeStamp") long tiemStamp);

    /**
     * Both stage listings use the same cceStage path and differ only in the fixed stageType (2
     * here, 1 below). Parameters are appended in declaration order, so offset 20 and limit 10 give
     * ...status=[1]&offset=20&limit=10&timeStamp=<value>.
     */
    @GET("api/v1/cce/cce/cceStage?stageType=2&status=[1]")
    @Headers("API_AUTH_TYPE:PROTECTED_API")
    Single<SubmittedFormsResponse> getSubmittedCCEFormsNetwork(
                                                 @Query("offset") int offset,
                                                 @Query("limit") int limit,
                                                 @Query("timeStamp") long timeStamp);

    @GET("api/v1/cce/cce/cceStage?stageType=1&status=[1]")
    @Headers("API_AUTH_TYPE:PROTECTED_API")
    Single<FormsResponse> getCCEFormsStage1Network(
                                                                 @Query("offset") int offset,
                                                                 @Query("limit") int limit,
                                                                 @Query("timeStamp") long timeStamp);

    /**
     * Carries no auth marker, so the interceptor treats it as public and adds no token.
     */
    @GET("api/v1/reports/reports/imageStream")
    Single<ImageResponse> downloadImage(@Query("mediaID") String mediaID);

    @POST("api/v1/user/user/login")
    Single<LoginResponse> login(@Body LoginRequest request);

    @POST("api/v1/user/user/validateOTP")
    Single<ValidateOTPResponse> validateOTP(@Body MobileVerificationRequest request);

    /**
     * The OTP token goes in the otptoken header rather than in the body; the call is public, so
     * this is the only token-like header it carries.
     */
    @POST("api/v1/user/user/resetPasswordWithOTP")
    Single<ResetPasswordResponse> resetPasswordWithOTP(
                                                       @Body ResetPasswordRequest request,
                                                       @Header("otptoken") String otptoken);

    /**
     * Same PUT path as editProfileApi below, but with a different body and response type, so
     * callers pick whichever pair of models they hold.
     */
    @PUT("api/v1/user/user/manageUser")
    @Headers("API_AUTH_TYPE:PROTECTED_API")
    Single<UpdateUserResponse> updateUser(@Body UpdateUserRequest request);

    @POST("api/v1/reports/reports/bugReport")
    @Headers("API_AUTH_TYPE:PROTECTED_API")
    Single<BugSubmitResponse> submitBugReport(@Body BugReportPayload request);

    @GET("api/v1/reports/reports/bugCategory")
    @Headers("API_AUTH_TYPE:PROTECTED_API")
    Single<StringListResponse> getBugCategories();

    /**
     * Same endpoint as getBugCategories; the extra deviceType:coobserver header matters because
     * the interceptor adds deviceType=android only when the request has none, so this request is
     * sent with coobserver instead.
     */
    @GET("api/v1/reports/reports/bugCategory")
    @Headers({"API_AUTH_TYPE:PROTECTED_API", "deviceType:coobserver"})
    Single<StringListResponse> getCoobserveReasons();

    /**
     * Unlike the stage listings, limit comes before offset here, so the query reads bugStatus,
     * limit, offset in that order.
     */
    @GET("api/v1/reports/reports/bugList")
    @Headers("API_AUTH_TYPE:PROTECTED_API")
    Single<BugListResponse> getSubmittedBugsNetwork(@Query("bugStatus") String bugStatus,
                                                    @Query("limit") int limit,
                                                    @Query("offset") int offset);

    /**
     * The three user listings share one path and differ only in the fixed active filter ([2], [3]
     * or [0,1]). Retrofit drops a null search from the query, so passing null lists users without
     * a search term.
     */
    @GET("api/v1/user/user/user?active=[2]")
    @Headers("API_AUTH_TYPE:PROTECTED_API")
    Single<UsersResponse> getPendingUsers(@Query("limit") int limit,
                                          @Query("offset") int offset,
                                          @Query("search") String search);

    @GET("api/v1/user/user/user?active=[3]")
    @Headers("API_AUTH_TYPE:PROTECTED_API")
    Single<UsersResponse> getRejectedUsers(@Query("limit") int limit,
                                           @Query("offset") int offset,
                                           @Query("search") String search);

    @GET("api/v1/user/user/user?active=[0,1]")
    @Headers("API_AUTH_TYPE:PROTECTED_API")
    Single<UsersResponse> getApprovedUsers(@Query("limit") int limit,
                                          @Query("offset") int offset,
                                          @Query("search") String search);

    @GET("api/v1/cce/cce/cceReports")
    @Headers("API_AUTH_TYPE:PROTECTED_API")
    Single<CCEReportsResponse> getCceReports(@Query("sssyID") String sssyID, @Query("cropID") String cropID, @Query("iuName") String iuName);

    /**
     * offset is an Integer, so null leaves it out of the query entirely, while limit, an int, is
     * always sent.
     */
    @GET("api/v1/cce/cce/cceUserReports")
    @Headers("API_AUTH_TYPE:PROTECTED_API")
    Single<UserReportResponse> getCceUserReports(@Query("limit") int limit, @Query("offset") Integer offset, @Query("sssyID") String sssyID, @Query("search") String search, @Query("order") String order);

    /**
     * Both downloads use downLoadReport with a fixed reportType: STATS takes sssyID, iuName and
     * cropID, while USER below takes only sssyID.
     */
    @GET("api/v1/cce/cce/downLoadReport?reportType=STATS")
    @Headers("API_AUTH_TYPE:PROTECTED_API")
    Single<DownloadReportResponse> downloadCCEReports(@Query("sssyID") String sssyID, @Query("iuName") String iuName, @Query("cropID") String cropID);

    @GET("api/v1/cce/cce/downLoadReport?reportType=USER")
    @Headers("API_AUTH_TYPE:PROTECTED_API")
    Single<DownloadReportResponse> downloadUserReports(@Query("sssyID") String sssyID);

    /**
     * The value passed in stateID is sent under the query name districtID.
     */
    @GET("api/v1/cce/cce/notifiedCropList")
    @Headers("API_AUTH_TYPE:PROTECTED_API")
    Single<CropsResponse> getCrops(@Query("sssyID") String sssyID, @Query("districtID") String stateID);

    @POST("api/v1/cce/cce/deviceConfig")
    @Headers("API_AUTH_TYPE:PROTECTED_API")
    Single<UpdateResponse> postFCMToken( @Body FCMToken fcmToken);

    /**
     * Public call; apiType and stakeholder are fixed in the path and only stateId varies.
     */
    @GET("api/v1/user/user/stakeholders?apiType=ROLES&stakeholder=STATE GOVERNMENT")
    Single<UserTypeResponse> getUserTypes(@Query("stateId")String id);

    /**
     * createUser is protected and so carries the stored token, while register below sends the same
     * RegisterRequest as a public call.
     */
    @POST("api/v1/user/user/user")
    @Headers("API_AUTH_TYPE:PROTECTED_API")
    Single<RegisterResponse> createUser(@Body RegisterRequest request);

    @POST("api/v1/user/user/registration")
    Single<RegisterResponse> register(@Body RegisterRequest request);

    /**
     * Two overloads share this path: this one is protected and sends no stateID, and the one below
     * is public and sends stateID as a query value.
     */
    @GET("api/v1/cce/cce/getCCESeasonScheme")
    @Headers("API_AUTH_TYPE:PROTECTED_API")
    Single<CCESeasonSchemeResponse> getSeasonScheme();

    @GET("api/v1/cce/cce/getCCESeasonScheme")
    Single<CCESeasonSchemeResponse> getSeasonScheme(@Query("stateID") String stateID);

    /**
     * Each location lookup names its own level and, except for level 6, the level above it as a
     * fixed parentLevel: states at 2, then 3 under 2, 4 under 3 and 5 under 4. This lets callers
     * walk the hierarchy one step at a time, passing the chosen parent as parentLevelID.
     */
    @GET("api/v1/locations/locations/locationHierarchy?level=2&format=tree&from=2")
    Single<StateResponse> getStates();

    @GET("api/v1/locations/locations/levelHierarchy")
    Single<LocationHierarchyField> getLocationFields(@Query("sssyID") String sssyID);

    @GET("api/v1/locations/locations/locationHierarchy?level=3&format=hyphen&parentLevel=2&from=3")
    Single<LocationResponse> getDistricts(@Query("parentLevelID") String parentLevelID);

    /**
     * ParentLocationIDs is an object used as a query value, so Retrofit turns it into text through
     * a registered string converter or, failing that, its toString().
     */
    @GET("api/v1/locations/locations/locationHierarchy?level=4&format=hyphen&parentLevel=3&from=4")
    Single<LocationResponse> getLevel4Locations(@Query("sssyID") String sssyID, @Query("parentLevelID") String parentLevelID, @Query("parentLocationIDs") ParentLocationIDs parentLocationIDs);

    @GET("api/v1/locations/locations/locationHierarchy?level=5&format=hyphen&parentLevel=4&from=5")
    Single<LocationResponse> getLevel5Locations(@Query("parentLevelID") String parentLevelID, @Query("parentLocationIDs") ParentLocationIDs parentLocationIDs);

    /**
     * parentLevel is not fixed here; the int level argument supplies it, so the same call serves
     * any parent level.
     */
    @GET("api/v1/locations/locations/locationHierarchy?level=6&format=hyphen&from=6")
    Single<LocationResponse> getLevel6Locations(@Query("parentLevelID") String parentLevelID, @Query("parentLevel") int level, @Query("parentLocationIDs") ParentLocationIDs parentLocationIDs);

    /**
     * The three level-7 tree queries differ only in the fixed parentLevel (4, 5 or 6) and from
     * values; the level-4 and level-5 variants also send need56=1. A null offset is omitted from
     * the query.
     */
    @GET("api/v1/locations/locations/locationHierarchy?level=7&format=tree&parentLevel=4&from=5&need56=1")
    @Headers("API_AUTH_TYPE:PROTECTED_API")
    Single<LocationHierarchyResponse> getLocationHierarchyForLevel4(
            @Query("parentLevelID") String parentLevelID,
            @Query("limit") int limit,
            @Query("offset") Integer offset,
            @Query("parentLocationIDs") ParentLocationIDs parentLocationIDs);

    @GET("api/v1/locations/locations/locationHierarchy?level=7&format=tree&parentLevel=5&from=6&need56=1")
    @Headers("API_AUTH_TYPE:PROTECTED_API")
    Single<LocationHierarchyResponse> getLocationHierarchyForLevel5(
            @Query("parentLevelID") String parentLevelID,
            @Query("limit") int limit,
            @Query("offset") Integer offset,
            @Query("parentLocationIDs") ParentLocationIDs parentLocationIDs);

    @GET("api/v1/locations/locations/locationHierarchy?level=7&format=tree&parentLevel=6&from=7")
    @Headers("API_AUTH_TYPE:PROTECTED_API")
    Single<LocationHierarchyResponse> getLocationHierarchyForLevel6(
            @Query("parentLevelID") String parentLevelID,
            @Query("limit") int limit,
            @Query("offset") Integer offset,
            @Query("parentLocationIDs") ParentLocationIDs parentLocationIDs);

    /**
     * Public call with no parameters.
     */
    @GET("api/v1/cce/cce/serverTimeStamp")
    Single<TimeStampResponse> getServerTime();

    @POST("api/v1/user/user/isMobileExists")
    Single<VerifyAadharMobileResponse> isMobileOrAadharExists(@Body VerifyAadharMobileRequest request);

    @POST("api/v1/user/user/mobileVerification")
    Single<MobileVerificationResponse> mobileVerification(@Body MobileVerificationRequest request);

    @PUT("api/v1/user/user/manageUser")
    @Headers("API_AUTH_TYPE:PROTECTED_API")
    Single<EditProfileResponse> editProfileApi(@Body EditProfileRequest request);

    /**
     * The token is passed explicitly as a header, and the interceptor only adds the stored token
     * when none is present. So if the stored token is A and B is passed here, the request carries
     * B.
     */
    @POST("api/v1/user/user/logout")
    @Headers("API_AUTH_TYPE:PROTECTED_API")
    Single<LogoutResponse> logoutApi(@Header("token") String token);

    @GET("api/v1/user/user/userDepartment")
    public Single<DepartmentModel> getDepartmentList(@Query("stateId")String id);

    @PUT("api/v1/user/user/userDepartment")
    @Headers("API_AUTH_TYPE:PROTECTED_API")
    Single<UpdateDepartmentResponse> updateDepartment(@Body UpdateDepartmentRequest request);

    @POST("api/v1/cce/cce/part2info")
    @Headers("API_AUTH_TYPE:PROTECTED_API")
    Single<BaseResponse> uploadCCeFormStats(@Body CCEFormStatsRequest request);

    @GET("api/v1/cce/cce/getIUForCrop")
    @Headers("API_AUTH_TYPE:PROTECTED_API")
    Single<CropIuResponse> getIUForCrop(@Query("sssyID") String sssyID, @Query("level3ID") String level3ID);

    @POST("api/v1/user/user/sendUserOtp")
    Single<OTPResponse> requestOTP(@Body OTPRequest request);

    @GET("api/v1/user/user/getInsuranceDIstrictObserverDetails")
    @Headers("API_AUTH_TYPE:PROTECTED_API")
    Single<OtherUsersResponse> getOtherUsersData();

    @POST("api/v1/user/user/forgotPassword")
    Single<ForgetPassSubmitResponse> requestSubmitForgetPass(@Body ForgotPassChangeRequest request);

    @POST("api/v1/user/user/forgotPasswordOtp")
    Single<OTPForgotPassResponse> requestOTPForgetPassword(@Body ForgotPasswordOTPRequest request);

    @POST("api/v1/user/user/sendMobileVerificationOtp")
    Single<BaseResponse> requestVerifyMobileOTP(@Body VerifyMobileOTPRequest request);

    /**
     * isFinalSubmit is sent as the text true or false.
     */
    @GET("api/v1/cce/cce/icExpDetails")
    @Headers("API_AUTH_TYPE:PROTECTED_API")
    Single<CoobserveListResponse> getCoobserveData(
            @Query("sssyID") String sssyID,
            @Query("isFinalSubmit") boolean isFinalSubmit,
            @Query("offset") int offset,
            @Query("limit") int limit,
            @Query("timeStamp") long timeStamp
    );

    @Headers("API_AUTH_TYPE:PROTECTED_API")
    Single<CoobserveListResponse> getSavedCoobserveData(
            @Query("sssyID") String sssyID,
            @Query("offset") int offset,
            @Query("limit") int limit,
            @Query("timeStamp") long timeStamp
    );

    /**
     * POST on the same icExpDetails path that getCoobserveData reads with GET.
     */
    @POST("api/v1/cce/cce/icExpDetails")
    @Headers("API_AUTH_TYPE:PROTECTED_API")
    Single<CoobserveResponse> uploadCoobserveData(@Body CoobserveRequest request);

    @POST("api/v1/user/user/assignRole")
    @Headers("API_AUTH_TYPE:PROTECTED_API")
    Single<AssignRoleResponse> assignRole(@Body AssignRoleRequest request);

    /**
     * Protected, so it relies on the stored token, unlike the public resetPasswordWithOTP, which
     * proves the user through the otptoken header instead.
     */
    @POST("api/v1/user/user/resetPassword")
    @Headers("API_AUTH_TYPE:PROTECTED_API")
    Single<ChangePasswordResponse> changePassword(@Body ChangePasswordRequest request);
}
