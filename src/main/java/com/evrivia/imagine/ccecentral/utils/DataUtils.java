/*
 * Converts between the app's stored records (CCE form data, crops, season schemes, bug reports,
 * co-observation data) and the network request and response models, and formats a few values for
 * display. Outbound builders turn one CceFormData into a part-1 request, a whole part-2 request,
 * or one of five staged part-2 requests, each staged request carrying a Gson-encoded JSON string
 * built from a private holder class. Inbound mappers rebuild CceFormData from server forms: the
 * stage-1 mapping is the base, and the saved and submitted mappers add their fields on top of it.
 * Pickings go out through getPickings and come back through addPickings, so the two must stay in
 * step. All methods are static and keep no state between calls.
 */
package com.evrivia.imagine.ccecentral.utils;

import com.evrivia.imagine.ccecentral.CCEApplication;
import com.evrivia.imagine.ccecentral.data.database.model.BugReport;
import com.evrivia.imagine.ccecentral.data.database.model.CceFormData;
import com.evrivia.imagine.ccecentral.data.database.model.CoobserveData;
import com.evrivia.imagine.ccecentral.data.database.model.CropData;
import com.evrivia.imagine.ccecentral.data.database.model.CropPickingStage;
import com.evrivia.imagine.ccecentral.data.database.model.ImageCoordinates;
import com.evrivia.imagine.ccecentral.data.database.model.SssyId;
import com.evrivia.imagine.ccecentral.data.network.model.BugDetail;
import com.evrivia.imagine.ccecentral.data.network.model.BugReportPayload;
import com.evrivia.imagine.ccecentral.data.network.model.Crop;
import com.evrivia.imagine.ccecentral.data.network.model.Form;
import com.evrivia.imagine.ccecentral.data.network.model.Form2StagesResData;
import com.evrivia.imagine.ccecentral.data.network.model.ImageUploadResponse;
import com.evrivia.imagine.ccecentral.data.network.model.LocationIDs;
import com.evrivia.imagine.ccecentral.data.network.model.Media;
import com.evrivia.imagine.ccecentral.data.network.model.NewForm1Request;
import com.evrivia.imagine.ccecentral.data.network.model.NewForm2Request;
import com.evrivia.imagine.ccecentral.data.network.model.NewForm2StagesRequest;
import com.evrivia.imagine.ccecentral.data.network.model.Picking;
import com.evrivia.imagine.ccecentral.data.network.model.SeasonSchemeData;
import com.evrivia.imagine.ccecentral.data.network.model.SubmittedForm;
import com.evrivia.imagine.ccecentral.data.network.model.UpdateUserRequest;
import com.evrivia.imagine.ccecentral.data.network.model.User;
import com.evrivia.imagine.ccecentral.data.network.model.UserDeactivation;
import com.evrivia.imagine.ccecentral.data.network.model.coobserve.CoobserveRequest;
import com.evrivia.imagine.ccecentral.data.network.model.coobserve.CoobservedExperiment;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

/**
 * Static helper holder with no instance state; the caller supplies the Gson used for every JSON
 * conversion, so its settings decide how the staged payloads look.
 */
public class DataUtils {

    private static final String TAG = DataUtils.class.getSimpleName();

    /**
     * Copies the first-part answers of a form into a new request field by field, and returns null
     * for a null form rather than an empty request.
     */
    public static NewForm1Request createForm1Request(CceFormData data) {
        if (data == null) {
            return null;
        }
        NewForm1Request request = new NewForm1Request();
        request.setSssyID(data.getSssyID());
        // The stage number for this request is always 1, whatever stage the local form has
        // reached.
        request.setStage1No(1L);
        request.setLevel(data.getLevel());
        request.setAddressID(data.getAddressID());
        // Only location levels 3 to 6 are sent as IDs; the level 2 and level 7 names kept on the
        // form are not part of this request.
        request.setLocationIDs(createLocationIds(data));
        // The locally named khata number and khata area become the survey number and the plot area
        // on the wire; createFormDataStage1 maps them back the other way.
        request.setSurveyNumber(data.getKhataNumber());
        request.setCcePlotArea(data.getKhataArea());
        request.setCceAreaDimension(data.getPlotDimension());
        request.setCceAreaDimensionLength(data.getPlotDimensionLength());
        request.setCceAreaUnit(data.getPlotAreaUnit());

        request.setCultivatorName(data.getCultivatorName());
        request.setCultivatorMobile(data.getCultivatorMobile());
        // The server gets the Aadhaar number as digits only, for example "1234-5678-9012" is sent
        // as "123456789012", while the form may keep the hyphenated display form.
        request.setCultivatorAadhar(DataUtils.removeHyphensFromAadhar(data.getCultivatorAadhar()));

        request.setCceAreaLength(data.getPlotLength());
        request.setCceAreaBreadth(data.getPlotBreadth());
        request.setCropID(data.getCropID());
        request.setHasTrees(data.getHasTrees());
        request.setDriageRatio(data.getDriageRatio());
        request.setCceLength(data.getCceLength());
        request.setCceBreadth(data.getCceBreadth());
        // The form keeps the likely harvest date as text; CommonUtils turns it into epoch
        // milliseconds for the request.
        request.setLikelyHarvestDate(CommonUtils.getTimeInMillis(data.getDateOfLikelyHarvest()));
        request.setMultiPicking(data.getPickingCount());
        request.setExperimentNumber(data.getExperimentNumber());
        // The local record id travels with the request, so a response can be matched back to the
        // stored form.
        request.setId(data.getId());
        request.setHasNotifiedICUser(data.getHasNotified());
        request.setOtherUserDetails(data.getOtherUserDetails());
        request.setCordinates(data.getCordinates());
        request.setCceForSelection(data.getCceForSelection());
        request.setPilotStudySelection(data.getPilotStudySelection());
        request.setPilotAgencyName(data.getPilotAgencyName());
        request.setPilotAgencyCode(data.getPilotAgencyCode());
        request.setCcePlotSelectionMethod(data.getCcePlotSelectionMethod());
        request.setCustomLengthUnit(data.getCustomLengthUnit());
        request.setCustomBreadthUnit(data.getCustomBreadthUnit());
        return request;
    }

    /**
     * Builds the nested location object from the four level IDs of the form; it assumes a non-null
     * form, which createForm1Request has already checked.
     */
    private static LocationIDs createLocationIds(CceFormData data) {
        LocationIDs locationIDs = new LocationIDs();
        locationIDs.setLevel3ID(data.getLocationLevel3Id());
        locationIDs.setLevel4ID(data.getLocationLevel4Id());
        locationIDs.setLevel5ID(data.getLocationLevel5Id());
        locationIDs.setLevel6ID(data.getLocationLevel6Id());
        return locationIDs;
    }

