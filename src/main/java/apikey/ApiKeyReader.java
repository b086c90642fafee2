/*
 * Loads an API key as the first line of the api_key.txt asset belonging to the package named at
 * construction, reached through the given Context's PackageManager. The constructor stores both
 * inputs and calls loadApiKey once. loadApiKey opens the asset and passes the stream to
 * readFirstLine. apiKey ends up null when the context is null, the package or file is missing, or
 * reading fails.
 */
package apikey;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public final class ApiKeyReader {
    public final String packageName;
    public final Context context;
    public final String apiKey;

    public ApiKeyReader(Context context, String packageName) {
        this.packageName = packageName;
        this.context = context;
        // Runs only after both fields are set, since loadApiKey reads them; apiKey keeps this
        // single result.
        this.apiKey = loadApiKey();
    }

    public final String loadApiKey() {
        Context context = this.context;
        // Without a context there is no key, and no stream is opened.
        if (context == null) {
            return null;
        }
        InputStream inputStream = null;
        String readFirstLine;
        try {
            try {
                inputStream = context.getPackageManager().getResourcesForApplication(this.packageName).getAssets().open("api_key.txt");
                readFirstLine = readFirstLine(inputStream);
            } finally {
                // A failing close also makes the key unavailable
                if (inputStream != null) {
                    inputStream.close();
                }
            }
        } catch (IOException | PackageManager.NameNotFoundException e) {
            e.getMessage();
            return null;
        }
        return readFirstLine;
    }

    /**
     * Decodes the stream as UTF-8 and keeps the text before the first line break, so lines "abc"
     * then "xyz" give "abc"; an empty stream or a read error gives null.
     */
    public static String readFirstLine(InputStream inputStream) {
        InputStreamReader inputStreamReader = null;
        BufferedReader bufferedReader = null;
        String firstLine = null;
        try {
            inputStreamReader = new InputStreamReader(inputStream, "UTF-8");
            bufferedReader = new BufferedReader(inputStreamReader);
            firstLine = bufferedReader.readLine();
            // Strip a leading byte order mark
            if (firstLine != null && firstLine.startsWith("\ufeff")) {
                firstLine = firstLine.substring(1);
            }
        } catch (IOException e) {
            e.getMessage();
        } finally {
            if (inputStreamReader != null) {
                try {
                    inputStreamReader.close();
                } catch (IOException e) {
                    e.getMessage();
                }
            }
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    e.getMessage();
                }
            }
        }
        return firstLine;
    }
}
