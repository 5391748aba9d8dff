/*
 * Adapts the ApiHelper interface onto ApiService. Every method except getApiHeader passes its
 * arguments, in the same order, to the ApiService method of the same name and returns that
 * method's Single unchanged. The constructor receives the ApiHeader and the ApiService through
 * injection and stores them, and getApiHeader only returns the stored header. No state changes
 * after construction, and no method subscribes, adds schedulers, retries or maps errors, so
 * threading and failure handling rest with whoever subscribes. Nothing is validated, so null, zero
 * or negative arguments reach the service as given.
 */
package com.evrivia.imagine.ccecentral.data;

import com.evrivia.imagine.ccecentral.data.network.ApiHeader;
import com.evrivia.imagine.ccecentral.data.network.ApiHelper;
import com.evrivia.imagine.ccecentral.data.network.ApiService;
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

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@Singleton
public class AppApiHelper implements ApiHelper {


    /**
     * Kept only so getApiHeader can return it; none of the forwarding methods use it.
     */
    private ApiHeader mApiHeader;
    /**
     * Target of every forwarding call below. If it were null, each method would throw a
     * NullPointerException as soon as it is invoked, before any Single exists to subscribe to.
     */
    private ApiService apiService;

    /**
     * Both values come from the injector and are stored as given, with no null checks; the fields
     * are not reassigned anywhere else in this class.
     */
    @Inject
    public AppApiHelper(ApiHeader apiHeader, ApiService apiService) {
        this.mApiHeader = apiHeader;
        this.apiService = apiService;
    }

    @Override
    public ApiHeader getApiHeader() {
        return mApiHeader;
    }

    /**
     * The stateId String is forwarded without trimming or checks, so an empty id is sent as an
     * empty id.
     */
    @Override
    public Single<UserTypeResponse> getUserTypes(String stateId) {
        return apiService.getUserTypes(stateId);
    }

    /**
     * The only call here with neither arguments nor a request body that returns a StateResponse;
     * getUserTypes, getDistricts, getDepartmentList and the one-argument getSeasonScheme all take
     * a stateId String.
     */
    @Override
    public Single<StateResponse> getStates() {
        return apiService.getStates();
    }

    @Override
    public Single<LocationResponse> getDistricts(String stateId) {
        return apiService.getDistricts(stateId);
    }

    /**
     * register and createUser take the same RegisterRequest type and return the same
     * RegisterResponse type but reach different service methods, so calling the wrong one still
     * compiles.
     */
    @Override
    public Single<RegisterResponse> register(RegisterRequest registerRequest) {
        return apiService.register(registerRequest);
    }

    @Override
    public Single<RegisterResponse> createUser(RegisterRequest registerRequest) {
        return apiService.createUser(registerRequest);
    }

    /**
     * Returns OTPResponse, while the mobile-verification OTP call below returns only a
     * BaseResponse; the two are separate service methods with different request types.
     */
    @Override
    public Single<OTPResponse> requestOTP(OTPRequest otpRequest) {
        return apiService.requestOTP(otpRequest);
    }

    @Override
    public Single<BaseResponse> requestVerifyMobileOTP(VerifyMobileOTPRequest verifyMobileOTPRequest) {
        return apiService.requestVerifyMobileOTP(verifyMobileOTPRequest);
    }


    /**
     * mobileVerification and validateOTP both take a MobileVerificationRequest yet call different
     * service methods and return different response types.
     */
    @Override
    public Single<MobileVerificationResponse> mobileVerification(MobileVerificationRequest mobileVerificationRequest) {
        return apiService.mobileVerification(mobileVerificationRequest);
    }

    @Override
    public Single<LoginResponse> login(LoginRequest loginRequest) {
        return apiService.login(loginRequest);
    }

    @Override
    public Single<ValidateOTPResponse> validateOTP(MobileVerificationRequest mobileVerificationRequest) {
        return apiService.validateOTP(mobileVerificationRequest);
    }

    /**
     * otpToken travels as its own argument beside the request body. Both are passed by position,
     * so the order must match the service method.
     */
    @Override
    public Single<ResetPasswordResponse> resetPasswordWithOTP(ResetPasswordRequest resetPasswordRequest, String otpToken) {
        return apiService.resetPasswordWithOTP(resetPasswordRequest, otpToken);
    }

    /**
     * parentLevelId is a String and the parents travel in parentLocationIDs. All three are
     * forwarded in this order.
     */
    @Override
    public Single<LocationResponse> getLevel4Locations(String sssyId, String parentLevelId, ParentLocationIDs parentLocationIDs) {
        return apiService.getLevel4Locations(sssyId, parentLevelId, parentLocationIDs);
    }