    /**
     * Builds the single-request version of part 2, with every part-2 answer and all pickings in
     * one object; a null form gives a null request.
     */
    public static NewForm2Request createForm2Request(CceFormData data, Gson gson) {
        if (data == null) {
            return null;
        }
        NewForm2Request request = new NewForm2Request();

        // The photo post id from part 1 is sent as the stage-1 ID, which links this part-2 data to
        // its part-1 record.
        request.setStage1ID(data.getPhotoPostId());
        request.setRandomNo(data.getRandomNumbers());

        // The float measurements on the form are widened to double here, as are seed, manure,
        // fertilizer and pest values below.
        request.setCceArea((double) data.getCceArea());
        request.setCceAreaShape(data.getCceAreaShape());
        // The four side lengths are not sent as separate fields; they are packed into a JSON
        // string by getAreaJson and sent as one text value.
        request.setCceAreaJson(getAreaJson(data, gson));
        request.setCceLandType(data.getCceLandType());
        request.setCceAreaUnit(data.getCceAreaUnit());
        request.setCultivationSystem(data.getCultivationSystem());
        request.setCropVariety(data.getCropVariety());
        request.setSeedName(data.getSeedVarietyName());
        request.setSeedVarietySource(data.getSeedVarietySource());
        request.setSeedUsedPerUnit((double) data.getSeedUsedPerUnit());
        request.setDateOfSowing(CommonUtils.getTimeInMillis(data.getDateOfSowing()));
        request.setDateOfCutting(CommonUtils.getTimeInMillis(data.getDateOfCutting()));
        request.setSowingTime(data.getSowingTime());
        request.setSeedWeightUnit(data.getSeedsWeightUnit());
        request.setManureWeightUnit(data.getManureWeightUnit());
        request.setFertilizerWeightUnit(data.getFertilizerWeightUnit());

        request.setManureUsedPerUnit((double) data.getManureUsedPerUnit());
        request.setChemicalFertilizerUsedPerUnit((double) data.getChemicalFertilizerUsedPerUnit());
        request.setSourceOfIrrigation(data.getSourceOfIrrigation());
        request.setRainfed(data.getIsRainfed());
        request.setWeatherCondition(data.getWeatherCondition());
        // The harvest date is optional: an empty date string leaves it null instead of asking
        // CommonUtils to parse it.
        Long date = null;
        if (!CommonUtils.isEmpty(data.getDateOfHarvesting()))
            date = CommonUtils.getTimeInMillis(data.getDateOfHarvesting());
        request.setDateOfHarvesting(date);
        request.setCceProduceType(data.getCceProduceType());
        request.setRemarks(data.getRemarks());
        request.setPestDamage((double) data.getPestDamage());
        request.setStressType(data.getStressType());
        request.setSupervisorName(data.getSupervisorName());
        request.setSupervisorDesignation(data.getSupervisorDesignation());
        request.setSupervisorMobile(data.getSupervisorMobile());
        // Worked example: a stored yield of -2.5 is sent as 0, while 3.1 is sent unchanged.
        request.setAverageYield(data.getAverageYeild() < 0 ? 0 : data.getAverageYeild()); // Avoiding -ve yield.
        request.setAverageYieldUnit(data.getYieldUnitKey());
        // Each local picking stage becomes one Picking, with two IC user entries, in the same
        // order as the form's list.
        request.setPicking(getPickings(data.getCropPickingStages()));
        request.setVillageCommitteePresent(data.getVillageCommitteePresent());
        request.setCordinates(data.getCordinates());
        return request;
    }

    /**
     * Staged submission of part 2, step one: the envelope carries the scheme and experiment
     * identifiers, and the answers travel as a JSON string in the data field.
     */
    public static NewForm2StagesRequest createForm2Stage1Request(CceFormData data, Gson gson) {
        if (data == null) {
            return null;
        }
        NewForm2StagesRequest request = new NewForm2StagesRequest();
        // Of the five staged builders, only this one also sets the plot area unit on the envelope
        // itself.
        request.setPlotAreaUnit(data.getCceAreaUnit());
        request.setSssyID(data.getSssyID());
        request.setSurveyID(data.getExperimentNumber());
        request.setDataJSON(getFormPart2Stage1Json(data,gson));
        // The part number comes from the form's stage info text; a null or non-numeric value
        // throws NumberFormatException out of this method, since nothing here catches it.
        request.setPartNumber(Integer.parseInt(data.getStageInfo()));
        return request;
    }

    /**
     * Same envelope as the stage-1 request but without the plot area unit; the data field holds
     * the cultivation and seed answers.
     */
    public static NewForm2StagesRequest createForm2Stage2Request(CceFormData data, Gson gson) {
        if (data == null) {
            return null;
        }
        NewForm2StagesRequest request = new NewForm2StagesRequest();
        request.setSssyID(data.getSssyID());
        request.setSurveyID(data.getExperimentNumber());
        request.setDataJSON(getFormPart2Stage2Json(data,gson));
        request.setPartNumber(Integer.parseInt(data.getStageInfo()));
        return request;

    }

    /**
     * Same envelope again, with the yield, produce type, remarks and full picking list serialized
     * into the data field.
     */
    public static NewForm2StagesRequest createForm2Stage3Request(CceFormData data, Gson gson) {
        if (data == null) {
            return null;
        }
        NewForm2StagesRequest request = new NewForm2StagesRequest();
        request.setSssyID(data.getSssyID());
        request.setSurveyID(data.getExperimentNumber());
        request.setDataJSON(getFormPart2Stage3Json(data,gson));
        request.setPartNumber(Integer.parseInt(data.getStageInfo()));
        return request;
    }

    /**
     * Staged envelope whose data field holds the input quantities, irrigation, weather, harvest
     * date and pest answers.
     */
    public static NewForm2StagesRequest createForm2Stage4Request(CceFormData data, Gson gson) {
        if (data == null) {
            return null;
        }
        NewForm2StagesRequest request = new NewForm2StagesRequest();
        request.setSssyID(data.getSssyID());
        request.setSurveyID(data.getExperimentNumber());
        request.setDataJSON(getFormPart2Stage4Json(data,gson));
        request.setPartNumber(Integer.parseInt(data.getStageInfo()));
        return request;
    }

    /**
     * Last staged envelope; its data field holds the supervisor and village committee answers.
     */
    public static NewForm2StagesRequest createForm2Stage5Request(CceFormData data, Gson gson) {
        if (data == null) {
            return null;
        }
        NewForm2StagesRequest request = new NewForm2StagesRequest();
        request.setSssyID(data.getSssyID());
        request.setSurveyID(data.getExperimentNumber());
        request.setDataJSON(getFormPart2Stage5Json(data,gson));
        request.setPartNumber(Integer.parseInt(data.getStageInfo()));
        return request;
    }

    /**
     * Maps local picking stages to network pickings; a null list gives null, an empty list gives
     * an empty list, and the order is kept.
     */
    private static List<Picking> getPickings(List<CropPickingStage> pickingStages) {
        if (pickingStages == null) {
            return null;
        }

        List<Picking> pickings = new ArrayList<>(pickingStages.size());
        for (CropPickingStage pickingStage : pickingStages) {
            Picking picking = new Picking();
            picking.setStage(pickingStage.getStage());
            picking.setDriedAtField(pickingStage.getDriedAtField());
            picking.setDriageRatio(pickingStage.getDriageRatio());
            picking.setGreenWeight(pickingStage.getGreenWeight());
            picking.setDryWeight(pickingStage.getDryWeight());
            // The dry-weight date is stored as text and sent as milliseconds; addPickings turns it
            // back into text with CommonUtils.getTime.
            picking.setDateOfDryWeight(CommonUtils.getTimeInMillis(pickingStage.getDryWeightDate()));
            picking.setMoisturePercentage(pickingStage.getMoisturePercentage());
            picking.setFruitCountPerTree(pickingStage.getFruits());
            picking.setTreeCountPerUnit(pickingStage.getTrees());
            picking.setHasDriage(pickingStage.getDriage());
            picking.setWeightUnit(pickingStage.getWeightUnitKey());
            // Capacity 2 because exactly two IC user entries are added per picking, and their
            // order carries meaning.
            ArrayList<Picking.IcUserDetails> icUserDetails = new ArrayList<>(2);
            // Entry 0 comes from the main agent fields; addPickings reads only this first entry
            // when a form is loaded back from the server.
            addIcUserDetails(icUserDetails, pickingStage.getOtp(), pickingStage.getAgentName(),
                    pickingStage.getAgentMobile(), pickingStage.getAbsenceReason());
            // Entry 1 comes from the other-places fields and is never read back by addPickings.
            addIcUserDetails(icUserDetails, pickingStage.getOtpOtherPlaces(), pickingStage.getAgentNameOtherPlaces(),
                    pickingStage.getAgentMobileOtherPlaces(), pickingStage.getAbsenceReasonOtherPlaces());
            picking.setIcUserDetails(icUserDetails);
            pickings.add(picking);

        }

        return pickings;
    }

