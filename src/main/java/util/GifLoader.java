/*
 * Downloads a GIF asynchronously with OkHttp and buffers the whole body in memory. Percent updates
 * are posted through the handler while the body is read. When the body is complete, a GifDrawable
 * is decoded and shown in a view sized sizePx square. A failed request, a non-success code or a
 * read or decode error all end in the retry layout.
 */
package util;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pnikosis.materialishprogress.ProgressWheel;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * Downloads a GIF off the main thread and shows it, with the progress in percent while reading
 * and the retry layout after any failure. Views are only touched through the handler.
 */
public abstract class GifLoader {

    /**
     * One shared client serves every load, so calls share its connection pool and dispatcher.
     */
    private static final OkHttpClient client = new OkHttpClient();

    public static void load(final Handler handler, String url, final GifImageView gifImageView, final ProgressWheel progressWheel,
                            final TextView progressText, final LinearLayout retryLayout, final int sizePx) {
        // These view changes run on the calling thread before the request is queued, so load must
        // be called on the thread that owns the views.
        retryLayout.setVisibility(View.GONE);
        progressWheel.setVisibility(View.VISIBLE);
        progressText.setVisibility(View.VISIBLE);
        progressText.setText("0%");
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Logger.warn("gif: " + e.getMessage());
                handler.post(() -> showRetry());
            }

            @Override
            public void onResponse(Call call, Response response) {
                // try-with-resources closes the response and its body on every path, including the
                // IOException thrown for a non-success code.
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        throw new IOException("HTTP " + r.code());
                    }
                    // contentLength is -1 when the server sends no length; the percent text then
                    // stays at 0% until the GIF appears.
                    long total = r.body().contentLength();
                    InputStream in = r.body().byteStream();
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buffer = new byte[2048];
                    int count;
                    while ((count = in.read(buffer)) > 0) {
                        out.write(buffer, 0, count);
                        if (total > 0) {
                            // The arithmetic is done in long: 51200 of 204800 bytes gives 25%. The
                            // string is final so the lambda can capture it, and each chunk that is
                            // read posts one update.
                            final String percent = out.size() * 100 / total + "%";
                            handler.post(() -> progressText.setText(percent));
                        }
                    }
                    final GifDrawable drawable = new GifDrawable(out.toByteArray());
                    handler.post(() -> show(drawable));
                } catch (IOException e) {
                    // Read and decode errors take the same path as network failures and end in the
                    // retry layout.
                    onFailure(call, e);
                }
            }

            private void show(GifDrawable drawable) {
                progressWheel.setVisibility(View.GONE);
                progressText.setVisibility(View.GONE);
                ViewGroup.LayoutParams params = gifImageView.getLayoutParams();
                // Width and height are both set to sizePx, so the view is square whatever the
                // GIF's own shape.
                params.width = sizePx;
                params.height = sizePx;
                gifImageView.setLayoutParams(params);
                gifImageView.setImageDrawable(drawable);
            }

            private void showRetry() {
                progressWheel.setVisibility(View.GONE);
                progressText.setVisibility(View.GONE);
                retryLayout.setVisibility(View.VISIBLE);
            }
        });
    }
}