    /**
     * Unlike getLevel4Locations, no sssyId is passed; only the parent id and the parentLocationIDs
     * body are forwarded.
     */
    @Override
    public Single<LocationResponse> getLevel5Locations(String parentLevelId, ParentLocationIDs parentLocationIDs) {
        return apiService.getLevel5Locations(parentLevelId, parentLocationIDs);
    }

    /**
     * parentLevel is a primitive int, so it can never be null, unlike the Integer offsets in the
     * hierarchy calls below.
     */
    @Override
    public Single<LocationResponse> getLevel6Locations(String parentLevelId, int parentLevel, ParentLocationIDs parentLocationIDs) {
        return apiService.getLevel6Locations(parentLevelId, parentLevel, parentLocationIDs);
    }


    /**
     * offset, limit and timestamp pass through untouched. Zero or negative values reach the
     * service as is, since paging bounds are not checked here.
     */
    @Override
    public Single<FormsResponse> getCCEFormsStage1Network(int offset, int limit, long timestamp) {
        return apiService.getCCEFormsStage1Network(offset, limit, timestamp);
    }

    /**
     * Returns Form2StagesResponse, the read counterpart by type to uploadPart2partial, which sends
     * a NewForm2StagesRequest.
     */
    @Override
    public Single<Form2StagesResponse> getCCEPart2partialForm(String sssyId) {
        return apiService.getCCEPart2partialForm(sssyId);
    }

    /**
     * Uses the same offset, limit, timestamp order as getCCEFormsStage1Network, so the same paging
     * values can be reused between the two calls.
     */
    @Override
    public Single<SubmittedFormsResponse> getSubmittedCCEFormsNetwork(int offset, int limit, long timestamp) {
        return apiService.getSubmittedCCEFormsNetwork(offset, limit, timestamp);
    }

    /**
     * sssyId and districtId are both Strings. Swapping them still compiles, so callers must keep
     * this order.
     */
    @Override
    public Single<CropsResponse> getCrops(String sssyId, String districtId) {
        return apiService.getCrops(sssyId, districtId);
    }

    /**
     * userDetails is forwarded next to the form body unchecked. A null or repeated value reaches
     * the service unchanged.
     */
    @Override
    public Single<FormSubmitResponse> uploadCceForm1(NewForm1Request form1Request, String userDetails) {
        return apiService.uploadCceForm1(form1Request, userDetails);
    }

    /**
     * Returns UpdateResponse, as uploadPart2partial does, whereas uploadCceForm1 returns
     * FormSubmitResponse; form 2 also takes no userDetails argument.
     */
    @Override
    public Single<UpdateResponse> uploadCceForm2(NewForm2Request form2Request) {
        return apiService.uploadCceForm2(form2Request);
    }

    @Override
    public Single<UpdateResponse> uploadPart2partial(NewForm2StagesRequest form2StagesRequest) {
        return apiService.uploadPart2partial(form2StagesRequest);
    }

    /**
     * The result type is DepartmentModel from the register UI package, not a network Response
     * class, and it is returned as the service gives it.
     */
    @Override
    public Single<DepartmentModel> getDepartmentList(String stateId) {
        return apiService.getDepartmentList(stateId);
    }

    /**
     * Request and response types come from the main UI model package; the request is forwarded
     * without being read here.
     */
    @Override
    public Single<UpdateDepartmentResponse> updateDepartment(UpdateDepartmentRequest updateDepartmentRequest) {
        return apiService.updateDepartment(updateDepartmentRequest);
    }


    /**
     * Unlike resetPasswordWithOTP, this call carries no separate token argument; everything
     * travels in the ChangePasswordRequest body.
     */
    @Override
    public Single<ChangePasswordResponse> changePassword(ChangePasswordRequest changePasswordRequest) {
        return apiService.changePassword(changePasswordRequest);
    }

    @Override
    public Single<EditProfileResponse> editProfileApi(EditProfileRequest editProfileRequest) {
        return apiService.editProfileApi(editProfileRequest);
    }

    /**
     * The multipart parts and the two RequestBody fields are forwarded exactly as the caller built
     * them. An empty images list is sent as is.
     */
    @Override
    public Single<ImageUploadResponse> uploadCCEImages(List<MultipartBody.Part> images, RequestBody mediaCategory, RequestBody sssyId) {
        return apiService.uploadCCEImages(images, mediaCategory, sssyId);
    }


    /**
     * The BugReportPayload is handed over as built by the caller; no field of it is read or filled
     * in here.
     */
    @Override
    public Single<BugSubmitResponse> submitBugReport(BugReportPayload bugReport) {
        return apiService.submitBugReport(bugReport);
    }

