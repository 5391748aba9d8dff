/*
 * Uploads locally stored survey photos and then sends their metadata to the server, taking the
 * photos either from uploaded CCE forms or from submitted coobserve records. uploadImages builds
 * one reactive chain. A source method reads the records from DataManager, stamps each photo with
 * its record's post id and sssy id, and emits the photos. The chain then keeps pending photos
 * whose file still exists, uploads the file when no server id is set, sends the metadata, marks
 * the photo uploaded, saves it and deletes the local file. The ImageCoordinates objects are
 * changed in place and saved after each server step.
 */
package com.evrivia.imagine.ccecentral.utils;

import android.content.Context;
import android.location.LocationManager;

import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.data.database.model.CceFormData;
import com.evrivia.imagine.ccecentral.data.database.model.CoobserveData;
import com.evrivia.imagine.ccecentral.data.database.model.ImageCoordinates;
import com.evrivia.imagine.ccecentral.data.network.model.GeoOverview;
import com.evrivia.imagine.ccecentral.data.network.model.ImageUploadResponse;
import com.evrivia.imagine.ccecentral.data.network.model.Media;
import com.evrivia.imagine.ccecentral.data.network.model.UpdateImageRequest;
import com.evrivia.imagine.ccecentral.data.network.model.UpdateImageResponse;
import com.evrivia.imagine.ccecentral.userInterface.photos.PhotoPickerDialogFragment;
import com.evrivia.imagine.ccecentral.utils.rx.SchedulerProvider;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.List;

public class ImageUploadUtils {

    private static final String TAG = "ImageUploadUtils";

    /**
     * Completes once every eligible photo has passed through upload, metadata update, save and
     * deletion, and emits nothing along the way. An error from any DataManager call ends the whole
     * chain with that error. flatMapSingle subscribes to each inner Single as its photo arrives,
     * so several uploads may be in flight at once.
     */
    public static Completable uploadImages(boolean forCCEForms, SchedulerProvider schedulerProvider, DataManager dataManager) {
        return (forCCEForms ? getImagesFromForms(dataManager, schedulerProvider) : getImagesFromCoobserveData(dataManager, schedulerProvider))
                .observeOn(schedulerProvider.computation())
                .filter(new Predicate<ImageCoordinates>() {
                    @Override
                    public boolean test(@NonNull ImageCoordinates imageCoordinates) {
                        // A photo passes only when it is not marked uploaded, carries a post id
                        // set by the source method, and its private file is still on disk. A photo
                        // whose file is gone is skipped instead of failing the chain.
                        return !imageCoordinates.getUploaded() &&
                                !CommonUtils.isEmpty(imageCoordinates.getPostId()) &&
                                ImageUtils.fileExists(imageCoordinates.getPrivatePath());
                    }
                })
                .observeOn(schedulerProvider.io())
                .flatMapSingle(new Function<ImageCoordinates, SingleSource<ImageCoordinates>>() {
                    @Override
                    public SingleSource<ImageCoordinates> apply(@NonNull ImageCoordinates imageCoordinates) {
                        // Uploading comes first because the metadata request built in the next
                        // step needs the server id that this step fills in.
                        return uploadImageIfNot(imageCoordinates, dataManager, schedulerProvider);
                    }
                })
                .observeOn(schedulerProvider.io())
                .flatMapSingle(new Function<ImageCoordinates, SingleSource<String>>() {
                    @Override
                    public SingleSource<String> apply(@NonNull ImageCoordinates imageCoordinates) {
                        // Emits the private path only after the metadata call succeeded and the
                        // photo was saved as uploaded, so the delete below runs only for recorded
                        // uploads.
                        return updateImageMetadata(imageCoordinates, dataManager, schedulerProvider);
                    }
                })
                .observeOn(schedulerProvider.io())
                .doOnNext(new Consumer<String>() {
                    @Override
                    public void accept(String s) {
                        // deleteFile returns false instead of throwing, so a failed delete is only
                        // logged and the chain continues.
                        boolean deleted = ImageUtils.deleteFile(s);
                        AppLogger.d(TAG, "accept: deleted: " + s + " : " + deleted);
                    }
                })
                .ignoreElements();
    }