    /**
     * Adds one IC user entry to the list. A bad OTP does not stop the entry: the name, mobile and
     * reason are still set and the entry is still added.
     */
    private static void addIcUserDetails(List<Picking.IcUserDetails> icUserDetailsList, String otp, String name,
                                         String mobile, String reason) {
        Picking.IcUserDetails details = new Picking.IcUserDetails();
        try {
            // A null OTP is sent as 0. A non-numeric OTP such as "12a4" throws inside the try, the
            // trace is printed and the validation number is not set.
            details.setRandomNumberValidation(Integer.parseInt(otp == null ? "0" : otp));
        } catch (Exception e) {
            e.printStackTrace();
        }
        details.setIcUserName(name);
        details.setIcUserMobile(mobile);
        details.setReasonofAbsence(reason);
        icUserDetailsList.add(details);
    }

    /**
     * Serializes the four side lengths as a small JSON object; the same holder class is read back
     * with fromJson in the saved and submitted mappers.
     */
    private static String getAreaJson(CceFormData data, Gson gson) {
        AreaJson areaJson = new AreaJson();
        areaJson.side1 = data.getCceAreaSide1();
        areaJson.side2 = data.getCceAreaSide2();
        areaJson.side3 = data.getCceAreaSide3();
        areaJson.side4 = data.getCceAreaSide4();
        return gson.toJson(areaJson);
    }

    /**
     * Collects the stage-1 answers (area, land type, sowing and cutting dates, random numbers,
     * device number) into one JSON string for the staged request.
     */
    private static String getFormPart2Stage1Json(CceFormData data, Gson gson) {
        FormPart2Stage1Json formPart2Stage1Json = new FormPart2Stage1Json();
        formPart2Stage1Json.plotAreaUnit = data.getCceAreaUnit();
        formPart2Stage1Json.cceArea = data.getCceArea();
        formPart2Stage1Json.cceAreaJson = data.getCceAreaUnit();
        formPart2Stage1Json.cceAreaShape = data.getCceAreaShape();
        // The area JSON is itself a string, so it ends up as an escaped JSON text inside this
        // stage's JSON, not as a nested object.
        formPart2Stage1Json.cceAreaJson = getAreaJson(data, gson);
        formPart2Stage1Json.cceLandType = data.getCceLandType();
        // Both dates go from form text to milliseconds and are stored in primitive long fields, so
        // they are always present in the output.
        formPart2Stage1Json.dateOfSowing = CommonUtils.getTimeInMillis(data.getDateOfSowing());
        formPart2Stage1Json.dateOfCutting = CommonUtils.getTimeInMillis(data.getDateOfCutting());
        formPart2Stage1Json.randomNo = data.getRandomNumbers();
        formPart2Stage1Json.sowingTime= data.getSowingTime();
        formPart2Stage1Json.imeiNumberStep1= data.getImeiNumberStep1();
        // Each of the five stage payloads carries the part-1 photo post id as stage1ID, which ties
        // every stage to the same part-1 record.
        formPart2Stage1Json.stage1ID = data.getPhotoPostId();
        formPart2Stage1Json.cordinates = data.getCordinates();
        return gson.toJson(formPart2Stage1Json);
    }
    /**
     * Stage-2 JSON: cultivation system, crop variety and seed details, plus the device number for
     * step 2 and the shared linking fields.
     */
    private static String getFormPart2Stage2Json(CceFormData data, Gson gson) {
        FormPart2Stage2Json formPart2Stage2Json = new FormPart2Stage2Json();
        formPart2Stage2Json.cultivationSystem = data.getCultivationSystem();
        formPart2Stage2Json.cropVariety = data.getCropVariety();
        formPart2Stage2Json.seedName = data.getSeedVarietyName();
        formPart2Stage2Json.seedVarietySource = data.getSeedVarietySource();
        formPart2Stage2Json.imeiNumberStep2 = data.getImeiNumberStep2();
        formPart2Stage2Json.stage1ID = data.getPhotoPostId();
        formPart2Stage2Json.cordinates = data.getCordinates();
        return gson.toJson(formPart2Stage2Json);
    }

    /**
     * Stage-3 JSON: yield, produce type, remarks and pickings, built with the same rules as the
     * single part-2 request.
     */
    private static String getFormPart2Stage3Json(CceFormData data, Gson gson) {
        FormPart2Stage3Json formPart2Stage3Json = new FormPart2Stage3Json();

        // Negative yields are sent as 0 here too, so the staged and single part-2 paths agree; for
        // example -1.0 is sent as 0.0.
        formPart2Stage3Json.averageYield = data.getAverageYeild() < 0 ? 0 : data.getAverageYeild();
        formPart2Stage3Json.averageYieldUnit = data.getYieldUnitKey();
        formPart2Stage3Json.cceProduceType = data.getCceProduceType();
        // The pickings are embedded as a JSON array of Picking objects, each with its two IC user
        // entries from getPickings.
        formPart2Stage3Json.picking = getPickings(data.getCropPickingStages());
        formPart2Stage3Json.remarks = data.getRemarks();
        formPart2Stage3Json.imeiNumberStep3 = data.getImeiNumberStep3();
        formPart2Stage3Json.stage1ID = data.getPhotoPostId();
        formPart2Stage3Json.cordinates = data.getCordinates();
        return gson.toJson(formPart2Stage3Json);
    }

    /**
     * Stage-4 JSON: seed, manure and fertilizer quantities with their units, irrigation and
     * weather, harvest date, pest damage and stress type.
     */
    private static String getFormPart2Stage4Json(CceFormData data, Gson gson) {
        FormPart2Stage4Json formPart2Stage4Json = new FormPart2Stage4Json();
        formPart2Stage4Json.seedUsedPerUnit = data.getSeedUsedPerUnit();
        formPart2Stage4Json.seedWeightUnit = data.getSeedsWeightUnit();
        formPart2Stage4Json.manureUsedPerUnit = data.getManureUsedPerUnit();
        formPart2Stage4Json.manureWeightUnit = data.getManureWeightUnit();
        formPart2Stage4Json.chemicalFertilizerUsedPerUnit = data.getChemicalFertilizerUsedPerUnit();
        formPart2Stage4Json.fertilizerWeightUnit = data.getFertilizerWeightUnit();
        formPart2Stage4Json.isRainfed = data.getIsRainfed();
        formPart2Stage4Json.sourceOfIrrigation = data.getSourceOfIrrigation();
        formPart2Stage4Json.weatherCondition = data.getWeatherCondition();
        // A blank harvest date is kept as null, which the boxed Long field allows, instead of
        // being parsed.
        formPart2Stage4Json.dateOfHarvesting = CommonUtils.isEmpty(data.getDateOfHarvesting()) ? null :
                CommonUtils.getTimeInMillis(data.getDateOfHarvesting());
        formPart2Stage4Json.pestDamage = data.getPestDamage();
        formPart2Stage4Json.stressType = data.getStressType();
        formPart2Stage4Json.imeiNumberStep4 = data.getImeiNumberStep4();
        formPart2Stage4Json.stage1ID = data.getPhotoPostId();
        formPart2Stage4Json.cordinates = data.getCordinates();
        return gson.toJson(formPart2Stage4Json);
    }

    /**
     * Stage-5 JSON: the supervisor details, whether the village committee was present, and the
     * step-5 device number, tied to part 1 by stage1ID.
     */
    private static String getFormPart2Stage5Json(CceFormData data, Gson gson)
    {
        FormPart2Stage5Json formPart2Stage5Json = new FormPart2Stage5Json();
        formPart2Stage5Json.supervisorDesignation = data.getSupervisorDesignation();
        formPart2Stage5Json.supervisorMobile= data.getSupervisorMobile();
        formPart2Stage5Json.supervisorName = data.getSupervisorName();
        formPart2Stage5Json.villageCommitteePresent = data.getVillageCommitteePresent();
        formPart2Stage5Json.imeiNumberStep5 = data.getImeiNumberStep5();
        formPart2Stage5Json.stage1ID = data.getPhotoPostId();
        return gson.toJson(formPart2Stage5Json);
    }


