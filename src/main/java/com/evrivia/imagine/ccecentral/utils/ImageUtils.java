/*
 * Image and file helpers. The loadImage overloads hand a File, path or drawable resource to Glide
 * for display in an ImageView. The other methods delete or test files, compress a photo through
 * DataManager, copy a photo into the app's files directory, and write text reports. ImagePair
 * carries the two files produced by createPublicCopy.
 */
package com.evrivia.imagine.ccecentral.utils;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.utils.rx.SchedulerProvider;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.concurrent.Callable;

public class ImageUtils {

    private static final String TAG = "ImageUtils";

    /**
     * Delegates using the ImageView's own context.
     */
    public static void loadImage(File file, ImageView imageView) {
        loadImage(file, imageView, imageView.getContext());
    }

    public static void loadImage(File file, ImageView imageView, Context context) {
        Glide.with(context)
                .load(file)
                .into(imageView);
    }

    /**
     * Passing the fragment to Glide ties the load to the fragment's lifecycle.
     */
    public static void loadImage(File file, ImageView imageView, Fragment fragment) {
        Glide.with(fragment)
                .load(file)
                .into(imageView);
    }

    public static void loadImage(String path, ImageView imageView, Fragment fragment) {
        Glide.with(fragment)
                .load(path)
                .into(imageView);
    }


    public static void loadImage(String path, ImageView imageView, Context context) {
        Glide.with(context)
                .load(path)
                .into(imageView);
    }


    public static void loadImage(String path, ImageView imageView) {
        loadImage(path, imageView, imageView.getContext());
    }

    public static void loadImage(@DrawableRes int drawable, ImageView imageView, Context context) {
        Glide.with(context)
                .load(drawable)
                .into(imageView);
    }

    /**
     * Returns true only when the path is non-empty, the file existed and File.delete succeeded.
     * Any exception is caught and reported as false, so callers never see it.
     */
    public static boolean deleteFile(String path) {
        if (CommonUtils.isEmpty(path))
            return false;
        boolean deleted = false;
        try {
            File fdelete = new File(path);
            if (fdelete.exists()) {
                deleted = fdelete.delete();
            }
        } catch (Exception e) {
        }
        return deleted;
    }

    /**
     * An empty path counts as a missing file.
     */
    public static boolean fileExists(String path) {
        if (CommonUtils.isEmpty(path))
            return false;
        return new File(path).exists();
    }

    /**
     * Compresses on the io scheduler and emits the compressed file. The original is deleted only
     * after compression succeeds, so on error it stays on disk; the delete result is ignored.
     */
    public static Single<File> compressAndDeleteOriginalFile(final File imageFile, final DataManager dataManager, SchedulerProvider schedulerProvider) {
        return Single.fromCallable(new Callable<File>() {
            @Override
            public File call() throws Exception {
                return dataManager.compressToFile(imageFile);
            }
        })
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.io())
                .doOnSuccess(new Consumer<File>() {
                    @Override
                    public void accept(File file) throws Exception {
                        ImageUtils.deleteFile(imageFile.getAbsolutePath());
                    }
                });
    }


    /**
     * Copies the file to the app files dir under CCE with the same name. It returns the copy as
     * the public file and the given file as the private one.
     */
    public static ImagePair createPublicCopy(File privateFile, Context appContext) throws IOException {
        File mediaDir = new File(appContext.getFilesDir().getAbsolutePath() + "/CCE/" + privateFile.getName());
        CommonUtils.copy(privateFile, mediaDir);
        return new ImagePair(mediaDir, privateFile);
    }

    /**
     * PrintWriter creates or truncates the file, and the writer is closed after writing.
     */
    private static void writeFile(File file, String json) throws FileNotFoundException {
        PrintWriter out = new PrintWriter(file);
        out.write(json);
        out.close();
    }

    /**
     * Writes content to dir/CCE/Reports/name, creating missing parent folders and replacing any
     * earlier file of that name, and returns that file.
     */
    public static File writeReportFile(String dir, String name, String content) throws FileNotFoundException {
        File fileUpdate = new File(dir + "/CCE/Reports/" + name);
        if (!fileUpdate.getParentFile().exists()) {
            fileUpdate.getParentFile().mkdirs();
        }
        writeFile(fileUpdate, content);
        return fileUpdate;
    }

    /**
     * Immutable pair of the copy made by createPublicCopy and its source. The constructor is
     * package-private, so only code in this package creates it.
     */
    public static class ImagePair {

        private final File publicFile;
        private final File privateFile;

        ImagePair(File publicFile, File privateFile) {
            this.publicFile = publicFile;
            this.privateFile = privateFile;
        }

        public File getPublicFile() {
            return publicFile;
        }


        public File getPrivateFile() {
            return privateFile;
        }
    }


}
