// Stand-in for the image loader's load task: reads the image at a URL with BitmapFactory and hands it on.
package androidx.lifecycle;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import app.image.LoadResultHandler;

public final class W implements Runnable {
    private final String url;
    private final boolean sync;
    private final LoadResultHandler handler;

    /** With sync the result is handed on on the running thread, otherwise on the main thread. */
    public W(String url, boolean sync, LoadResultHandler handler) {
        this.url = url;
        this.sync = sync;
        this.handler = handler;
    }

    /** A null bitmap means the image could not be read; a cancelled (interrupted) load hands on nothing. */
    @Override
    public void run() {
        Bitmap bitmap = null;
        try (InputStream in = new URL(url).openStream()) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            // unreadable: handed on as null
        }
        if (Thread.currentThread().isInterrupted()) {
            return;
        }
        Bitmap result = bitmap;
        if (sync) {
            handler.onResult(result);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> handler.onResult(result));
        }
    }
}