    /**
     * JSON holder for the four side lengths, used both to write the area JSON and to read it back.
     * Its int fields default to 0 when a key is missing from the JSON being read.
     */
    private static class AreaJson {
        @SerializedName("side1")
        private int side1;
        @SerializedName("side2")
        private int side2;
        @SerializedName("side3")
        private int side3;
        @SerializedName("side4")
        private int side4;
    }

    /**
     * JSON holder for the stage-1 payload; each field's serialized key matches its Java name.
     */
    private static class FormPart2Stage1Json {
        @SerializedName("plotAreaUnit")
        private String plotAreaUnit;
        @SerializedName("cceAreaUnit2")
        private String cceAreaUnit2;
        @SerializedName("cceAreaShape")
        private String cceAreaShape;
        @SerializedName("cceAreaJson")
        private String cceAreaJson;
        @SerializedName("cceArea")
        private double cceArea;
        @SerializedName("cceLandType")
        private String cceLandType;
        @SerializedName("dateOfSowing")
        private long dateOfSowing;
        @SerializedName("dateOfCutting")
        private long dateOfCutting;
        @SerializedName("randomNo")
        private String randomNo;
        @SerializedName("sowingTime")
        private String sowingTime;
        @SerializedName("imeiNumberStep1")
        private String imeiNumberStep1;
        @SerializedName("stage1ID")
        private String stage1ID;
        @SerializedName("cordinates")
        private String cordinates;
    }

    /**
     * JSON holder for the stage-2 payload.
     */
    private static class FormPart2Stage2Json{
        @SerializedName("cultivationSystem")
        private String cultivationSystem;
        @SerializedName("cropVariety")
        private String cropVariety;
        @SerializedName("seedName")
        private String seedName;
        @SerializedName("seedVarietySource")
        private String seedVarietySource;
        @SerializedName("imeiNumberStep2")
        private String imeiNumberStep2;
        @SerializedName("stage1ID")
        private String stage1ID;
        @SerializedName("cordinates")
        private String cordinates;
    }

    /**
     * JSON holder for the stage-3 payload; the yield is a boxed Double and the pickings are a
     * list.
     */
    private static class FormPart2Stage3Json {
        @SerializedName("averageYieldUnit")
        private String averageYieldUnit;
        @SerializedName("averageYield")
        private Double averageYield;
        @SerializedName("cceProduceType")
        private String cceProduceType;
        @SerializedName("remarks")
        private String remarks;
        @SerializedName("picking")
        private List<Picking> picking;
        @SerializedName("imeiNumberStep3")
        private String imeiNumberStep3;
        @SerializedName("stage1ID")
        private String stage1ID;
        @SerializedName("cordinates")
        private String cordinates;
    }

    /**
     * JSON holder for the stage-4 payload; the quantities are primitive floats, so they are
     * written even when the form has no value, with 0 as the default.
     */
    private static class FormPart2Stage4Json {
        @SerializedName("seedUsedPerUnit")
        private float seedUsedPerUnit;
        @SerializedName("seedWeightUnit")
        private String seedWeightUnit;
        @SerializedName("manureUsedPerUnit")
        private float manureUsedPerUnit;
        @SerializedName("manureWeightUnit")
        private String manureWeightUnit;
        @SerializedName("chemicalFertilizerUsedPerUnit")
        private float chemicalFertilizerUsedPerUnit;
        @SerializedName("fertilizerWeightUnit")
        private String fertilizerWeightUnit;
        /**
         * Primitive boolean, so false is written whenever rainfed is not set.
         */
        @SerializedName("isRainfed")
        private boolean isRainfed;
        @SerializedName("sourceOfIrrigation")
        private String sourceOfIrrigation;
        @SerializedName("weatherCondition")
        private String weatherCondition;
        /**
         * Boxed so a blank harvest date can stay null, unlike the primitive fields around it.
         */
        @SerializedName("dateOfHarvesting")
        private Long dateOfHarvesting;
        @SerializedName("pestDamage")
        private float pestDamage;
        @SerializedName("stressType")
        private String stressType;
        @SerializedName("imeiNumberStep4")
        private String imeiNumberStep4;
        @SerializedName("stage1ID")
        private String stage1ID;
        @SerializedName("cordinates")
        private String cordinates;
    }

    /**
     * JSON holder for the stage-5 payload; villageCommitteePresent is a boxed Boolean, so it can
     * stay unset.
     */
    private static class FormPart2Stage5Json
    {
        @SerializedName("supervisorDesignation")
        private String supervisorDesignation;
        @SerializedName("supervisorName")
        private String supervisorName;
        @SerializedName("supervisorMobile")
        private String supervisorMobile;
        @SerializedName("villageCommitteePresent")
        private Boolean villageCommitteePresent;
        @SerializedName("imeiNumberStep5")
        private String imeiNumberStep5;
        @SerializedName("stage1ID")
        private String stage1ID;
    }

    /**
     * Returns the input with every '-' removed and every other character kept in order; null gives
     * null and an empty input gives an empty string.
     */
    public static String removeHyphensFromAadhar(CharSequence aadharNumber) {
        if (aadharNumber == null) {
            return null;
        }

        StringBuilder filtered = new StringBuilder();
        for (int i = 0; i < aadharNumber.length(); i++) {
            char c = aadharNumber.charAt(i);
            if (c != '-') {
                filtered.append(c);
            }
        }

        return filtered.toString();
    }

    /**
     * Inserts a hyphen after every four characters for display. Input that already has hyphens in
     * those places comes back unchanged; for example "123456789012" and "1234-5678-9012" both
     * become "1234-5678-9012".
     */
    public static String formatAadharToDisplay(CharSequence aadharNumber) {
        if (aadharNumber == null) {
            return null;
        }

        // Empty input is returned as it is, so nothing below runs on a zero-length sequence.
        if (CommonUtils.isEmpty(aadharNumber)) {
            return aadharNumber.toString();
        }

        StringBuilder toDisplay = new StringBuilder();
        // Counts the characters in the current group of four; it reaches 5 on the character right
        // after a full group.
        int segment = 0;
        for (int i = 0; i < aadharNumber.length(); i++) {
            segment++;
            // At the fifth position the group closes. If the character there is already a hyphen,
            // it is copied as the separator and the count restarts at 0. Otherwise a hyphen is
            // inserted and the count restarts at 1, because the current character opens the next
            // group. "12345" becomes "1234-5".
            if (segment == 5) {
                segment = 0;
                char aChar = aadharNumber.charAt(i);
                if (aChar != '-') {
                    toDisplay.append('-');
                    segment = 1;
                    //Since we are adding an extra hyphen so this character should be considered for next segment.
                }
            }
            // The source character is always copied, so no input is lost; only hyphens are added.
            toDisplay.append(aadharNumber.charAt(i));
        }

        return toDisplay.toString();
    }

    /**
     * Maps server crops to local crop rows tagged with a user and a fallback scheme id; null
     * entries are dropped, so the result can be shorter than the input.
     */
    public static List<CropData> createCropData(List<Crop> crops, String selectedSssyId, String userId) {
        if (crops == null) {
            return null;
        }

        List<CropData> cropDataList = new ArrayList<>(crops.size());
        for (Crop crop : crops) {
            CropData cropData = createCropData(crop, selectedSssyId, userId);
            if (cropData != null) {
                cropDataList.add(cropData);
            }
        }

        return cropDataList;
    }