    /**
     * Here limit comes before offset, the reverse of getCCEFormsStage1Network. A call copied
     * across as (0, 20) would therefore send limit 0 and offset 20 instead of offset 0 and limit
     * 20.
     */
    @Override
    public Single<BugListResponse> getSubmittedBugsNetwork(String bugStatus, int limit, int offset) {
        return apiService.getSubmittedBugsNetwork(bugStatus, limit, offset);
    }

    /**
     * Sends a plain UpdateImageRequest body, unlike uploadCCEImages, which takes multipart parts.
     */
    @Override
    public Single<UpdateImageResponse> updateImage(UpdateImageRequest updateImageRequest) {
        return apiService.updateImage(updateImageRequest);
    }

    /**
     * The access token is an explicit argument and is not read from mApiHeader, so the caller must
     * supply it.
     */
    @Override
    public Single<LogoutResponse> logoutApi(String accessToken) {
        return apiService.logoutApi(accessToken);
    }

    /**
     * limit is an int and cannot be null, while offset is an Integer and may be. A null offset is
     * passed on as null.
     */
    @Override
    public Single<LocationHierarchyResponse> getLocationHierarchyForLevel4(String parentLevelId, int limit, Integer offset, ParentLocationIDs parentLocationIDs) {
        return apiService.getLocationHierarchyForLevel4(parentLevelId, limit, offset, parentLocationIDs);
    }

    /**
     * Same shape as the level 4 call: the int limit comes first and the Integer offset, possibly
     * null, second.
     */
    @Override
    public Single<LocationHierarchyResponse> getLocationHierarchyForLevel5(String parentLevelId, int limit, Integer offset, ParentLocationIDs parentLocationIDs) {
        return apiService.getLocationHierarchyForLevel5(parentLevelId, limit, offset, parentLocationIDs);
    }

    /**
     * Same shape again, one level down: the int limit first, then the Integer offset, which may be
     * null.
     */
    @Override
    public Single<LocationHierarchyResponse> getLocationHierarchyForLevel6(String parentLevelId, int limit, Integer offset, ParentLocationIDs parentLocationIDs) {
        return apiService.getLocationHierarchyForLevel6(parentLevelId, limit, offset, parentLocationIDs);
    }

    /**
     * The only hierarchy call keyed solely by sssyId; it returns a LocationHierarchyField rather
     * than a LocationHierarchyResponse.
     */
    @Override
    public Single<LocationHierarchyField> getLocationFields(String sssyId) {
        return apiService.getLocationFields(sssyId);
    }

    /**
     * Requesting the OTP and submitting the new password are two independent calls with different
     * request types; nothing here carries data from the first response into the second request.
     */
    @Override
    public Single<OTPForgotPassResponse> requestOTPForgetPassword(ForgotPasswordOTPRequest forgotPasswordOTPRequest) {
        return apiService.requestOTPForgetPassword(forgotPasswordOTPRequest);
    }

    @Override
    public Single<ForgetPassSubmitResponse> requestSubmitForgetPass(ForgotPassChangeRequest forgotPassChangeRequest) {
        return apiService.requestSubmitForgetPass(forgotPassChangeRequest);
    }

    /**
     * The approved, pending and rejected lists share one signature: limit first, then offset, then
     * the search String. Each reaches its own service method, so swapping the method name still
     * compiles.
     */
    @Override
    public Single<UsersResponse> getApprovedUsers(int limit, int offset, String search) {
        return apiService.getApprovedUsers(limit, offset, search);
    }

    @Override
    public Single<UsersResponse> getPendingUsers(int limit, int offset, String search) {
        return apiService.getPendingUsers(limit, offset, search);
    }

    @Override
    public Single<UsersResponse> getRejectedUsers(int limit, int offset, String search) {
        return apiService.getRejectedUsers(limit, offset, search);
    }

    /**
     * The AssignRoleRequest is forwarded untouched; the result comes back as a separate
     * AssignRoleResponse type.
     */
    @Override
    public Single<AssignRoleResponse> assignRole(AssignRoleRequest assignRoleRequest) {
        return apiService.assignRole(assignRoleRequest);
    }

    /**
     * Takes an UpdateUserRequest and returns UpdateUserResponse, distinct from editProfileApi's
     * request and response types.
     */
    @Override
    public Single<UpdateUserResponse> updateUser(UpdateUserRequest updateUserRequest) {
        return apiService.updateUser(updateUserRequest);
    }

    /**
     * There are two overloads, without and with stateId. Each calls its own service method, and
     * the no-argument form never fills in a state id.
     */
    @Override
    public Single<CCESeasonSchemeResponse> getSeasonScheme() {
        return apiService.getSeasonScheme();
    }

    @Override
    public Single<CCESeasonSchemeResponse> getSeasonScheme(String stateId) {
        return apiService.getSeasonScheme(stateId);
    }

