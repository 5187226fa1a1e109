/*
 * Downloads an update package with OkHttp: onStartCommand builds the target file from the extras
 * and enqueues the request, and the callback streams the body into a .part file beside the target.
 * The .part file is renamed into place only for a successful response, and then the service stops.
 * The downloading flag, set before enqueueing, makes later start commands return at once.
 */
package com.pelvetro.driver.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 版本更新：把新版安装包（extras "url"、"apkName"）下载到应用的文件目录，下完后停止
 */
public class DownloadService extends Service {

    /**
     * Set when a download begins; while it is set, onStartCommand ignores further starts.
     */
    private boolean downloading;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // One download at a time: a second tap while downloading is ignored.
        if (intent == null || downloading) {
            return START_NOT_STICKY;
        }
        downloading = true;
        String apkName = intent.getStringExtra("apkName");
        // Appends .apk when missing, so "driver" becomes "driver.apk" in getFilesDir(), and the
        // partial file becomes "driver.apk.part".
        final File apk = new File(getFilesDir(), apkName.endsWith(".apk") ? apkName : apkName + ".apk");
        Request request = new Request.Builder().url(intent.getStringExtra("url")).build();
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                stopSelf();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Written beside the target and renamed when complete, so the package is never half there.
                File part = new File(apk.getPath() + ".part");
                // Try-with-resources closes both streams before the rename; an IOException
                // mid-copy deletes the partial file and stops the service.
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(part)) {
                    byte[] buffer = new byte[8192];
                    // read returns -1 at end of stream, which ends the copy.
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    part.delete();
                    stopSelf();
                    return;
                } finally {
                    response.close();
                }
                // A body sent with an error status is still written, then thrown away here, as is
                // a file whose rename failed; the target appears only by renaming.
                if (!response.isSuccessful() || !part.renameTo(apk)) {
                    part.delete();
                }
                stopSelf();
            }
        });
        // Not sticky, so if the process is killed the system does not restart the service to
        // redeliver a null intent.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