    /**
     * Builds one crop row; a null crop gives null, which the list method skips.
     */
    private static CropData createCropData(Crop crop, String selectedSssyId, String userId) {
        if (crop == null) {
            return null;
        }
        CropData cropData = new CropData();
        cropData.setCropID(crop.getCropID());
        cropData.setCropName(crop.getCropName());
        cropData.setPickingType(crop.getPickingType());
        cropData.setCategory(crop.getCategory());
        cropData.setType(crop.getType());
        // A crop with no scheme id of its own takes the selected scheme id passed in by the
        // caller.
        cropData.setSssyId(CommonUtils.isEmpty(crop.getSssyID()) ? selectedSssyId : crop.getSssyID());
        // The tree flag is derived from the unit string by hasTrees, while the raw unit is also
        // stored below.
        cropData.setHasTrees(hasTrees(crop.getUnit()));
        cropData.setDriageRatio(crop.getDriageRatio());
        cropData.setMaxDate(crop.getMaxDate());
        cropData.setMinDate(crop.getMinDate());
        cropData.setUserId(userId);
        cropData.setUnit(crop.getUnit());
        cropData.setMultiplier(crop.getMultiplier());
        // The plot size is expected as "length,breadth", for example "10,5" gives length 10.0 and
        // breadth 5.0.
        String plotSize = crop.getPlotSize();
        try {
            String[] splits = plotSize.split(",");
            // Breadth is parsed first, so a value with no comma, a null plot size or a bad number
            // throws before either field is set; the trace is printed and the crop is still
            // returned, with both sizes left unset.
            cropData.setCceBreadth(Double.parseDouble(splits[1]));
            cropData.setCceLength(Double.parseDouble(splits[0]));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cropData;
    }

    /**
     * Turns the season schemes into local scheme id rows for one user. The list must not be null,
     * and each entry must have a current season, or the call throws.
     */
    public static List<SssyId> parseSssyIds(List<SeasonSchemeData> seasonSchemeData, String userId) {
        List<SssyId> ids = new ArrayList<>(seasonSchemeData.size());
        boolean hasDefault = false;
        for (SeasonSchemeData data : seasonSchemeData) {
            SssyId id = new SssyId();
            id.setId(data.getSssyID());
            id.setSeasonName(data.getCurrentSeason().getSeasonName());
            // Only the first entry gets the default flag: hasDefault is still false on the first
            // pass and true on every later pass.
            id.setIsDefault(!hasDefault);
            id.setUserId(userId);
            ids.add(id);
            hasDefault = true;
        }
        return ids;
    }

    /**
     * Pulls out just the id strings, in order; it expects a non-null list with no null entries.
     */
    public static List<String> parseSssyIdStrings(List<SssyId> sssyIds) {
        List<String> ids = new ArrayList<>(sssyIds.size());
        for (SssyId id : sssyIds) {
            ids.add(id.getId());
        }
        return ids;
    }

    /**
     * Maps server part-1 forms to local form records. A form that throws during mapping is logged
     * and left out, and the rest of the list carries on.
     */
    public static List<CceFormData> createFormDataStage1(List<Form> forms) {
        if (forms == null) {
            return null;
        }

        List<CceFormData> formData = new ArrayList<>(forms.size());
        for (Form form : forms) {
            try {
                // A null form in the input adds a null entry, because the single-form mapper
                // returns null for it instead of throwing.
                formData.add(createFormDataStage1(form));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return formData;
    }

    /**
     * Base mapping from a server form to a local record. The saved and submitted mappers call it
     * first and then add their own fields.
     */
    private static CceFormData createFormDataStage1(Form form) {
        if (form == null) {
            return null;
        }

        CceFormData data = new CceFormData();
        data.setPhotoPostId(form.getStage1ID());
        data.setExperimentNumber(form.getExperimentNumber());
        data.setSssyID(form.getSssyID());
        data.setSeason(form.getSeason());

        data.setPickingCount(form.getMultipicking());
        // The form counts as multi-picking only when more than one picking is expected; 1 or 0
        // gives false.
        data.setMultiPicking(form.getMultipicking() > 1);
        data.setKhataNumber(form.getSurveyNumber());
        data.setKhataArea(form.getPlotArea());


        data.setCultivatorName(form.getCultivatorName());
        data.setCultivatorMobile(form.getCultivatorMobile());
        data.setCultivatorAadhar(form.getCultivatorAadhaar());

        data.setCropName(form.getCropName());
        data.setCropID(form.getCropID());
        data.setHasTrees(form.getHasTrees());
        data.setDriageRatio(form.getDriageRatio());
        data.setCceBreadth(form.getCceBreadth());
        data.setCceLength(form.getCceLength());
        // The server sends the likely harvest date as milliseconds; it is stored locally as text,
        // the reverse of createForm1Request.
        data.setDateOfLikelyHarvest(CommonUtils.getTime(form.getDateOfLikelyHarvest()));
        data.setPlotLength(form.getPlotLength());
        data.setPlotBreadth(form.getPlotBreadth());
        data.setPlotDimension(form.getPlotDimension());
        data.setPlotDimensionLength(form.getPlotDimensionLength());

        // Location names and level types are stored for levels 2 to 7; formatAddressToDisplay
        // later reads the names back.
        data.setLocationLevel2(form.getLevel2Name());
        data.setLocationLevel3Type(form.getLevel3());
        data.setLocationLevel3(form.getLevel3Name());
        data.setLocationLevel4Type(form.getLevel4());
        data.setLocationLevel4(form.getLevel4Name());
        data.setLocationLevel5Type(form.getLevel5());
        data.setLocationLevel5(form.getLevel5Name());
        data.setLocationLevel6Type(form.getLevel6());
        data.setLocationLevel6(form.getLevel6Name());
        data.setLocationLevel7Type(form.getLevel7());
        data.setLocationLevel7(form.getLevel7Name());
        data.setPlotAreaUnit(form.getAreaUnit());
        data.setCreatedDate(form.getCreatedDate());
        data.setHasNotified(form.isHasNotifiedICUser());
        data.setCceForSelection(form.getCceForSelection());
        data.setPilotStudySelection(form.getPilotStudySelection());
        data.setPilotAgencyName(form.getPilotAgencyName());
        data.setPilotAgencyCode(form.getPilotAgencyCode());
        data.setCcePlotSelectionMethod(form.getCcePlotSelectionMethod());
        data.setCustomLengthUnit(form.getCustomLengthUnit());
        data.setCustomBreadthUnit(form.getCustomBreadthUnit());

        // Marks the first step as done; the saved and submitted mappers overwrite this with their
        // own progress value.
        data.setCompletedStep(1);

        // Photos already on the server are attached last, grouped by media type.
        addMedia(data, form.getMedia());

        return data;
    }

    /**
     * Sorts server media into the four photo lists of the form. With a null media list the form's
     * existing photo lists are left alone.
     */
    private static void addMedia(CceFormData data, List<Media> medias) {
        if (medias == null || data == null) {
            return;
        }

        List<ImageCoordinates> cropCoordinates = new ArrayList<>();
        List<ImageCoordinates> fieldCoordinates = new ArrayList<>();
        List<ImageCoordinates> weighingCoordinates = new ArrayList<>();
        List<ImageCoordinates> form8Coordinates = new ArrayList<>();
        for (Media media : medias) {
            // Media with no geo data or no type cannot be placed or located, so they are skipped
            // instead of failing the whole form.
            if (media == null || media.getGeoOverview() == null || media.getMediaType() == null) {
                continue;
            }

            ImageCoordinates imageCoordinates = new ImageCoordinates();
            // These photos already exist on the server, so they are marked uploaded and cannot be
            // deleted in the app.
            imageCoordinates.setDeleteAble(false);
            imageCoordinates.setUploaded(true);
            imageCoordinates.setServerId(media.getMediaID());
            imageCoordinates.setAccuracy(media.getGeoOverview().getAccuracy());
            imageCoordinates.setLatitude(media.getGeoOverview().getLat());
            imageCoordinates.setLongitude(media.getGeoOverview().getLng());
            imageCoordinates.setTime(media.getTime());

            // A media type matches when it appears inside the literal word, and the checks run in
            // the order weighing, form8, field, crop, so the first match wins; a type that matches
            // none is dropped.
            if ("weighing".contains(media.getMediaType())) {
                weighingCoordinates.add(imageCoordinates);
            } else if ("form8".contains(media.getMediaType())) {
                form8Coordinates.add(imageCoordinates);
            } else if ("field".contains(media.getMediaType())) {
                fieldCoordinates.add(imageCoordinates);
            } else if ("crop".contains(media.getMediaType())) {
                cropCoordinates.add(imageCoordinates);
            }
        }

        // All four lists are replaced, even the empty ones, so earlier photos on the record are
        // not merged in.
        data.setCropPhotos(cropCoordinates);
        data.setFieldPhotos(fieldCoordinates);
        data.setWeighingPhotos(weighingCoordinates);
        data.setForm8Photos(form8Coordinates);
    }

    /**
     * Maps saved part-2 staged forms; the same per-form catch-and-skip rule as
     * createFormDataStage1 applies, which also covers malformed area JSON.
     */
    public static List<CceFormData> createForm2DataStages(List<Form2StagesResData> submittedForms, Gson gson) {
        if (submittedForms == null) {
            return null;
        }

        List<CceFormData> formData = new ArrayList<>(submittedForms.size());
        for (Form2StagesResData form : submittedForms) {
            try {
                formData.add(createForm2DataStages(form, gson));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return formData;

    }

    /**
     * Builds a partly filled part-2 record from a server response. Because the response type is
     * accepted by createFormDataStage1, it is a Form and reuses all the part-1 mapping first.
     */
    private static CceFormData createForm2DataStages(Form2StagesResData form, Gson gson) {
        if (form == null) {
            return null;
        }

        CceFormData data = createFormDataStage1(form);
        // The season, plot area unit and plot area set by the base mapping are overwritten from
        // this response's own values.
        data.setSeason(form.getSeason());
        // This record is marked as saved, not submitted, so the user can still continue the
        // remaining stages.
        data.setStatus("saved");

        data.setPlotAreaUnit(form.getPlotAreaUnit());
        data.setRandomNumbers(form.getRandomNo());
        data.setKhataArea(form.getPlotArea());
        data.setCceArea(form.getCceArea());
        data.setCceAreaShape(form.getCceAreaShape());
        // Gson returns null for a null area JSON string, so a missing shape leaves the four sides
        // untouched. Malformed JSON throws, and the list method catches it.
        AreaJson areaJson = gson.fromJson(form.getCceAreaJson(), AreaJson.class);
        if (areaJson != null) {
            data.setCceAreaSide1(areaJson.side1);
            data.setCceAreaSide2(areaJson.side2);
            data.setCceAreaSide3(areaJson.side3);
            data.setCceAreaSide4(areaJson.side4);
        }
        data.setCceLandType(form.getCceLandType());
        data.setCultivationSystem(form.getCultivationSystem());
        data.setCropVariety(form.getCropVariety());
        data.setSeedVarietyName(form.getSeedName());
        data.setSeedVarietySource(form.getSeedVarietySource());
        data.setSeedUsedPerUnit(form.getmSeedUsedPerUnit());
        data.setDateOfSowing(CommonUtils.getTime(form.getDateOfSowing()));
        data.setSowingTime(form.getSowingTime());

        data.setManureUsedPerUnit(form.getManureUsedPerUnit());
        data.setSeedsWeightUnit(form.getSeedWeightUnit());
        data.setManureWeightUnit(form.getManureWeightUnit());
        data.setFertilizerWeightUnit(form.getFertilizerWeightUnit());

        data.setChemicalFertilizerUsedPerUnit(form.getChemicalFertilizerUsedPerUnit());
        data.setIsRainfed(form.isRainfed());
        data.setSourceOfIrrigation(form.getSourceOfIrrigation());
        data.setWeatherCondition(form.getWeatherCondition());
        // The harvest date comes as a boxed number and may be absent; only a present value is
        // turned into text.
        String date = null;
        if (form.getDateOfHarvesting() != null)
            date = CommonUtils.getTime(form.getDateOfHarvesting().longValue());
        data.setDateOfHarvesting(date);
        data.setCceProduceType(form.getCceProduceType());
        data.setRemarks(form.getRemarks());
        data.setPestDamage(form.getPestDamage());
        data.setStressType(form.getStressType());
        data.setDateOfCutting(CommonUtils.getTime(form.getDateOfCutting()));
        data.setAverageYeild(form.getAverageYield());
        data.setYieldUnitKey(form.getAverageYieldUnit());
        data.setSupervisorName(form.getSupervisorName());
        data.setVillageCommitteePresent(form.getVillageCommitteePresent());
        data.setSupervisorMobile(form.getSupervisorMobile());
        data.setSupervisorDesignation(form.getSupervisorDesignation());
        data.setCceAreaUnit(form.getCceAreaUnit());

        data.setImeiNumberStep1(form.getImeiNumberStep1());
        data.setImeiNumberStep2(form.getImeiNumberStep2());
        data.setImeiNumberStep3(form.getImeiNumberStep3());
        data.setImeiNumberStep4(form.getImeiNumberStep4());
        data.setImeiNumberStep5(form.getImeiNumberStep5());

        // The server's completed step count is moved up by one, for example 3 stages completed on
        // the server gives step 4 locally.
        int progress = 1;
        progress += form.getCompletedStep();
        data.setCompletedStep(progress);

        // The completion flags of the five sub-parts are copied as sent, next to the step counter.
        data.setSubPart1(form.getSubpart1());
        data.setSubPart2(form.getSubpart2());
        data.setSubPart3(form.getSubpart3());
        data.setSubPart4(form.getSubpart4());
        data.setSubPart5(form.getSubpart5());

        // Pickings are rebuilt last, after the picking count has been set by the base mapping,
        // because addPickings compares against that count.
        addPickings(data, form.getPicking());

        return data;

    }


    /**
     * Maps fully submitted forms; one failing form is logged and skipped without dropping the
     * rest.
     */
    public static List<CceFormData> createFormDataSubmitted(List<SubmittedForm> submittedForms, Gson gson) {
        if (submittedForms == null) {
            return null;
        }

        List<CceFormData> formData = new ArrayList<>(submittedForms.size());
        for (SubmittedForm form : submittedForms) {
            try {
                formData.add(createFormDataSubmitted(form, gson));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return formData;
    }

    /**
     * Same layering as the saved-stage mapper, but the record is marked submitted and gets the
     * final step value.
     */
    private static CceFormData createFormDataSubmitted(SubmittedForm form, Gson gson) {
        if (form == null) {
            return null;
        }

        CceFormData data = createFormDataStage1(form);
        data.setStatus("submitted");

        data.setRandomNumbers(form.getRandomNo());
        data.setCceArea(form.getCceArea());
        data.setCceAreaShape(form.getCceAreaShape());
        // As in the saved mapper, a null area JSON leaves the sides at their base values.
        AreaJson areaJson = gson.fromJson(form.getCceAreaJson(), AreaJson.class);
        if (areaJson != null) {
            data.setCceAreaSide1(areaJson.side1);
            data.setCceAreaSide2(areaJson.side2);
            data.setCceAreaSide3(areaJson.side3);
            data.setCceAreaSide4(areaJson.side4);
        }
        data.setCceLandType(form.getCceLandType());
        data.setCultivationSystem(form.getCultivationSystem());
        data.setCropVariety(form.getCropVariety());
        data.setSeedVarietyName(form.getSeedName());
        data.setSeedVarietySource(form.getSeedVarietySource());
        data.setSeedUsedPerUnit(form.getmSeedUsedPerUnit());
        data.setDateOfSowing(CommonUtils.getTime(form.getDateOfSowing()));
        data.setSowingTime(form.getSowingTime());

        data.setManureUsedPerUnit(form.getManureUsedPerUnit());
        data.setSeedsWeightUnit(form.getSeedWeightUnit());
        data.setManureWeightUnit(form.getManureWeightUnit());
        data.setFertilizerWeightUnit(form.getFertilizerWeightUnit());

        data.setChemicalFertilizerUsedPerUnit(form.getChemicalFertilizerUsedPerUnit());
        data.setIsRainfed(form.isRainfed());
        data.setSourceOfIrrigation(form.getSourceOfIrrigation());
        data.setWeatherCondition(form.getWeatherCondition());
        String date = null;
        if (form.getDateOfHarvesting() != null)
            date = CommonUtils.getTime(form.getDateOfHarvesting().longValue());
        data.setDateOfHarvesting(date);
        data.setCceProduceType(form.getCceProduceType());
        data.setRemarks(form.getRemarks());
        data.setPestDamage(form.getPestDamage());
        data.setStressType(form.getStressType());
        data.setDateOfCutting(CommonUtils.getTime(form.getDateOfCutting()));
        data.setAverageYeild(form.getAverageYield());
        data.setYieldUnitKey(form.getAverageYieldUnit());
        data.setSupervisorName(form.getSupervisorName());
        data.setVillageCommitteePresent(form.getVillageCommitteePresent());
        data.setSupervisorMobile(form.getSupervisorMobile());
        data.setSupervisorDesignation(form.getSupervisorDesignation());
        data.setCceAreaUnit(form.getCceAreaUnit());

        // The pickings are restored before the final step count is set; the order of these two
        // calls does not affect each other.
        addPickings(data, form.getPicking());

        // All steps done
        data.setCompletedStep(6);

        return data;
    }

    /**
     * Rebuilds local picking stages from server pickings. A null or empty list leaves the form's
     * existing stages unchanged.
     */
    private static void addPickings(CceFormData data, List<Picking> pickings) {
        if (data == null || pickings == null || pickings.isEmpty()) {
            return;
        }

        List<CropPickingStage> pickingStages = new ArrayList<>(pickings.size());
        for (Picking picking : pickings) {
            CropPickingStage cropPickingStage = new CropPickingStage();
            cropPickingStage.setDriage(picking.getHasDriage());
            cropPickingStage.setDriageRatio(picking.getDriageRatio());
            cropPickingStage.setDriedAtField(picking.getDriedAtField());
            cropPickingStage.setDryWeight(picking.getDryWeight());
            cropPickingStage.setDryWeightDate(CommonUtils.getTime(picking.getDateOfDryWeight()));
            cropPickingStage.setGreenWeight(picking.getGreenWeight());
            cropPickingStage.setMoisturePercentage(picking.getMoisturePercentage());
            cropPickingStage.setFruits(picking.getFruitCountPerTree());
            cropPickingStage.setTrees(picking.getTreeCountPerUnit());
            cropPickingStage.setStage(picking.getStage());
            cropPickingStage.setWeightUnitKey(picking.getWeightUnit());
            // Every stage gets the same flag: true when the form expects more pickings than the
            // server returned. For example, an expected count of 3 with 2 returned marks both
            // stages true.
            if (data.getPickingCount() > pickings.size()) {
                cropPickingStage.setMorePicking(true);
            } else {
                cropPickingStage.setMorePicking(false);
            }
            // Only the first IC user entry is read, the one getPickings filled from the main agent
            // fields; each null value inside it is skipped, so the stage keeps its default for
            // that field.
            if (picking.getIcUserDetails() != null && !picking.getIcUserDetails().isEmpty() &&
                    picking.getIcUserDetails().get(0)!= null) {
                if(picking.getIcUserDetails().get(0).getReasonofAbsence() != null) {

                    cropPickingStage.setAbsenceReason(picking.getIcUserDetails().get(0).getReasonofAbsence());

                }
                if(picking.getIcUserDetails().get(0).getIcUserMobile() != null) {

                    cropPickingStage.setAgentMobile(picking.getIcUserDetails().get(0).getIcUserMobile());
                }
                if(picking.getIcUserDetails().get(0).getIcUserName() != null) {
                    cropPickingStage.setAgentName(picking.getIcUserDetails().get(0).getIcUserName());
                }
                if(picking.getIcUserDetails().get(0).getRandomNumberValidation() != null) {
                    // The validation number is stored back as text, since the stage keeps the OTP
                    // as a string.
                    cropPickingStage.setOtp(picking.getIcUserDetails().get(0).getRandomNumberValidation().toString());
                }
            }
            pickingStages.add(cropPickingStage);
        }


        data.setCropPickingStages(pickingStages);
    }

    /**
     * Wraps one user's activation change in a one-element list; the deactivate value is passed to
     * setActive as it is, without any mapping.
     */
    public static UpdateUserRequest createUpdateRequest(User user, int deactivate) {
        UserDeactivation userDeactivation = new UserDeactivation();
        userDeactivation.setMappingID(user.getMappingID());
        userDeactivation.setRoleID(user.getRoleRightsMasterID());
        userDeactivation.setUserID(user.getUserID());
        userDeactivation.setActive(deactivate);

        List<UserDeactivation> deactivationList = new ArrayList<>(1);
        deactivationList.add(userDeactivation);

        UpdateUserRequest request = new UpdateUserRequest();
        request.setUserDeactivation(deactivationList);
        return request;
    }

    /**
     * Builds a comma-separated address from the most specific location level (7) down to level 2,
     * leaving out empty levels.
     */
    public static String formatAddressToDisplay(CceFormData data) {
        if (data == null) {
            return null;
        }

        StringBuilder toDisplay = new StringBuilder();
        appendWithCommaAndSpace(toDisplay, data.getLocationLevel7());
        appendWithCommaAndSpace(toDisplay, data.getLocationLevel6());
        appendWithCommaAndSpace(toDisplay, data.getLocationLevel5());
        appendWithCommaAndSpace(toDisplay, data.getLocationLevel4());
        appendWithCommaAndSpace(toDisplay, data.getLocationLevel3());
        appendWithCommaAndSpace(toDisplay, data.getLocationLevel2());

        if (toDisplay.length() > 0) {
            // Each part ends with ", ", so the last comma is always the trailing one. For example
            // "A, B, " becomes "A, B", and when every level is empty the result is an empty
            // string.
            toDisplay.delete(toDisplay.lastIndexOf(","), toDisplay.length()); // Removing extra comma
        }
        return toDisplay.toString();
    }

    /**
     * Same format for a user: level 6, 5 and 4 names, then district, then state, with empty parts
     * left out and the trailing separator removed.
     */
    public static String formatAddressToDisplay(User user) {
        if (user == null) {
            return null;
        }

        StringBuilder toDisplay = new StringBuilder();
        appendWithCommaAndSpace(toDisplay, user.getLevel6Name());
        appendWithCommaAndSpace(toDisplay, user.getLevel5Name());
        appendWithCommaAndSpace(toDisplay, user.getLevel4Name());
        appendWithCommaAndSpace(toDisplay, user.getDistrictName());
        appendWithCommaAndSpace(toDisplay, user.getStateName());

        if (toDisplay.length() > 0) {
            toDisplay.delete(toDisplay.lastIndexOf(","), toDisplay.length()); // Removing extra comma
        }
        return toDisplay.toString();
    }

    /**
     * Appends the text followed by ", "; null or empty text adds nothing, which keeps a blank
     * level from producing a lone comma.
     */
    private static void appendWithCommaAndSpace(StringBuilder builder, String text) {
        if (CommonUtils.isEmpty(text)) {
            return;
        }
        builder.append(text);
        builder.append(", ");
    }

    /**
     * The tree flag is true only for the unit string "2", compared without case; a null unit gives
     * false.
     */
    private static boolean hasTrees(String unit) {
        return "2".equalsIgnoreCase(unit);
    }

    /**
     * True only for "multiple" in any letter case; null gives false.
     */
    public static boolean isMultiPicking(String picking) {
        return "multiple".equalsIgnoreCase(picking);
    }

    /**
     * Builds an upload payload for a stored bug report from the image upload response; it returns
     * null when there is no response or no bug report attached.
     */
    public static BugReportPayload createBugReportPayload(ImageUploadResponse response) {
        if (response == null || response.getBugReport() == null) {
            return null;
        }

        BugReport bugReport = response.getBugReport();
        BugReportPayload bugReportPayload = new BugReportPayload();
        bugReportPayload.setBugCategory(bugReport.getCategory());
        bugReportPayload.setBugReason(bugReport.getComment());
        bugReportPayload.setPageUrl(bugReport.getReferrerScreen());
        // The list of media IDs is used when present. Otherwise the single media ID is wrapped in
        // a one-element list, and it is added even when it is null.
        if (response.getMediaIds() != null) {
            bugReportPayload.setBugMediaID(response.getMediaIds());
        } else {
            List<String> mappedMedia = new ArrayList<>(1);
            mappedMedia.add(response.getMediaId());
            bugReportPayload.setBugMediaID(mappedMedia);
        }
        // The user agent comes from the application class; the IP address is a fixed literal, not
        // read from the device.
        bugReportPayload.setUserAgent(CCEApplication.USER_AGENT);
        bugReportPayload.setIpAddress("1.1.1.1");

        // Local photo paths are stored as one comma-joined string and are split back into an array
        // here; an empty value leaves the images unset.
        if (!CommonUtils.isEmpty(bugReport.getPhotoPaths())) {
            String[] pathArray = bugReport.getPhotoPaths().split(",");
            bugReportPayload.setImages(pathArray);
        }

        bugReportPayload.setBugId(bugReport.getId());

        return bugReportPayload;
    }

    /**
     * Maps server bug details to local reports, all marked as uploaded. A date that cannot be
     * parsed throws ParseException and stops the whole list, because no entry is caught here.
     */
    public static List<BugReport> createBugList(List<BugDetail> bugDetails) throws ParseException {
        if (bugDetails == null) {
            return null;
        }

        List<BugReport> bugReportList = new ArrayList<>(bugDetails.size());
        for (BugDetail detail : bugDetails) {
            BugReport report = new BugReport();
            report.setCategory(detail.getBugCategory());
            report.setComment(detail.getBugReason());
            report.setStatus(detail.getBugStatus());
            report.setNumber(detail.getBugNo());
            report.setReferrerScreen(detail.getPageUrl());
            report.setUploaded(true);

            // The server's media IDs are joined with commas into the photo-path field, the same
            // format that createBugReportPayload splits.
            report.setPhotoPaths(CommonUtils.join(detail.getBugMediaID(), ','));

            report.setCreatedAt(CommonUtils.parseBugDate(detail.getBugCreatedAt()));
            bugReportList.add(report);
        }

        return bugReportList;
    }

    /**
     * Copies a local co-observation record into a request, both the fresh-weight and the
     * dry-weight objection fields; isFinal marks whether this is the final submission.
     */
    public static CoobserveRequest createCoobserveRequest(CoobserveData data, boolean isFinal) {
        if (data == null) {
            return null;
        }

        CoobserveRequest request = new CoobserveRequest();
        request.setExperimentNumber(data.getExperimentNo());
        request.setDryWeight(data.getDryWeight());
        request.setGreenWeight(data.getGreenWeight());
        request.setHasObjection(data.getHasObjection());
        request.setReason(data.getObjectionReason());
        request.setSssyID(data.getSssyID());
        request.setYieldUnit(data.getWeightUnit());
        request.setPhysicallyPresent(data.getPhysicallyPresent());
        request.setReasonofAbsence(data.getAbsenceReason());
        request.setRandomNumber(data.getRandomNumber());
        request.setStageNumber(data.getStage());
        request.setMultiPicking(data.getMultiPicking());
        request.setRandomNumberDryWeight(data.getRandomNumberDryWeight());
        request.setHasObjectionDryWeight(data.getHasObjectionDryWeight());
        request.setReasonDryWeight(data.getObjectionReasonDryWeight());
        request.setFinalSubmit(isFinal);
        return request;
    }


    /**
     * Rebuilds local co-observation records from the server for one scheme id, one record per
     * experiment in order; a null list gives null.
     */
    public static List<CoobserveData> createCoobserveData(List<CoobservedExperiment> experiments, String sssyId, boolean isFinal) {
        if (experiments == null) {
            return null;
        }

        List<CoobserveData> dataList = new ArrayList<>(experiments.size());
        for (CoobservedExperiment experiment : experiments) {
            CoobserveData data = new CoobserveData();
            // The failure count restarts at zero because these records come straight from the
            // server.
            data.setFailures(0);
            data.setMediaId(experiment.getId());
            data.setCreatedDate(experiment.getCreatedAt());
            data.setObjectionReason(experiment.getReason());
            data.setHasObjection(experiment.getHasObjection());
            data.setExperimentNo(experiment.getExperimentNumber());
            data.setGreenWeight(experiment.getGreenWeight());
            data.setDryWeight(experiment.getDryWeight());
            data.setWeightUnit(experiment.getYieldUnit());
            data.setSssyID(sssyId);
            data.setPhysicallyPresent(experiment.isPhysicallyPresent());
            data.setRandomNumber(experiment.getRandomNumber());
            data.setAbsenceReason(experiment.getReasonofAbsence());
            data.setStage(experiment.getStageNumber());
            data.setMultiPicking(experiment.isMultiPicking());
            data.setRandomNumberDryWeight(experiment.getRandomNumberDryWeight());
            data.setHasObjectionDryWeight(experiment.isHasObjectionDryWeight());
            data.setObjectionReasonDryWeight(experiment.getReasonDryWeight());

            // 1 for a final submit, 4 for an experiment submit
            data.setStatus(isFinal ? 1 : 4);
            // Media are attached after the stage is set, because addMedia stamps each photo with
            // the record's stage number.
            addMedia(data, experiment.getMediaArray());
            dataList.add(data);
        }

        return dataList;
    }


    /**
     * The co-observation version of media sorting keeps only weighing and form8 photos; field and
     * crop media are dropped. A null list leaves the record's photos alone.
     */
    private static void addMedia(CoobserveData data, List<Media> medias) {
        if (medias == null || data == null) {
            return;
        }

        List<ImageCoordinates> weighingCoordinates = new ArrayList<>();
        List<ImageCoordinates> form8Coordinates = new ArrayList<>();
        for (Media media : medias) {
            if (media == null || media.getGeoOverview() == null || media.getMediaType() == null) {
                continue;
            }

            ImageCoordinates imageCoordinates = new ImageCoordinates();
            imageCoordinates.setDeleteAble(false);
            imageCoordinates.setUploaded(true);
            imageCoordinates.setServerId(media.getMediaID());
            imageCoordinates.setAccuracy(media.getGeoOverview().getAccuracy());
            imageCoordinates.setLatitude(media.getGeoOverview().getLat());
            imageCoordinates.setLongitude(media.getGeoOverview().getLng());
            // Each photo records the stage of its record, so it depends on setStage having run
            // before this method is called.
            imageCoordinates.setStageNo(data.getStage());
            imageCoordinates.setTime(media.getTime());

            // Same substring matching as the form version: the media type must appear inside the
            // literal word, and weighing is checked first.
            if ("weighing".contains(media.getMediaType())) {
                weighingCoordinates.add(imageCoordinates);
            } else if ("form8".contains(media.getMediaType())) {
                form8Coordinates.add(imageCoordinates);
            }
        }

        data.setWeighingPhotos(weighingCoordinates);
        data.setForm8Photos(form8Coordinates);
    }

    /**
     * Uses the local private file when it exists on the device, and otherwise falls back to the
     * server ID as the image reference.
     */
    public static String getImagePath(ImageCoordinates coordinates) {
        if (ImageUtils.fileExists(coordinates.getPrivatePath())) {
            return coordinates.getPrivatePath();
        }

        return coordinates.getServerId();
    }

    /**
     * True when the picking number is exactly one more than the expected count, for example
     * picking 4 with a count of 3; picking 3 of 3 gives false.
     */
    public static boolean isLastPicking(int pickingNo, int multipicking) {
        return pickingNo - multipicking == 1;
    }
}
