/*
 * Uploads locally stored CCE forms to the server as RxJava chains and writes the results back
 * through DataManager. Each public batch method reads one set of pending forms, sends each form on
 * its own, and saves the forms the server accepts. Part 1 goes through uploadForm1. The part 2
 * paths (the complete form, or partial stages 1 to 5) first call uploadForm1IfNotUploaded and then
 * send their own request. Every upload pairs the form with its request in a small holder and sends
 * it on the io scheduler; an ApiException is turned into a local save plus a status-false
 * placeholder that a filter then drops. The same CceFormData instance is changed in place at each
 * step and is the object that gets saved.
 */
package com.evrivia.imagine.ccecentral.utils;

import android.util.Log;

import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.data.database.model.CceFormData;
import com.evrivia.imagine.ccecentral.data.network.gson.ApiException;
import com.evrivia.imagine.ccecentral.data.network.model.FormSubmitResponse;
import com.evrivia.imagine.ccecentral.data.network.model.NewForm1Request;
import com.evrivia.imagine.ccecentral.data.network.model.NewForm2Request;
import com.evrivia.imagine.ccecentral.data.network.model.NewForm2StagesRequest;
import com.evrivia.imagine.ccecentral.data.network.model.UpdateResponse;
import com.evrivia.imagine.ccecentral.utils.rx.SchedulerProvider;
import com.google.gson.Gson;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.List;

/**
 * Every member is static, and each method receives the SchedulerProvider and DataManager it needs
 * as arguments, so the class keeps no state of its own apart from the log tag.
 */
public class FormUploadUtils {
    /**
     * Tag passed to AppLogger.d by the error handlers and by the per-form apply logs.
     */
    private static final String TAG = "FormUploadUtils";

