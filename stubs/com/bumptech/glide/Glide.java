// Stand-in for Glide's Glide: one per application, owns the image fetch threads and the main-thread handler.
package com.bumptech.glide;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import com.bumptech.glide.manager.RequestManagerRetriever;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Glide {
    private static Glide glide;

    public final Context context;
    public final RequestManagerRetriever requestManagerRetriever;
    final ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "glide-fetch");
        thread.setDaemon(true);
        return thread;
    });
    final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** The latest request made for each view; an older one finishing later is dropped. */
    final Map<ImageView, RequestBuilder<?>> targets = new WeakHashMap<>();

    Glide(Context context) {
        this.context = context;
        this.requestManagerRetriever = new RequestManagerRetriever(this);
    }

    public static synchronized Glide get(Context context) {
        Context appContext = context.getApplicationContext();
        if (glide == null || glide.context != appContext) {
            if (glide != null) {
                glide.executor.shutdown();
            }
            glide = new Glide(appContext);
        }
        return glide;
    }
}