    /**
     * getBugCategories and getCoobserveReasons both return StringListResponse, so mixing them up
     * compiles but yields the other list.
     */
    @Override
    public Single<StringListResponse> getBugCategories() {
        return apiService.getBugCategories();
    }

    @Override
    public Single<StringListResponse> getCoobserveReasons() {
        return apiService.getCoobserveReasons();
    }

    /**
     * The FCMToken body is sent as given, and the reply is the generic UpdateResponse type also
     * used by the form 2 uploads.
     */
    @Override
    public Single<UpdateResponse> postFCMToken(FCMToken fcmToken) {
        return  apiService.postFCMToken(fcmToken);
    }

    /**
     * Sends one VerifyAadharMobileRequest body; which of the two values it checks is decided by
     * that body and the service, not here.
     */
    @Override
    public Single<VerifyAadharMobileResponse> isMobileOrAadharExists(VerifyAadharMobileRequest verifyAadharMobileRequest) {
        return apiService.isMobileOrAadharExists(verifyAadharMobileRequest);
    }

    /**
     * sssyId and level3Id are both Strings, so passing them swapped compiles but sends the wrong
     * values.
     */
    @Override
    public Single<CropIuResponse> getIUForCrop(String sssyId, String level3Id) {
        return apiService.getIUForCrop(sssyId, level3Id);
    }

    /**
     * sssyId, cropId and iuName are three Strings in a fixed order.
     */
    @Override
    public Single<CCEReportsResponse> getCceReports(String sssyId, String cropId, String iuName) {
        return apiService.getCceReports(sssyId, cropId, iuName);
    }

    /**
     * offset is an Integer and may be null. sssyId, search and order are three Strings whose
     * order must match the service method.
     */
    @Override
    public Single<UserReportResponse> getCceUserReports(int limit, Integer offset, String sssyId, String search, String order) {
        return apiService.getCceUserReports(limit, offset, sssyId, search, order);
    }

    /**
     * Takes only sssyId, with none of the paging, search or order arguments that getCceUserReports
     * uses.
     */
    @Override
    public Single<DownloadReportResponse> downloadUserReports(String sssyId) {
        return apiService.downloadUserReports(sssyId);
    }

    /**
     * Takes the same three String arguments as getCceReports, but with iuName before cropId, and
     * reaches a separate service method.
     */
    @Override
    public Single<DownloadReportResponse> downloadCCEReports(String sssyId, String iuName, String cropId) {
        return apiService.downloadCCEReports(sssyId, iuName, cropId);
    }

    /**
     * The mediaId String is the only input, and the result is an ImageResponse from the images
     * model package.
     */
    @Override
    public Single<ImageResponse> downloadImage(String mediaId) {
        return apiService.downloadImage(mediaId);
    }

    /**
     * Takes no arguments; the returned TimeStampResponse is the service's value, and no local
     * clock is consulted here.
     */
    @Override
    public Single<TimeStampResponse> getServerTime() {
        return apiService.getServerTime();
    }

    /**
     * The CoobserveRequest is forwarded unchanged; saving and listing co-observation data are
     * separate calls below.
     */
    @Override
    public Single<CoobserveResponse> uploadCoobserveData(CoobserveRequest coobserveRequest) {
        return apiService.uploadCoobserveData(coobserveRequest);
    }

    /**
     * sssyId, offset, limit and timestamp are forwarded unchanged; no value is treated as special
     * here.
     */
    @Override
    public Single<CoobserveListResponse> getSavedCoobserveData(String sssyId, int offset, int limit, long timestamp) {
        return apiService.getSavedCoobserveData(sssyId, offset, limit, timestamp);
    }

    /**
     * isFinalSubmit is forwarded unchanged alongside sssyId.
     */
    @Override
    public Single<CoobserveListResponse> getCoobserveData(String sssyId, boolean isFinalSubmit, int offset, int limit, long timestamp) {
        return apiService.getCoobserveData(sssyId, isFinalSubmit, offset, limit, timestamp);
    }

    /**
     * Takes no arguments, so no paging or filter can be applied through this method.
     */
    @Override
    public Single<OtherUsersResponse> getOtherUsersData() {
        return apiService.getOtherUsersData();
    }

    /**
     * Returns only a BaseResponse, the same type as requestVerifyMobileOTP.
     */
    @Override
    public Single<BaseResponse> uploadCCeFormStats(CCEFormStatsRequest cceFormStatsRequest) {
        return apiService.uploadCCeFormStats(cceFormStatsRequest);
    }

    /**
     * The long timestamp is passed as given; a zero value is not treated specially here.
     */
    @Override
    public Single<MasterResponse> getMasterData(long timestamp) {
        return apiService.getMasterData(timestamp);
    }
}
