package app.core.utils;

import android.content.Context;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.quavinor.helper.web.PeErrorCodes;
import com.quavinor.helper.web.PeErrorModel;
import com.renvovia.rxpal.R;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Small helpers of the order screens: dates, a plain request with a retry, and the payment status
 * dialog.
 */
public final class AppUtils {

    private AppUtils() {
    }

    /**
     * The date of the first pattern written in the second, e.g. "2024-03-05 10:00:00" from
     * "yyyy-MM-dd HH:mm:ss" to "dd MMM yyyy" gives "05 Mar 2024".
     */
    public static String formatDate(String date, String fromPattern, String toPattern) throws ParseException {
        Date parsed = new SimpleDateFormat(fromPattern, Locale.ENGLISH).parse(date);
        return new SimpleDateFormat(toPattern, Locale.ENGLISH).format(parsed);
    }

    /**
     * Sends the params to the url, as a form post or as the query of a get. The listener shows
     * loading meanwhile, and is asked on the main thread to offer a retry when the request fails.
     */
    public static void sendRequest(final Context context, final RequestListener listener, final String url,
                                   final Map<String, String> params, final boolean isPost) {
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            listener.showRetryDialog(context, listener, url, params, isPost, new PeErrorModel(PeErrorCodes.GENERIC));
            return;
        }
        Request.Builder builder = new Request.Builder();
        if (isPost) {
            FormBody.Builder body = new FormBody.Builder();
            if (params != null) {
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    body.add(entry.getKey(), entry.getValue());
                }
            }
            builder.url(httpUrl).post(body.build());
        } else {
            HttpUrl.Builder urlBuilder = httpUrl.newBuilder();
            if (params != null) {
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
                }
            }
            builder.url(urlBuilder.build());
        }
        listener.showLoading();
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new OkHttpClient().newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                mainHandler.post(() -> listener.showRetryDialog(context, listener, url, params, isPost,
                        new PeErrorModel(PeErrorCodes.UNKNOWN_HOST)));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                if (!response.isSuccessful()) {
                    mainHandler.post(() -> listener.showRetryDialog(context, listener, url, params, isPost,
                            new PeErrorModel(PeErrorCodes.SERVER_ERROR)));
                }
                response.close();
            }
        });
    }

    /**
     * A screen that sends requests through sendRequest.
     */
    public interface RequestListener {

        void showRetryDialog(Context context, RequestListener listener, String url, Map<String, String> params,
                             boolean isPost, PeErrorModel errorModel);

        void showLoading();
    }

    /**
     * Tells whether a payment went through: "STATUS" 1 is paid, anything else is not.
     */
    public static class PaymentStatusDialogFragment extends DialogFragment {

        @NonNull
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            int status = getArguments() != null ? getArguments().getInt("STATUS") : 0;
            return new AlertDialog.Builder(requireContext())
                    .setMessage(getString(status == 1 ? R.string.payment_success : R.string.payment_failed))
                    .setPositiveButton(getString(R.string.btn_ok_caps), (dialog, which) -> dialog.dismiss())
                    .create();
        }
    }
}
