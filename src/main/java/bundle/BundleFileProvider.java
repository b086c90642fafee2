package bundle;

import androidx.annotation.Nullable;

import com.quavinor.app.QuaviNor;

import java.io.File;

/**
 * Where the React host reads the app's JavaScript bundle from: a bundle saved in the app's files
 * ("index.android.bundle"), or null when there is none, so that the bundle shipped in the app's
 * assets is read.
 */
public final class BundleFileProvider {

    private BundleFileProvider() {
    }

    @Nullable
    public static String getBundleFilePath() {
        File bundle = new File(QuaviNor.getInstance().getFilesDir(), "index.android.bundle");
        return bundle.isFile() ? bundle.getAbsolutePath() : null;
    }
}