    /**
     * Reads the uploaded CCE forms, flattens the list, drops forms with an empty photo post id,
     * and emits every photo of each remaining form. For example, a form with post id P and sssy id
     * S yields its field, crop, weighing and form 8 photos, each already set to P and S.
     */
    private static Observable<ImageCoordinates> getImagesFromForms(DataManager dataManager, SchedulerProvider schedulerProvider) {
        return dataManager.getUploadedCCEFormsDb()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.computation())
                .flatMapObservable(new Function<List<CceFormData>, ObservableSource<CceFormData>>() {
                    @Override
                    public ObservableSource<CceFormData> apply(@NonNull List<CceFormData> cceFormData) {
                        return Observable.fromIterable(cceFormData);
                    }
                })
                .observeOn(schedulerProvider.computation())
                .filter(new Predicate<CceFormData>() {
                    @Override
                    public boolean test(@NonNull CceFormData cceFormData) {
                        return !CommonUtils.isEmpty(cceFormData.getPhotoPostId());
                    }
                })
                .observeOn(schedulerProvider.computation())
                .flatMap(new Function<CceFormData, ObservableSource<ImageCoordinates>>() {
                    @Override
                    public ObservableSource<ImageCoordinates> apply(@NonNull CceFormData cceFormData) {
                        // Stamping must happen before emission, because the filter and
                        // createImageRequest read the post id from each photo, and the upload
                        // reads its sssy id.
                        applyPostIdAndSSSyId(cceFormData);
                        return Observable
                                .fromIterable(cceFormData.getFieldPhotos())
                                .mergeWith(Observable.fromIterable(cceFormData.getCropPhotos()))
                                .mergeWith(Observable.fromIterable(cceFormData.getWeighingPhotos()))
                                .mergeWith(Observable.fromIterable(cceFormData.getForm8Photos()));
                    }
                });
    }

    /**
     * Copies the form's photo post id and sssy id onto all four photo lists; a null form is
     * ignored.
     */
    private static void applyPostIdAndSSSyId(CceFormData cceFormData) {
        if (cceFormData == null)
            return;
        applyPostIdAndSSSyId(cceFormData.getPhotoPostId(), cceFormData.getSssyID(), cceFormData.getFieldPhotos());
        applyPostIdAndSSSyId(cceFormData.getPhotoPostId(), cceFormData.getSssyID(), cceFormData.getCropPhotos());
        applyPostIdAndSSSyId(cceFormData.getPhotoPostId(), cceFormData.getSssyID(), cceFormData.getWeighingPhotos());
        applyPostIdAndSSSyId(cceFormData.getPhotoPostId(), cceFormData.getSssyID(), cceFormData.getForm8Photos());
    }

    /**
     * surveyId receives the form's photo post id. Every entry of the list is overwritten, and a
     * null list is skipped.
     */
    private static void applyPostIdAndSSSyId(String surveyId,String sssyId,List<ImageCoordinates> imageCoordinates) {
        if (imageCoordinates == null)
            return;
        for (ImageCoordinates coordinates : imageCoordinates) {
            coordinates.setPostId(surveyId);
            coordinates.setSssyId(sssyId);
        }
    }


    /**
     * Reports only whether the GPS provider is switched on in device settings; it says nothing
     * about location permission or a current fix.
     */
    public static boolean checkGPS(Context context){
        LocationManager lm = (LocationManager)context.getSystemService(Context.LOCATION_SERVICE);
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Follows the same flow as getImagesFromForms for submitted coobserve records. Records without
     * a media id are dropped, the media id becomes each photo's post id, and only form 8 and
     * weighing photos are emitted.
     */
    private static Observable<ImageCoordinates> getImagesFromCoobserveData(DataManager dataManager, SchedulerProvider schedulerProvider) {
        return dataManager.getAllSubmittedCoobserveData()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.computation())
                .flatMapObservable(new Function<List<CoobserveData>, ObservableSource<CoobserveData>>() {
                    @Override
                    public ObservableSource<CoobserveData> apply(@NonNull List<CoobserveData> coobserveData) {
                        return Observable.fromIterable(coobserveData);
                    }
                })
                .observeOn(schedulerProvider.computation())
                .filter(new Predicate<CoobserveData>() {
                    @Override
                    public boolean test(@NonNull CoobserveData coobserveData) {
                        return !CommonUtils.isEmpty(coobserveData.getMediaId());
                    }
                })
                .observeOn(schedulerProvider.computation())
                .flatMap(new Function<CoobserveData, ObservableSource<ImageCoordinates>>() {
                    @Override
                    public ObservableSource<ImageCoordinates> apply(@NonNull CoobserveData coobserveData) {
                        applyPostId(coobserveData);
                        return Observable.fromIterable(coobserveData.getForm8Photos())
                                .mergeWith(Observable.fromIterable(coobserveData.getWeighingPhotos()));
                    }
                });
    }

    /**
     * Stamps the two lists that getImagesFromCoobserveData emits, using the record's media id as
     * post id.
     */
    private static void applyPostId(CoobserveData coobserveData) {
        applyPostId(coobserveData.getMediaId(), coobserveData.getWeighingPhotos(), coobserveData.getSssyID());
        applyPostId(coobserveData.getMediaId(), coobserveData.getForm8Photos(), coobserveData.getSssyID());
    }

    private static void applyPostId(String surveyId, List<ImageCoordinates> imageCoordinates, String sssyId) {
        for (ImageCoordinates coordinates : imageCoordinates) {
            coordinates.setPostId(surveyId);
            coordinates.setSssyId(sssyId);
        }
    }


    /**
     * Sends one metadata request. On any successful response it marks the photo uploaded and not
     * deleteable, saves it, and emits its private path for deletion; the response body is not
     * read.
     */
    private static SingleSource<String> updateImageMetadata(final ImageCoordinates imageCoordinates, DataManager dataManager, SchedulerProvider schedulerProvider) {
        // Built at call time, after uploadImageIfNot has set the server id.
        UpdateImageRequest request = createImageRequest(imageCoordinates);
        return dataManager.updateImage(request)
                .observeOn(schedulerProvider.io())
                .flatMap(new Function<UpdateImageResponse, SingleSource<String>>() {
                    @Override
                    public SingleSource<String> apply(@NonNull UpdateImageResponse response) {
                        imageCoordinates.setUploaded(true);
                        imageCoordinates.setDeleteAble(false);
                        return dataManager.saveImage(imageCoordinates)
                                .toSingleDefault(imageCoordinates.getPrivatePath());
                    }
                });
    }

    /**
     * Uploads the private file only when the photo has no server id yet. The returned media id is
     * stored as the server id and saved before the photo moves on, so a later run that reads it
     * back skips the file upload and goes straight to the metadata step. A photo that already has
     * a server id passes through unchanged.
     */
    private static Single<ImageCoordinates> uploadImageIfNot(final ImageCoordinates imageCoordinates, final DataManager dataManager, SchedulerProvider schedulerProvider) {
        AppLogger.d(TAG, "uploading: exp: " + imageCoordinates.getExperimentNo());
        AppLogger.d(TAG, "uploading: type: " + imageCoordinates.getType());
        AppLogger.d(TAG, "uploading: time: " + imageCoordinates.getTime());
        return CommonUtils.isEmpty(imageCoordinates.getServerId()) ?
                dataManager.uploadCceImage(imageCoordinates.getPrivatePath(), imageCoordinates.getSssyId()).observeOn(schedulerProvider.io())
                        .flatMap(new Function<ImageUploadResponse, SingleSource<ImageCoordinates>>() {
                            @Override
                            public SingleSource<ImageCoordinates> apply(@NonNull ImageUploadResponse response) {
                                imageCoordinates.setServerId(response.getMediaId());
                                return dataManager.saveImage(imageCoordinates)
                                        .toSingleDefault(imageCoordinates);
                            }
                        }) :
                Single.just(imageCoordinates);
    }

    /**
     * Builds a request with a single Media entry plus the survey id (the photo's post id) and
     * stage number. Latitude and longitude are narrowed to float, whose step near 28 degrees is
     * about 0.0000019, so 28.6139391 is sent as roughly 28.613939.
     */
    private static UpdateImageRequest createImageRequest(ImageCoordinates imageCoordinates) {
        UpdateImageRequest request = new UpdateImageRequest();
        List<Media> mediaList = new ArrayList<>(1);
        Media media = new Media();
        media.setMediaID(imageCoordinates.getServerId());
        media.setMediaType(getMediaType(imageCoordinates.getType()));
        media.setTime(imageCoordinates.getTime());
        media.setGeoOverview(new GeoOverview((float) imageCoordinates.getLatitude(), (float) imageCoordinates.getLongitude(), imageCoordinates.getAccuracy()));
        mediaList.add(media);
        request.setMediaList(mediaList);
        request.setSurveyID(imageCoordinates.getPostId());
        request.setStageNo(imageCoordinates.getStageNo());
        return request;
    }

    /**
     * Maps the picker's image type constants to media type names; any other value yields null,
     * which is then set as the media type.
     */
    private static String getMediaType(int type){
        switch (type) {
            case PhotoPickerDialogFragment.IMAGE_TYPE_FIELD:
                return "field";
            case PhotoPickerDialogFragment.IMAGE_TYPE_CROP:
                return "crop";
            case PhotoPickerDialogFragment.IMAGE_TYPE_WEIGHING:
                return "weighing";
            case PhotoPickerDialogFragment.IMAGE_TYPE_FORM_8:
                return "form8";
            default:
                return null;
        }
    }
}