    /**
     * Uploads all remaining stage 1 forms and stores the stage id returned for each of them.
     */
    public static Completable uploadRemainingStage1CCEForms(final SchedulerProvider schedulerProvider, final DataManager dataManager) {
        // The stored forms are read on an io thread and fanned out on a computation thread. An
        // empty list starts no upload and no stage id update, and the Completable simply
        // completes.
        return dataManager.getRemainingStage1CCEForms()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.computation())
                .flatMapObservable(new Function<List<CceFormData>, ObservableSource<CceFormData>>() {
                    // Emits each stored form as a separate item so that the flatMap below can
                    // start one upload per form.
                    @Override
                    public ObservableSource<CceFormData> apply(List<CceFormData> cceFormDataList) {
                        return Observable.fromIterable(cceFormDataList);
                    }
                })
                .flatMap(new Function<CceFormData, ObservableSource<FormSubmitResponse>>() {
                    // flatMap subscribes to every per-form upload with no concurrency limit, so
                    // uploads can overlap and responses arrive in the order they finish, not in
                    // list order. A form whose upload ends empty adds nothing downstream; this
                    // covers a reply with status false and an ApiException that was absorbed.
                    @Override
                    public ObservableSource<FormSubmitResponse> apply(CceFormData cceFormData) {
                        return uploadForm1(schedulerProvider, dataManager, cceFormData).toObservable();
                    }
                })
                .observeOn(schedulerProvider.io(), true)
                .flatMapCompletable(new Function<FormSubmitResponse, CompletableSource>() {
                    // Pairs the id that the part 1 upload copied from the request onto the
                    // response with the stage ID in the response body. flatMapCompletable does not
                    // delay errors, so the first failed update or upstream error ends the whole
                    // Completable and disposes the work still running.
                    @Override
                    public CompletableSource apply(FormSubmitResponse response) {
                        return dataManager.updateStageIdForForm(response.getId(), response.getData().getStageID());
                    }
                });
    }

    /**
     * Returns a Maybe that emits the server response only when the upload is accepted with status
     * true. It completes empty when the reply has status false or an ApiException is absorbed, and
     * it fails for any other error. The request is built on a computation thread and then sent on
     * an io thread.
     */
    public static Maybe<FormSubmitResponse> uploadForm1(final SchedulerProvider schedulerProvider, final DataManager dataManager, CceFormData cceFormData) {
        return Single.just(cceFormData)
                .observeOn(schedulerProvider.computation())

                .map(new Function<CceFormData, Form1>() {
                    @Override
                    public Form1 apply(CceFormData cceFormData) {
                        // createForm1Request builds the request from the form's fields. The form
                        // is kept next to its request in a Form1 so that the error handler can
                        // later update and save the same stored form.
                        NewForm1Request newForm1Request = DataUtils.createForm1Request(cceFormData);
                        return new Form1(cceFormData, newForm1Request);
                    }
                })

                .flatMapMaybe(new Function<Form1, MaybeSource<FormSubmitResponse>>() {
                    @Override
                    public MaybeSource<FormSubmitResponse> apply(Form1 form1) {
                        // Hands the holder to the private overload, which does the network call,
                        // the error handling and the status filter.
                        return uploadForm1(schedulerProvider, dataManager, form1);
                    }
                });
    }


    /**
     * Sends the part 1 request on an io thread and emits the response only when its status is
     * true, so the Maybe completes empty for both a status-false reply and a handled ApiException.
     */
    private static MaybeSource<FormSubmitResponse> uploadForm1(final SchedulerProvider schedulerProvider, final DataManager dataManager, final Form1 form1) {
        return Single.just(form1)
                .observeOn(schedulerProvider.io())
                .flatMap(new Function<Form1, SingleSource<FormSubmitResponse>>() {
                    @Override
                    public SingleSource<FormSubmitResponse> apply(final Form1 form1) {
                        // The request's other user details are passed to uploadCceForm1 alongside
                        // the request itself.
                        return dataManager.uploadCceForm1(form1.newForm1Request, form1.newForm1Request.getOtherUserDetails())

                                .doOnSuccess(new Consumer<FormSubmitResponse>() {
                                    // Copies the request's id onto the response.
                                    // uploadRemainingStage1CCEForms reads response.getId() to
                                    // choose which stored form receives the stage id, so the order
                                    // of this step before any downstream use matters.
                                    @Override
                                    public void accept(FormSubmitResponse formSubmitResponse) {
                                        formSubmitResponse.setId(form1.newForm1Request.getId());
                                    }
                                })

                                .observeOn(schedulerProvider.io())
                                .onErrorResumeNext(new Function<Throwable, SingleSource<? extends FormSubmitResponse>>() {
                                    // Absorbs an ApiException so that one rejected form does not
                                    // end a whole batch: the form is updated and saved, and a
                                    // status-false placeholder is returned for the filter to drop.
                                    // The io observeOn just before this handler puts its blocking
                                    // save on an io thread rather than a computation thread.
                                    @Override
                                    public SingleSource<? extends FormSubmitResponse> apply(Throwable e) throws Exception {
                                        if (e instanceof ApiException) {
                                            ApiException apiException = (ApiException) e;
                                            try {
                                                String message = apiException.getMessage();
                                                // Takes the trimmed text after the last colon of the
                                                // message as the id the server reports. For example,
                                                // a message of some words, a colon, a space and a
                                                // 36-character token yields that token, and a
                                                // message without any colon yields the whole trimmed
                                                // message. A null message or a message that splits
                                                // into nothing throws here and is caught below as a
                                                // failure.
                                                String[] createdArr = message.split(":");
                                                String mediaId = createdArr[createdArr.length - 1].trim();

                                                AppLogger.d(TAG, apiException.getMessage());
                                                // Only a token of exactly 36 characters is accepted.
                                                // Any other length throws into the catch below, so
                                                // the form is counted as a failure rather than
                                                // flagged as existing; a 10-character token, for
                                                // example, is rejected.
                                                if (mediaId.length() != 36) {
                                                    throw new Exception("mediaId incorrect, rejecting... " + mediaId);
                                                }
                                                // data already exists on server
                                                AppLogger.d(TAG, "Data already exists on server for form1 id: " + form1.cceFormData.getId());
                                                // The reported id is stored as the form's photo post
                                                // id and the form is flagged as already existing for
                                                // part 1, so the stored form points at the record
                                                // the server holds.
                                                form1.cceFormData.setPhotoPostId(mediaId);
                                                form1.cceFormData.setAlreadyExistsForm1(true);
                                            } catch (Exception ex) {
                                                ex.printStackTrace();
                                                // Counts the failed attempt on the form itself. The
                                                // save that follows persists the new count.
                                                form1.cceFormData.incrementFailureCount();
                                            }
                                            // Runs on both branches and blocks until the write
                                            // finishes, so the stored form is up to date before
                                            // the Maybe completes empty. Nothing later in the
                                            // batch saves this form, because the filter drops it.
                                            dataManager.saveCCEForm(form1.cceFormData).blockingAwait();
                                            FormSubmitResponse formSubmitResponse = new FormSubmitResponse();
                                            // A status of false makes the filter below discard
                                            // this placeholder, so callers never mistake a
                                            // rejected or already-existing form for an accepted
                                            // upload.
                                            formSubmitResponse.setStatus(false);

                                            return Single.just(formSubmitResponse);
                                        }
                                        // Non-API failures are not absorbed. A plain Exception is
                                        // passed on unchanged, and any other Throwable is wrapped
                                        // in a new Exception and thrown from the handler, so the
                                        // Single still ends with an error that fails the caller's
                                        // chain.
                                        if (e instanceof Exception) {
                                            return Single.error(e);
                                        } else {
                                            throw new Exception(e);
                                        }
                                    }
                                });
                    }
                })
                .observeOn(schedulerProvider.computation())
                .filter(new Predicate<FormSubmitResponse>() {
                    // Only responses with status true pass. A real server reply with status false
                    // is dropped just like the placeholder, and this method saves nothing for it.
                    @Override
                    public boolean test(FormSubmitResponse formSubmitResponse) {
                        return formSubmitResponse.getStatus();
                    }
                });
    }


    /**
     * Uploads part 1 of one form. When the server accepts it, the returned stage ID is stored as
     * the form's photo post id and the form is saved. If the upload ends empty, the Completable
     * completes without this save; on the ApiException path the handler has already saved the
     * form. The form-first parameter order is what separates this overload from the Maybe overload
     * of the same name.
     */
    public static Completable uploadForm1(final CceFormData cceFormData, final SchedulerProvider schedulerProvider, final DataManager dataManager) {
        return uploadForm1(schedulerProvider, dataManager, cceFormData)
                .observeOn(schedulerProvider.computation())
                .doOnSuccess(new Consumer<FormSubmitResponse>() {
                    // Runs on a computation thread and changes the caller's form object.
                    // uploadForm1IfNotUploaded later emits this same instance, so the new photo
                    // post id travels on to the part 2 upload.
                    @Override
                    public void accept(FormSubmitResponse formSubmitResponse) {
                        cceFormData.setPhotoPostId(formSubmitResponse.getData().getStageID());
                    }
                })
                .observeOn(schedulerProvider.io())
                .flatMapCompletable(new Function<FormSubmitResponse, CompletableSource>() {
                    // The save runs on an io thread. A failed save fails the returned Completable
                    // and, through uploadForm1IfNotUploaded, the batch that called it.
                    @Override
                    public CompletableSource apply(FormSubmitResponse formSubmitResponse) {
                        return dataManager.saveCCEForm(cceFormData);
                    }
                });
    }


    /**
     * Sends the complete part 2 request on an io thread and pairs the reply with the form. It
     * emits the form marked as submitted only when the reply has status true. Otherwise it
     * completes empty, or it fails on a non-API error just as the part 1 path does.
     */
    private static MaybeSource<CceFormData> uploadForm2(final SchedulerProvider schedulerProvider, final DataManager dataManager, final Form2 form) {
        return Single.just(form)
                .observeOn(schedulerProvider.io())
                .flatMap(new Function<Form2, SingleSource<UploadedForm2>>() {
                    @Override
                    public SingleSource<UploadedForm2> apply(Form2 form2) {

                        // Serializes the request with a fresh Gson only for the debug log. The
                        // caller's Gson is used when the request is built, not here.
                        AppLogger.d("==Form2==" + new Gson().toJson(form2.newForm2Request));
                        return dataManager.uploadCceForm2(form2.newForm2Request)
                                .subscribeOn(schedulerProvider.io())
                                .observeOn(schedulerProvider.computation())
                                .map(new Function<UpdateResponse, UploadedForm2>() {
                                    // Takes the form from the outer parameter, which is the same
                                    // Form2 that Single.just emitted. Keeping the form next to the
                                    // reply lets the filter check the status and lets the map
                                    // after it return the form.
                                    @Override
                                    public UploadedForm2 apply(UpdateResponse updateResponse) {
                                        return new UploadedForm2(form.cceFormData, updateResponse);
                                    }
                                })
                                .observeOn(schedulerProvider.io())
                                .onErrorResumeNext(new Function<Throwable, SingleSource<? extends UploadedForm2>>() {
                                    // Follows the same absorbing rule as part 1, except that a
                                    // 36-character id marks part 2 as already existing and the
                                    // form as submitted and no longer pending; the id itself is
                                    // not stored. The form is saved in both cases and the handler
                                    // returns a status-false placeholder.
                                    @Override
                                    public SingleSource<? extends UploadedForm2> apply(Throwable e) throws Exception {
                                        if (e instanceof ApiException) {
                                            ApiException apiException = (ApiException) e;
                                            try {
                                                String message = apiException.getMessage();
                                                String[] createdArr = message.split(":");
                                                // Same parsing as the part 1 handler: the trimmed
                                                // text after the last colon of the message.
                                                String mediaId = createdArr[createdArr.length - 1].trim();

                                                AppLogger.d(TAG, apiException.getMessage());
                                                if (mediaId.length() != 36) {
                                                    throw new Exception("mediaId incorrect, rejecting... " + mediaId);
                                                }

                                                // data already exists on server
                                                AppLogger.d(TAG, "Data already exists on server for form2 id: " + form.cceFormData.getId());
                                                // A form the server already holds is treated as
                                                // finished. This handler's save is the only one it
                                                // gets, because the filter stops it before the batch
                                                // save.
                                                form.cceFormData.setAlreadyExistsForm2(true);
                                                form.cceFormData.setStatus("submitted");
                                                form.cceFormData.setSubmissionPending(false);
                                            } catch (Exception ex) {
                                                ex.printStackTrace();
                                                // For a rejected id, only the failure count changes;
                                                // the status and pending flag keep whatever values
                                                // the form already had.
                                                form.cceFormData.incrementFailureCount();
                                            }
                                            // Blocking save on the io thread chosen above. It has
                                            // to finish before the placeholder is emitted, because
                                            // nothing later saves this form.
                                            dataManager.saveCCEForm(form.cceFormData).blockingAwait();
                                            UpdateResponse updateResponse = new UpdateResponse();
                                            updateResponse.setStatus(false);

                                            return Single.just(new UploadedForm2(form.cceFormData, updateResponse));
                                        }
                                        if (e instanceof Exception) {
                                            return Single.error(e);
                                        } else {
                                            throw new Exception(e);
                                        }
                                    }
                                });
                    }
                })
                .observeOn(schedulerProvider.computation())
                .filter(new Predicate<UploadedForm2>() {
                    @Override
                    public boolean test(UploadedForm2 uploadedForm2) {
                        // A status-false reply stops here, whether it is a real server reply or
                        // the placeholder, and the Maybe completes empty.
                        return uploadedForm2.updateResponse.getStatus();
                    }
                })
                .observeOn(schedulerProvider.computation())
                .map(new Function<UploadedForm2, CceFormData>() {
                    @Override
                    public CceFormData apply(UploadedForm2 uploadedForm2) {
                        // The form is marked submitted and no longer pending only after an
                        // accepted reply; uploadCompletedForms saves it afterwards.
                        uploadedForm2.cceFormData.setStatus("submitted");
                        uploadedForm2.cceFormData.setSubmissionPending(false);
                        return uploadedForm2.cceFormData;
                    }
                });
    }

    /**
     * Builds the complete part 2 request from the form with the caller's Gson on a computation
     * thread, then passes the form and request to the Form2 overload.
     */
    private static Maybe<CceFormData> uploadForm2(final SchedulerProvider schedulerProvider, final DataManager dataManager, CceFormData cceFormData, final Gson gson) {
        return Single.just(cceFormData)
                .observeOn(schedulerProvider.computation())

                .map(new Function<CceFormData, Form2>() {
                    @Override
                    public Form2 apply(CceFormData cceFormData) {
                        // createForm2Request receives the shared Gson passed down from
                        // uploadCompletedForms.
                        NewForm2Request newForm2Request = DataUtils.createForm2Request(cceFormData, gson);
                        return new Form2(cceFormData, newForm2Request);
                    }
                })

                .flatMapMaybe(new Function<Form2, MaybeSource<CceFormData>>() {
                    @Override
                    public MaybeSource<CceFormData> apply(Form2 form2) {
                        return uploadForm2(schedulerProvider, dataManager, form2);
                    }
                });
    }


    /**
     * For each stored completed form, uploads part 1 first when the form is not yet marked as
     * uploaded, then sends the complete part 2 request, then saves each form the server accepted.
     * An empty list completes at once without any network call.
     */
    public static Completable uploadCompletedForms(final SchedulerProvider schedulerProvider, final DataManager dataManager, final Gson gson) {
        return dataManager.getRemainingCompletedCCEForms()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.computation())
                .flattenAsObservable(new Function<List<CceFormData>, Iterable<CceFormData>>() {
                    @Override
                    public Iterable<CceFormData> apply(List<CceFormData> uploadableForms) throws Exception {
                        return uploadableForms;
                    }
                })
                .observeOn(schedulerProvider.io())
                .flatMapSingle(new Function<CceFormData, SingleSource<CceFormData>>() {
                    // flatMapSingle starts the part 1 step for every form at once. A form
                    // continues even when its part 1 upload ended empty, because the Completable
                    // completes in that case. Only a non-API error stops a form, and that error
                    // ends the whole batch.
                    @Override
                    public SingleSource<CceFormData> apply(CceFormData cceFormData) throws Exception {
                        AppLogger.d(TAG, "apply: " + cceFormData.getId());
                        return uploadForm1IfNotUploaded(cceFormData, schedulerProvider, dataManager);

                    }
                })
                .observeOn(schedulerProvider.computation())
                .flatMap(new Function<CceFormData, ObservableSource<CceFormData>>() {
                    // Each form moves on to the part 2 upload. A form whose part 2 ends empty,
                    // whether from a status-false reply or a handled ApiException, drops out of
                    // the stream at this point.
                    @Override
                    public ObservableSource<CceFormData> apply(CceFormData cceFormData) {
                        return uploadForm2(schedulerProvider, dataManager, cceFormData, gson).toObservable();
                    }
                })
                .observeOn(schedulerProvider.io())
                .flatMapCompletable(new Function<CceFormData, CompletableSource>() {
                    // Saves the form that was marked submitted. flatMapCompletable does not delay
                    // errors, so the first failed save or upload error ends the returned
                    // Completable.
                    @Override
                    public CompletableSource apply(CceFormData cceFormData) throws Exception {
                        return dataManager.saveCCEForm(cceFormData);
                    }
                })
                .observeOn(schedulerProvider.computation());
    }


    /**
     * Holds a stored form together with the part 1 request built from it, so the upload step can
     * send the request and still update and save the form when the server rejects it.
     */
    private static class Form1 {
        private final CceFormData cceFormData;
        private final NewForm1Request newForm1Request;

        Form1(CceFormData cceFormData, NewForm1Request newForm1Request) {
            this.cceFormData = cceFormData;
            this.newForm1Request = newForm1Request;
        }
    }

    /** For Form 2 **/

    private static class Form2 {
        /**
         * Same pairing as Form1 but for the complete part 2 request: the request is sent, and the
         * form is the object that gets marked and saved.
         */
        private final CceFormData cceFormData;
        private final NewForm2Request newForm2Request;

        Form2(CceFormData cceFormData, NewForm2Request newForm2Request) {
            this.cceFormData = cceFormData;
            this.newForm2Request = newForm2Request;
        }
    }


    /**
     * Carries the form through the filter and map after a part 2 reply. updateResponse holds
     * either the server reply or the status-false placeholder built by the error handler.
     */
    private static class UploadedForm2 {
        private final CceFormData cceFormData;
        private final UpdateResponse updateResponse;

        UploadedForm2(CceFormData cceFormData, UpdateResponse updateResponse) {
            this.cceFormData = cceFormData;
            this.updateResponse = updateResponse;
        }
    }


    // Uploads form1 first unless it is already marked as uploaded

    private static Single<CceFormData> uploadForm1IfNotUploaded(final CceFormData cceFormData, final SchedulerProvider schedulerProvider, final DataManager dataManager) {
        // The flag is read when this method is called from the batch's flatMapSingle, before any
        // subscription. A form already marked is returned as it is, with no network call.
        if (cceFormData.isStep1Uploaded()) {
            return Single.just(cceFormData);
        }
        // Otherwise the part 1 upload runs, and the same form object is emitted once the upload
        // completes, carrying any photo post id or flags the upload set. A non-API failure of part
        // 1 becomes an error of this Single.
        return Single.just(cceFormData)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.computation())
                .flatMap(new Function<CceFormData, SingleSource<? extends CceFormData>>() {
                    @Override
                    public SingleSource<? extends CceFormData> apply(CceFormData cceFormData) throws Exception {
                        // andThen subscribes to Single.just only after the upload Completable
                        // completes, so part 2 never starts before part 1 has finished, whether
                        // the part 1 result was a success or an empty result.
                        return uploadForm1(cceFormData, schedulerProvider, dataManager).andThen(Single.just(cceFormData));
                    }
                });
    }

    /**
     * Runs the same pipeline as uploadCompletedForms, but over the forms from
     * getRemainingForm2Stage1CCEForms and with the stage 1 partial request. Accepted forms are
     * saved carrying stage info "1" and are not marked submitted.
     */
    public static Completable uploadForm2Stage1(final SchedulerProvider schedulerProvider, final DataManager dataManager, final Gson gson) {
        return dataManager.getRemainingForm2Stage1CCEForms()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.computation())
                .flattenAsObservable(new Function<List<CceFormData>, Iterable<CceFormData>>() {
                    @Override
                    public Iterable<CceFormData> apply(List<CceFormData> uploadableForms) throws Exception {
                        return uploadableForms;
                    }
                })
                .observeOn(schedulerProvider.io())
                .flatMapSingle(new Function<CceFormData, SingleSource<CceFormData>>() {
                    // As in uploadCompletedForms, part 1 is uploaded first when the form is not
                    // marked as uploaded, and the form moves on even if that upload ended empty.
                    @Override
                    public SingleSource<CceFormData> apply(CceFormData cceFormData) throws Exception {
                        AppLogger.d(TAG, "apply: " + cceFormData.getId());
                        return uploadForm1IfNotUploaded(cceFormData, schedulerProvider, dataManager);

                    }
                })
                .observeOn(schedulerProvider.computation())
                .flatMap(new Function<CceFormData, ObservableSource<CceFormData>>() {
                    // Only forms whose stage 1 request is accepted are emitted by the Maybe, so
                    // only those reach the save below.
                    @Override
                    public ObservableSource<CceFormData> apply(CceFormData cceFormData) {
                        return uploadForm2Stage1(schedulerProvider, dataManager, cceFormData, gson).toObservable();
                    }
                })
                .observeOn(schedulerProvider.io())
                .flatMapCompletable(new Function<CceFormData, CompletableSource>() {
                    // Saves the stage info set before the request was built, together with
                    // anything the part 1 upload changed on the same form.
                    @Override
                    public CompletableSource apply(CceFormData cceFormData) throws Exception {
                        return dataManager.saveCCEForm(cceFormData);
                    }
                })
                .observeOn(schedulerProvider.computation());
    }

    // For Form 2 Stage 1

    private static MaybeSource<CceFormData> uploadForm2Stage1(final SchedulerProvider schedulerProvider, final DataManager dataManager, final Form2Stage1 form2Stage1) {
        // Sends a partial part 2 request through uploadPart2partial. It emits the form unchanged
        // when the reply has status true and handles an ApiException the same way as the complete
        // part 2 path.
        return Single.just(form2Stage1)
                .observeOn(schedulerProvider.io())
                .flatMap(new Function<Form2Stage1, SingleSource<UploadedForm2Stage1>>() {
                    @Override
                    public SingleSource<UploadedForm2Stage1> apply(Form2Stage1 form2Stage1) {

                        // Debug log of the stage 1 request, serialized with its own Gson instance.
                        AppLogger.d("==Form2Stage1==" + new Gson().toJson(form2Stage1.newForm2StagesRequest));
                        return dataManager.uploadPart2partial(form2Stage1.newForm2StagesRequest)
                                .subscribeOn(schedulerProvider.io())
                                .observeOn(schedulerProvider.computation())
                                .map(new Function<UpdateResponse, UploadedForm2Stage1>() {
                                    @Override
                                    public UploadedForm2Stage1 apply(UpdateResponse updateResponse) {
                                        // The reply is paired with the form from the outer
                                        // parameter, which is the same holder that Single.just
                                        // emitted.
                                        return new UploadedForm2Stage1(form2Stage1.cceFormData, updateResponse);
                                    }
                                })
                                .observeOn(schedulerProvider.io())
                                .onErrorResumeNext(new Function<Throwable, SingleSource<? extends UploadedForm2Stage1>>() {
                                    // An ApiException whose message ends in a 36-character id
                                    // marks part 2 as already existing and the form as submitted
                                    // and no longer pending. Any other ApiException only raises
                                    // the failure count. In both cases the form is saved before
                                    // the status-false placeholder is emitted, and non-API errors
                                    // pass through as errors.
                                    @Override
                                    public SingleSource<? extends UploadedForm2Stage1> apply(Throwable e) throws Exception {
                                        if (e instanceof ApiException) {
                                            ApiException apiException = (ApiException) e;
                                            try {
                                                String message = apiException.getMessage();
                                                String[] createdArr = message.split(":");
                                                // The id is the trimmed text after the last colon of
                                                // the message. An exception from any of these steps,
                                                // such as one caused by a null message, is caught
                                                // below and counted as a failure.
                                                String mediaId = createdArr[createdArr.length - 1].trim();

                                                AppLogger.d(TAG, apiException.getMessage());
                                                if (mediaId.length() != 36) {
                                                    throw new Exception("mediaId incorrect, rejecting... " + mediaId);
                                                }

                                                // data already exists on server
                                                AppLogger.d(TAG, "Data already exists on server for form2State1 id: " + form2Stage1.cceFormData.getId());
                                                form2Stage1.cceFormData.setAlreadyExistsForm2(true);
                                                form2Stage1.cceFormData.setStatus("submitted");
                                                form2Stage1.cceFormData.setSubmissionPending(false);
                                            } catch (Exception ex) {
                                                ex.printStackTrace();
                                                form2Stage1.cceFormData.incrementFailureCount();
                                            }
                                            // Blocking save on the io thread. The changes made
                                            // here are stored only by this call, because the
                                            // filter drops the placeholder and the batch save
                                            // never receives this form.
                                            dataManager.saveCCEForm(form2Stage1.cceFormData).blockingAwait();
                                            UpdateResponse updateResponse = new UpdateResponse();
                                            updateResponse.setStatus(false);

                                            return Single.just(new UploadedForm2Stage1(form2Stage1.cceFormData, updateResponse));
                                        }
                                        if (e instanceof Exception) {
                                            return Single.error(e);
                                        } else {
                                            throw new Exception(e);
                                        }
                                    }
                                });
                    }
                })
                .observeOn(schedulerProvider.computation())
                .filter(new Predicate<UploadedForm2Stage1>() {
                    @Override
                    public boolean test(UploadedForm2Stage1 uploadedForm2) {
                        // A status-false reply stops the form here, so uploadForm2Stage1's batch
                        // does not save it a second time.
                        return uploadedForm2.updateResponse.getStatus();
                    }
                })
                .observeOn(schedulerProvider.computation())
                .map(new Function<UploadedForm2Stage1, CceFormData>() {
                    @Override
                    public CceFormData apply(UploadedForm2Stage1 uploadedForm2Stage1) {
                        // Unlike the complete part 2 path, an accepted stage reply leaves the
                        // status and the pending flag unchanged; the form is returned as it is for
                        // the batch save.
                        return uploadedForm2Stage1.cceFormData;
                    }
                });
    }

    /**
     * Writes stage info "1" onto the form and builds the stage 1 request from it with the shared
     * Gson, both on a computation thread, then hands the pair to the holder overload.
     */
    private static Maybe<CceFormData> uploadForm2Stage1(final SchedulerProvider schedulerProvider, final DataManager dataManager, CceFormData cceFormData, final Gson gson) {
        return Single.just(cceFormData)
                .observeOn(schedulerProvider.computation())

                .map(new Function<CceFormData, Form2Stage1>() {
                    @Override
                    public Form2Stage1 apply(CceFormData cceFormData) {

                        // The marker is set before createForm2Stage1Request is called and stays on
                        // the form object, so the form is saved with it whether the upload is
                        // accepted or the ApiException handler saves it.
                        cceFormData.setStageInfo("1");
                        NewForm2StagesRequest newForm2Request = DataUtils.createForm2Stage1Request(cceFormData, gson);
                        return new Form2Stage1(cceFormData, newForm2Request);
                    }
                })

                .flatMapMaybe(new Function<Form2Stage1, MaybeSource<CceFormData>>() {
                    @Override
                    public MaybeSource<CceFormData> apply(Form2Stage1 form2Stage1) {
                        return uploadForm2Stage1(schedulerProvider, dataManager, form2Stage1);
                    }
                });
    }

    /**
     * Pairs a form with a partial part 2 request. The stage 1 to 5 uploads all use this type, and
     * each stage fills it with its own DataUtils builder.
     */
    private static class Form2Stage1 {
        private final CceFormData cceFormData;
        private final NewForm2StagesRequest newForm2StagesRequest;

        Form2Stage1(CceFormData cceFormData, NewForm2StagesRequest newForm2StagesRequest) {
            this.cceFormData = cceFormData;
            this.newForm2StagesRequest = newForm2StagesRequest;
        }
    }

    /**
     * Carries the form together with the reply, or with the status-false placeholder, through the
     * filter of every stage upload from 1 to 5.
     */
    private static class UploadedForm2Stage1 {
        private final CceFormData cceFormData;
        private final UpdateResponse updateResponse;

        UploadedForm2Stage1(CceFormData cceFormData, UpdateResponse updateResponse) {
            this.cceFormData = cceFormData;
            this.updateResponse = updateResponse;
        }
    }

    // For Form 2 Stage 2

    private static MaybeSource<CceFormData> uploadForm2Stage2(final SchedulerProvider schedulerProvider, final DataManager dataManager, final Form2Stage1 form2Stage2) {
        // Stage 2 counterpart of the stage 1 upload, using the same endpoint, the same holder
        // types and the same ApiException handling, with the stage 2 request.
        return Single.just(form2Stage2)
                .observeOn(schedulerProvider.io())
                .flatMap(new Function<Form2Stage1, SingleSource<UploadedForm2Stage1>>() {
                    @Override
                    public SingleSource<UploadedForm2Stage1> apply(Form2Stage1 form2Stage2) {

                        // The request JSON is written to both Log.e and AppLogger.d, and is
                        // serialized once for each.
                        Log.e("==Form2Stage2==", "" + new Gson().toJson(form2Stage2.newForm2StagesRequest));
                        AppLogger.d("==Form2Stage2==" + new Gson().toJson(form2Stage2.newForm2StagesRequest));
                        return dataManager.uploadPart2partial(form2Stage2.newForm2StagesRequest)
                                .subscribeOn(schedulerProvider.io())
                                .observeOn(schedulerProvider.computation())
                                .map(new Function<UpdateResponse, UploadedForm2Stage1>() {
                                    @Override
                                    public UploadedForm2Stage1 apply(UpdateResponse updateResponse) {
                                        // Pairs the reply with the form from the outer holder so
                                        // the filter can read the status.
                                        return new UploadedForm2Stage1(form2Stage2.cceFormData, updateResponse);
                                    }
                                })
                                .observeOn(schedulerProvider.io())
                                .onErrorResumeNext(new Function<Throwable, SingleSource<? extends UploadedForm2Stage1>>() {
                                    @Override
                                    public SingleSource<? extends UploadedForm2Stage1> apply(Throwable e) throws Exception {
                                        // Handling matches stage 1: a 36-character id from the
                                        // message marks part 2 as existing and the form as
                                        // submitted and not pending, and any other outcome raises
                                        // the failure count. The form is saved before a
                                        // status-false placeholder is emitted.
                                        if (e instanceof ApiException) {
                                            ApiException apiException = (ApiException) e;
                                            try {
                                                String message = apiException.getMessage();
                                                String[] createdArr = message.split(":");
                                                String mediaId = createdArr[createdArr.length - 1].trim();

                                                AppLogger.d(TAG, apiException.getMessage());
                                                if (mediaId.length() != 36) {
                                                    throw new Exception("mediaId incorrect, rejecting... " + mediaId);
                                                }

                                                // data already exists on server
                                                AppLogger.d(TAG, "Data already exists on server for form2State2 id: " + form2Stage2.cceFormData.getId());
                                                form2Stage2.cceFormData.setAlreadyExistsForm2(true);
                                                form2Stage2.cceFormData.setStatus("submitted");
                                                form2Stage2.cceFormData.setSubmissionPending(false);
                                            } catch (Exception ex) {
                                                ex.printStackTrace();
                                                form2Stage2.cceFormData.incrementFailureCount();
                                            }
                                            // Saved here because the filter below stops this form
                                            // before the batch save can reach it.
                                            dataManager.saveCCEForm(form2Stage2.cceFormData).blockingAwait();
                                            UpdateResponse updateResponse = new UpdateResponse();
                                            updateResponse.setStatus(false);

                                            return Single.just(new UploadedForm2Stage1(form2Stage2.cceFormData, updateResponse));
                                        }
                                        if (e instanceof Exception) {
                                            return Single.error(e);
                                        } else {
                                            throw new Exception(e);
                                        }
                                    }
                                });
                    }
                })
                .observeOn(schedulerProvider.computation())
                .filter(new Predicate<UploadedForm2Stage1>() {
                    @Override
                    public boolean test(UploadedForm2Stage1 uploadedForm2) {
                        // Only a reply with status true passes on to the stage 2 batch save.
                        return uploadedForm2.updateResponse.getStatus();
                    }
                })
                .observeOn(schedulerProvider.computation())
                .map(new Function<UploadedForm2Stage1, CceFormData>() {
                    @Override
                    public CceFormData apply(UploadedForm2Stage1 uploadedForm2Stage1) {
                        return uploadedForm2Stage1.cceFormData;
                    }
                });
    }

    /**
     * Sets stage info "2" on the form, builds the request with createForm2Stage2Request and wraps
     * both in the shared Form2Stage1 holder.
     */
    private static Maybe<CceFormData> uploadForm2Stage2(final SchedulerProvider schedulerProvider, final DataManager dataManager, CceFormData cceFormData, final Gson gson) {
        return Single.just(cceFormData)
                .observeOn(schedulerProvider.computation())

                .map(new Function<CceFormData, Form2Stage1>() {
                    @Override
                    public Form2Stage1 apply(CceFormData cceFormData) {

                        // Written before the request is built and kept on the form, so both the
                        // batch save and the error handler's save store stage 2.
                        cceFormData.setStageInfo("2");
                        NewForm2StagesRequest newForm2StagesRequest = DataUtils.createForm2Stage2Request(cceFormData, gson);
                        return new Form2Stage1(cceFormData, newForm2StagesRequest);
                    }
                })

                .flatMapMaybe(new Function<Form2Stage1, MaybeSource<CceFormData>>() {
                    @Override
                    public MaybeSource<CceFormData> apply(Form2Stage1 form2Stage2) {
                        return uploadForm2Stage2(schedulerProvider, dataManager, form2Stage2);
                    }
                });
    }

    /**
     * Stage 2 batch: reads getRemainingForm2Stage2CCEForms, uploads part 1 where needed, sends the
     * stage 2 request and saves each accepted form. The first error ends the Completable.
     */
    public static Completable uploadForm2Stage2(final SchedulerProvider schedulerProvider, final DataManager dataManager, final Gson gson) {
        return dataManager.getRemainingForm2Stage2CCEForms()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.computation())
                .flattenAsObservable(new Function<List<CceFormData>, Iterable<CceFormData>>() {
                    @Override
                    public Iterable<CceFormData> apply(List<CceFormData> uploadableForms) throws Exception {
                        return uploadableForms;
                    }
                })
                .observeOn(schedulerProvider.io())
                .flatMapSingle(new Function<CceFormData, SingleSource<CceFormData>>() {
                    // Part 1 runs first for any form not yet marked as uploaded, and the form
                    // continues even if that upload ended empty.
                    @Override
                    public SingleSource<CceFormData> apply(CceFormData cceFormData) throws Exception {
                        AppLogger.d(TAG, "apply: " + cceFormData.getId());
                        return uploadForm1IfNotUploaded(cceFormData, schedulerProvider, dataManager);

                    }
                })
                .observeOn(schedulerProvider.computation())
                .flatMap(new Function<CceFormData, ObservableSource<CceFormData>>() {
                    @Override
                    public ObservableSource<CceFormData> apply(CceFormData cceFormData) {
                        // Forms whose stage 2 upload ends empty drop out of the stream here.
                        return uploadForm2Stage2(schedulerProvider, dataManager, cceFormData, gson).toObservable();
                    }
                })
                .observeOn(schedulerProvider.io())
                .flatMapCompletable(new Function<CceFormData, CompletableSource>() {
                    @Override
                    public CompletableSource apply(CceFormData cceFormData) throws Exception {
                        // Saves the form with stage info "2" after an accepted reply.
                        return dataManager.saveCCEForm(cceFormData);
                    }
                })
                .observeOn(schedulerProvider.computation());
    }

    // For Form 2 Stage 3

    private static MaybeSource<CceFormData> uploadForm2Stage3(final SchedulerProvider schedulerProvider, final DataManager dataManager, final Form2Stage1 form2Stage3) {
        // Stage 3 counterpart, the same as stage 1 apart from the logged label and the request it
        // is given.
        return Single.just(form2Stage3)
                .observeOn(schedulerProvider.io())
                .flatMap(new Function<Form2Stage1, SingleSource<UploadedForm2Stage1>>() {
                    @Override
                    public SingleSource<UploadedForm2Stage1> apply(Form2Stage1 form2Stage3) {

                        // Debug log of the stage 3 request, serialized with its own Gson instance.
                        AppLogger.d("==Form2Stage3==" + new Gson().toJson(form2Stage3.newForm2StagesRequest));
                        return dataManager.uploadPart2partial(form2Stage3.newForm2StagesRequest)
                                .subscribeOn(schedulerProvider.io())
                                .observeOn(schedulerProvider.computation())
                                .map(new Function<UpdateResponse, UploadedForm2Stage1>() {
                                    @Override
                                    public UploadedForm2Stage1 apply(UpdateResponse updateResponse) {
                                        return new UploadedForm2Stage1(form2Stage3.cceFormData, updateResponse);
                                    }
                                })
                                .observeOn(schedulerProvider.io())
                                .onErrorResumeNext(new Function<Throwable, SingleSource<? extends UploadedForm2Stage1>>() {
                                    @Override
                                    public SingleSource<? extends UploadedForm2Stage1> apply(Throwable e) throws Exception {
                                        // A 36-character id at the end of the message marks part 2
                                        // as existing and the form as submitted and not pending;
                                        // any other ApiException raises the failure count. Other
                                        // errors pass through.
                                        if (e instanceof ApiException) {
                                            ApiException apiException = (ApiException) e;
                                            try {
                                                String message = apiException.getMessage();
                                                String[] createdArr = message.split(":");
                                                String mediaId = createdArr[createdArr.length - 1].trim();

                                                AppLogger.d(TAG, apiException.getMessage());
                                                if (mediaId.length() != 36) {
                                                    throw new Exception("mediaId incorrect, rejecting... " + mediaId);
                                                }

                                                // data already exists on server
                                                AppLogger.d(TAG, "Data already exists on server for form2State3 id: " + form2Stage3.cceFormData.getId());
                                                form2Stage3.cceFormData.setAlreadyExistsForm2(true);
                                                form2Stage3.cceFormData.setStatus("submitted");
                                                form2Stage3.cceFormData.setSubmissionPending(false);
                                            } catch (Exception ex) {
                                                ex.printStackTrace();
                                                form2Stage3.cceFormData.incrementFailureCount();
                                            }
                                            // This is the only save for this form, since the
                                            // placeholder below is filtered out before the batch
                                            // save.
                                            dataManager.saveCCEForm(form2Stage3.cceFormData).blockingAwait();
                                            UpdateResponse updateResponse = new UpdateResponse();
                                            updateResponse.setStatus(false);

                                            return Single.just(new UploadedForm2Stage1(form2Stage3.cceFormData, updateResponse));
                                        }
                                        if (e instanceof Exception) {
                                            return Single.error(e);
                                        } else {
                                            throw new Exception(e);
                                        }
                                    }
                                });
                    }
                })
                .observeOn(schedulerProvider.computation())
                .filter(new Predicate<UploadedForm2Stage1>() {
                    @Override
                    public boolean test(UploadedForm2Stage1 uploadedForm2) {
                        // Only an accepted stage 3 reply lets the form continue to the batch save.
                        return uploadedForm2.updateResponse.getStatus();
                    }
                })
                .observeOn(schedulerProvider.computation())
                .map(new Function<UploadedForm2Stage1, CceFormData>() {
                    @Override
                    public CceFormData apply(UploadedForm2Stage1 uploadedForm2Stage1) {
                        return uploadedForm2Stage1.cceFormData;
                    }
                });
    }

    /**
     * Sets stage info "3" and builds the request with createForm2Stage3Request on a computation
     * thread.
     */
    private static Maybe<CceFormData> uploadForm2Stage3(final SchedulerProvider schedulerProvider, final DataManager dataManager, CceFormData cceFormData, final Gson gson) {
        return Single.just(cceFormData)
                .observeOn(schedulerProvider.computation())

                .map(new Function<CceFormData, Form2Stage1>() {
                    @Override
                    public Form2Stage1 apply(CceFormData cceFormData) {

                        // Set on the form before the request is built, so any save of this form
                        // stores stage 3.
                        cceFormData.setStageInfo("3");
                        NewForm2StagesRequest newForm2StagesRequest = DataUtils.createForm2Stage3Request(cceFormData, gson);
                        return new Form2Stage1(cceFormData, newForm2StagesRequest);
                    }
                })

                .flatMapMaybe(new Function<Form2Stage1, MaybeSource<CceFormData>>() {
                    @Override
                    public MaybeSource<CceFormData> apply(Form2Stage1 form2Stage3) {
                        return uploadForm2Stage3(schedulerProvider, dataManager, form2Stage3);
                    }
                });
    }

    /**
     * Stage 3 batch over getRemainingForm2Stage3CCEForms, with the same order of steps: part 1 if
     * needed, then the stage 3 request, then the save of each accepted form.
     */
    public static Completable uploadForm2Stage3(final SchedulerProvider schedulerProvider, final DataManager dataManager, final Gson gson) {
        return dataManager.getRemainingForm2Stage3CCEForms()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.computation())
                .flattenAsObservable(new Function<List<CceFormData>, Iterable<CceFormData>>() {
                    @Override
                    public Iterable<CceFormData> apply(List<CceFormData> uploadableForms) throws Exception {
                        return uploadableForms;
                    }
                })
                .observeOn(schedulerProvider.io())
                .flatMapSingle(new Function<CceFormData, SingleSource<CceFormData>>() {
                    @Override
                    public SingleSource<CceFormData> apply(CceFormData cceFormData) throws Exception {
                        AppLogger.d(TAG, "apply: " + cceFormData.getId());
                        // Forms not yet marked as uploaded send part 1 first and continue even if
                        // that upload ended empty.
                        return uploadForm1IfNotUploaded(cceFormData, schedulerProvider, dataManager);

                    }
                })
                .observeOn(schedulerProvider.computation())
                .flatMap(new Function<CceFormData, ObservableSource<CceFormData>>() {
                    @Override
                    public ObservableSource<CceFormData> apply(CceFormData cceFormData) {
                        return uploadForm2Stage3(schedulerProvider, dataManager, cceFormData, gson).toObservable();
                    }
                })
                .observeOn(schedulerProvider.io())
                .flatMapCompletable(new Function<CceFormData, CompletableSource>() {
                    @Override
                    public CompletableSource apply(CceFormData cceFormData) throws Exception {
                        // Saves each form whose stage 3 reply had status true.
                        return dataManager.saveCCEForm(cceFormData);
                    }
                })
                .observeOn(schedulerProvider.computation());
    }

    // For Form 2 Stage 4

    private static MaybeSource<CceFormData> uploadForm2Stage4(final SchedulerProvider schedulerProvider, final DataManager dataManager, final Form2Stage1 form2Stage4) {
        // Stage 4 counterpart with the same endpoint, holder types and error handling as the
        // earlier stages.
        return Single.just(form2Stage4)
                .observeOn(schedulerProvider.io())
                .flatMap(new Function<Form2Stage1, SingleSource<UploadedForm2Stage1>>() {
                    @Override
                    public SingleSource<UploadedForm2Stage1> apply(Form2Stage1 form2Stage4) {

                        // Debug log of the stage 4 request, serialized with its own Gson instance.
                        AppLogger.d("==Form2Stage4==" + new Gson().toJson(form2Stage4.newForm2StagesRequest));
                        return dataManager.uploadPart2partial(form2Stage4.newForm2StagesRequest)
                                .subscribeOn(schedulerProvider.io())
                                .observeOn(schedulerProvider.computation())
                                .map(new Function<UpdateResponse, UploadedForm2Stage1>() {
                                    @Override
                                    public UploadedForm2Stage1 apply(UpdateResponse updateResponse) {
                                        return new UploadedForm2Stage1(form2Stage4.cceFormData, updateResponse);
                                    }
                                })
                                .observeOn(schedulerProvider.io())
                                .onErrorResumeNext(new Function<Throwable, SingleSource<? extends UploadedForm2Stage1>>() {
                                    @Override
                                    public SingleSource<? extends UploadedForm2Stage1> apply(Throwable e) throws Exception {
                                        // Same absorbing rule as the other stages: a valid
                                        // 36-character id marks the form as existing, submitted
                                        // and not pending, and anything else raises the failure
                                        // count before the save.
                                        if (e instanceof ApiException) {
                                            ApiException apiException = (ApiException) e;
                                            try {
                                                String message = apiException.getMessage();
                                                String[] createdArr = message.split(":");
                                                String mediaId = createdArr[createdArr.length - 1].trim();

                                                AppLogger.d(TAG, apiException.getMessage());
                                                if (mediaId.length() != 36) {
                                                    throw new Exception("mediaId incorrect, rejecting... " + mediaId);
                                                }
                                                // data already exists on server
                                                AppLogger.d(TAG, "Data already exists on server for form2Stat4 id: " + form2Stage4.cceFormData.getId());
                                                form2Stage4.cceFormData.setAlreadyExistsForm2(true);
                                                form2Stage4.cceFormData.setStatus("submitted");
                                                form2Stage4.cceFormData.setSubmissionPending(false);
                                            } catch (Exception ex) {
                                                ex.printStackTrace();
                                                form2Stage4.cceFormData.incrementFailureCount();
                                            }
                                            // Blocking save on the io thread; the filter below
                                            // keeps this form away from the batch save.
                                            dataManager.saveCCEForm(form2Stage4.cceFormData).blockingAwait();
                                            UpdateResponse updateResponse = new UpdateResponse();
                                            updateResponse.setStatus(false);

                                            return Single.just(new UploadedForm2Stage1(form2Stage4.cceFormData, updateResponse));
                                        }
                                        if (e instanceof Exception) {
                                            return Single.error(e);
                                        } else {
                                            throw new Exception(e);
                                        }
                                    }
                                });
                    }
                })
                .observeOn(schedulerProvider.computation())
                .filter(new Predicate<UploadedForm2Stage1>() {
                    @Override
                    public boolean test(UploadedForm2Stage1 uploadedForm2) {
                        // A status-false reply ends this form's path, and the Maybe completes
                        // empty.
                        return uploadedForm2.updateResponse.getStatus();
                    }
                })
                .observeOn(schedulerProvider.computation())
                .map(new Function<UploadedForm2Stage1, CceFormData>() {
                    @Override
                    public CceFormData apply(UploadedForm2Stage1 uploadedForm2Stage1) {
                        return uploadedForm2Stage1.cceFormData;
                    }
                });
    }


    private static Maybe<CceFormData> uploadForm2Stage4(final SchedulerProvider schedulerProvider, final DataManager dataManager, CceFormData cceFormData, final Gson gson) {
        return Single.just(cceFormData)
                .observeOn(schedulerProvider.computation())

                .map(new Function<CceFormData, Form2Stage1>() {
                    @Override
                    public Form2Stage1 apply(CceFormData cceFormData) {

                        // Stage info "4" is written onto the form before createForm2Stage4Request
                        // builds the request from it.
                        cceFormData.setStageInfo("4");
                        NewForm2StagesRequest newForm2StagesRequest = DataUtils.createForm2Stage4Request(cceFormData, gson);
                        return new Form2Stage1(cceFormData, newForm2StagesRequest);
                    }
                })

                .flatMapMaybe(new Function<Form2Stage1, MaybeSource<CceFormData>>() {
                    @Override
                    public MaybeSource<CceFormData> apply(Form2Stage1 form2Stage4) {
                        return uploadForm2Stage4(schedulerProvider, dataManager, form2Stage4);
                    }
                });
    }

    /**
     * Stage 4 batch over getRemainingForm2Stage4CCEForms: part 1 if needed, then the stage 4
     * request, then the save of each accepted form, ending at the first error.
     */
    public static Completable uploadForm2Stage4(final SchedulerProvider schedulerProvider, final DataManager dataManager, final Gson gson) {
        return dataManager.getRemainingForm2Stage4CCEForms()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.computation())
                .flattenAsObservable(new Function<List<CceFormData>, Iterable<CceFormData>>() {
                    @Override
                    public Iterable<CceFormData> apply(List<CceFormData> uploadableForms) throws Exception {
                        return uploadableForms;
                    }
                })
                .observeOn(schedulerProvider.io())
                .flatMapSingle(new Function<CceFormData, SingleSource<CceFormData>>() {
                    @Override
                    public SingleSource<CceFormData> apply(CceFormData cceFormData) throws Exception {
                        AppLogger.d(TAG, "apply: " + cceFormData.getId());
                        // Part 1 is uploaded first when the form is not marked as uploaded, and
                        // the form continues even if that upload ended empty.
                        return uploadForm1IfNotUploaded(cceFormData, schedulerProvider, dataManager);

                    }
                })
                .observeOn(schedulerProvider.computation())
                .flatMap(new Function<CceFormData, ObservableSource<CceFormData>>() {
                    @Override
                    public ObservableSource<CceFormData> apply(CceFormData cceFormData) {
                        return uploadForm2Stage4(schedulerProvider, dataManager, cceFormData, gson).toObservable();
                    }
                })
                .observeOn(schedulerProvider.io())
                .flatMapCompletable(new Function<CceFormData, CompletableSource>() {
                    @Override
                    public CompletableSource apply(CceFormData cceFormData) throws Exception {
                        // Saves each form whose stage 4 reply was accepted.
                        return dataManager.saveCCEForm(cceFormData);
                    }
                })
                .observeOn(schedulerProvider.computation());
    }

    // For Form 2 Stage 5

    private static MaybeSource<CceFormData> uploadForm2Stage5(final SchedulerProvider schedulerProvider, final DataManager dataManager, final Form2Stage1 form2Stage5) {
        // Stage 5 counterpart with the same endpoint, holder types and error handling as the
        // earlier stages.
        return Single.just(form2Stage5)
                .observeOn(schedulerProvider.io())
                .flatMap(new Function<Form2Stage1, SingleSource<UploadedForm2Stage1>>() {
                    @Override
                    public SingleSource<UploadedForm2Stage1> apply(Form2Stage1 form2Stage5) {

                        // Debug log of the stage 5 request, serialized with its own Gson instance.
                        AppLogger.d("==Form2Stage5==" + new Gson().toJson(form2Stage5.newForm2StagesRequest));
                        return dataManager.uploadPart2partial(form2Stage5.newForm2StagesRequest)
                                .subscribeOn(schedulerProvider.io())
                                .observeOn(schedulerProvider.computation())
                                .map(new Function<UpdateResponse, UploadedForm2Stage1>() {
                                    @Override
                                    public UploadedForm2Stage1 apply(UpdateResponse updateResponse) {
                                        return new UploadedForm2Stage1(form2Stage5.cceFormData, updateResponse);
                                    }
                                })
                                .observeOn(schedulerProvider.io())
                                .onErrorResumeNext(new Function<Throwable, SingleSource<? extends UploadedForm2Stage1>>() {
                                    @Override
                                    public SingleSource<? extends UploadedForm2Stage1> apply(Throwable e) throws Exception {
                                        // A 36-character id at the end of the message marks part 2
                                        // as existing and the form as submitted and not pending;
                                        // any other ApiException raises the failure count. Non-API
                                        // errors are passed on.
                                        if (e instanceof ApiException) {
                                            ApiException apiException = (ApiException) e;
                                            try {
                                                String message = apiException.getMessage();
                                                String[] createdArr = message.split(":");
                                                String mediaId = createdArr[createdArr.length - 1].trim();

                                                AppLogger.d(TAG, apiException.getMessage());
                                                if (mediaId.length() != 36) {
                                                    throw new Exception("mediaId incorrect, rejecting... " + mediaId);
                                                }
                                                // data already exists on server
                                                AppLogger.d(TAG, "Data already exists on server for form2State5 id: " + form2Stage5.cceFormData.getId());
                                                form2Stage5.cceFormData.setAlreadyExistsForm2(true);
                                                form2Stage5.cceFormData.setStatus("submitted");
                                                form2Stage5.cceFormData.setSubmissionPending(false);
                                            } catch (Exception ex) {
                                                ex.printStackTrace();
                                                form2Stage5.cceFormData.incrementFailureCount();
                                            }
                                            // Saves the updated form before the placeholder is
                                            // filtered out, because no later save receives it.
                                            dataManager.saveCCEForm(form2Stage5.cceFormData).blockingAwait();
                                            UpdateResponse updateResponse = new UpdateResponse();
                                            updateResponse.setStatus(false);

                                            return Single.just(new UploadedForm2Stage1(form2Stage5.cceFormData, updateResponse));
                                        }
                                        if (e instanceof Exception) {
                                            return Single.error(e);
                                        } else {
                                            throw new Exception(e);
                                        }
                                    }
                                });
                    }
                })
                .observeOn(schedulerProvider.computation())
                .filter(new Predicate<UploadedForm2Stage1>() {
                    @Override
                    public boolean test(UploadedForm2Stage1 uploadedForm2) {
                        // Only a status-true stage 5 reply reaches the batch save.
                        return uploadedForm2.updateResponse.getStatus();
                    }
                })
                .observeOn(schedulerProvider.computation())
                .map(new Function<UploadedForm2Stage1, CceFormData>() {
                    @Override
                    public CceFormData apply(UploadedForm2Stage1 uploadedForm2Stage1) {
                        return uploadedForm2Stage1.cceFormData;
                    }
                });
    }


    private static Maybe<CceFormData> uploadForm2Stage5(final SchedulerProvider schedulerProvider, final DataManager dataManager, CceFormData cceFormData, final Gson gson) {
        return Single.just(cceFormData)
                .observeOn(schedulerProvider.computation())

                .map(new Function<CceFormData, Form2Stage1>() {
                    @Override
                    public Form2Stage1 apply(CceFormData cceFormData) {

                        // Stage info "5" is set on the form before createForm2Stage5Request builds
                        // the request, so later saves store stage 5.
                        cceFormData.setStageInfo("5");
                        NewForm2StagesRequest newForm2StagesRequest = DataUtils.createForm2Stage5Request(cceFormData, gson);
                        return new Form2Stage1(cceFormData, newForm2StagesRequest);
                    }
                })

                .flatMapMaybe(new Function<Form2Stage1, MaybeSource<CceFormData>>() {
                    @Override
                    public MaybeSource<CceFormData> apply(Form2Stage1 form2Stage5) {
                        return uploadForm2Stage5(schedulerProvider, dataManager, form2Stage5);
                    }
                });
    }

    /**
     * Stage 5 batch over getRemainingForm2Stage5CCEForms: part 1 if needed, then the stage 5
     * request, then the save of each accepted form. The completion or error is delivered on a
     * computation thread.
     */
    public static Completable uploadForm2Stage5(final SchedulerProvider schedulerProvider, final DataManager dataManager, final Gson gson) {
        return dataManager.getRemainingForm2Stage5CCEForms()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.computation())
                .flattenAsObservable(new Function<List<CceFormData>, Iterable<CceFormData>>() {
                    @Override
                    public Iterable<CceFormData> apply(List<CceFormData> uploadableForms) throws Exception {
                        return uploadableForms;
                    }
                })
                .observeOn(schedulerProvider.io())
                .flatMapSingle(new Function<CceFormData, SingleSource<CceFormData>>() {
                    @Override
                    public SingleSource<CceFormData> apply(CceFormData cceFormData) throws Exception {
                        AppLogger.d(TAG, "apply: " + cceFormData.getId());
                        // As in the other batches, part 1 goes first for forms not yet marked as
                        // uploaded, and the form moves on regardless of whether that upload ended
                        // empty.
                        return uploadForm1IfNotUploaded(cceFormData, schedulerProvider, dataManager);

                    }
                })
                .observeOn(schedulerProvider.computation())
                .flatMap(new Function<CceFormData, ObservableSource<CceFormData>>() {
                    @Override
                    public ObservableSource<CceFormData> apply(CceFormData cceFormData) {
                        return uploadForm2Stage5(schedulerProvider, dataManager, cceFormData, gson).toObservable();
                    }
                })
                .observeOn(schedulerProvider.io())
                .flatMapCompletable(new Function<CceFormData, CompletableSource>() {
                    @Override
                    public CompletableSource apply(CceFormData cceFormData) throws Exception {
                        // Saves each form whose stage 5 reply had status true. A failed save ends
                        // the Completable.
                        return dataManager.saveCCEForm(cceFormData);
                    }
                })
                .observeOn(schedulerProvider.computation());
    }

}
