// Stand-in for the app's repackaged Volley (com.volley): ImageLoader takes an image from its cache, or downloads and
// decodes it on the queue, caches it and shows it in the view that asked for it.
package com.volley.toolbox;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.volley.RequestQueue;

import okhttp3.Request;
import okhttp3.Response;

public class ImageLoader {

    /** A memory cache of decoded images keyed by their url. */
    public interface ImageCache {
        Bitmap getBitmap(String url);

        void putBitmap(String url, Bitmap bitmap);
    }

    private final RequestQueue queue;
    private final ImageCache cache;

    public ImageLoader(RequestQueue queue, ImageCache cache) {
        this.queue = queue;
        this.cache = cache;
    }

    /** Shows the image of url in view once it is there; the view's latest url wins. */
    void load(final String url, final ImageView view) {
        view.setTag(url);
        Bitmap cached = cache.getBitmap(url);
        if (cached != null) {
            view.setImageBitmap(cached);
            return;
        }
        queue.workers.execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap;
                try {
                    Response response = queue.client.newCall(new Request.Builder().url(url).build()).execute();
                    bitmap = response.isSuccessful() ? BitmapFactory.decodeStream(response.body().byteStream()) : null;
                    response.close();
                } catch (Exception e) {
                    return;
                }
                if (bitmap == null) {
                    return;
                }
                queue.main.post(new Runnable() {
                    @Override
                    public void run() {
                        cache.putBitmap(url, bitmap);
                        if (url.equals(view.getTag())) {
                            view.setImageBitmap(bitmap);
                        }
                    }
                });
            }
        });
    }
}
