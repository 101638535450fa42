/*
 * Runs one HTTP request on a worker thread and reports the outcome back through the uploader's
 * scheduler. run() opens the URL and applies fixed timeouts with redirects off. It adds the
 * supplied headers, writes the body when one is given, then reads the response code, headers and
 * body. Each path, success or failure, disconnects and passes the code, exception, body and
 * headers to OooO0O0. OooO0O0 posts them with the tracking id to the callback.
 */
package com.google.android.gms.measurement.internal;

import androidx.annotation.WorkerThread;

import common.internal.Preconditions;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

@WorkerThread
public final class oOO0 implements Runnable {
    public final URL OooOOo0;
    public final oO0Ooooo OooOo00;
    public final String OooOOo;
    public final oOO0O000 OooOOoo;
    private final byte[] OooOo0;
    private final Map OooOo0O;

    /**
     * trackingId must be non-empty, and url and callback non-null, or construction fails; body and
     * headers may be null.
     */
    public oOO0(final oOO0O000 uploader, final String trackingId, final URL url, final byte[] array, final Map map, final oO0Ooooo callback, final byte[] array2) {
        this.OooOOoo = uploader;
        Preconditions.checkNotEmpty(trackingId);
        Preconditions.checkNotNull(url);
        Preconditions.checkNotNull(callback);
        this.OooOOo0 = url;
        this.OooOo00 = callback;
        this.OooOOo = trackingId;
        this.OooOo0 = array;
        this.OooOo0O = map;
    }

    /**
     * Moves the result off the network thread by posting it to the uploader's OooOOOO() executor,
     * where the callback receives it with the tracking id.
     */
    public final void OooO0O0(final int n, final Exception ex, final byte[] array, final Map map) {
        final oOO0O000 uploader = this.OooOOoo;
        uploader.OooO00o.OooOOOO().OooOoO(() -> {
            final oO0Ooooo callback = this.OooOo00;
            final String trackingId = this.OooOOo;
            callback.OooO00o.OooO0o(trackingId, n, ex, array, map);
        });
    }

    @Override
    public final void run() {
        this.OooOOoo.OooO0o0();
        HttpURLConnection httpURLConnection = null;
        Map<String, List<String>> headerFields = null;
        int responseCode = 0;
        final byte[] byteArray;
        try {
            final oOO0O000 uploader = this.OooOOoo;
            final URL url = this.OooOOo0;
            final URLConnection openConnection = url.openConnection();
            // A URL whose connection is not HTTP, for example file:, takes the IOException path
            // and is reported with code 0.
            if (!(openConnection instanceof HttpURLConnection)) {
                throw new IOException("Failed to obtain HTTP connection");
            }
            httpURLConnection = (HttpURLConnection) openConnection;
            httpURLConnection.setDefaultUseCaches(false);
            uploader.OooO00o.OooOoO();
            httpURLConnection.setConnectTimeout(60000);
            uploader.OooO00o.OooOoO();
            httpURLConnection.setReadTimeout(61000);
            // Redirects are not followed, so a 3xx status reaches the callback as the response
            // code.
            httpURLConnection.setInstanceFollowRedirects(false);
            httpURLConnection.setDoInput(true);
            if (this.OooOo0O != null) {
                for (final Object o : this.OooOo0O.entrySet()) {
                    final Map.Entry entry = (Map.Entry) o;
                    httpURLConnection.addRequestProperty((String) entry.getKey(), (String) entry.getValue());
                }
            }
            // Setting doOutput makes HttpURLConnection send a POST; without a body the request
            // stays a GET.
            if (this.OooOo0 != null) {
                httpURLConnection.setDoOutput(true);
                final OutputStream outputStream = httpURLConnection.getOutputStream();
                try {
                    outputStream.write(this.OooOo0);
                } finally {
                    outputStream.close();
                }
            }
            // The code and headers are read before the body. For status 400 and above,
            // getInputStream throws, so the callback still gets the code and headers with the
            // exception and no body.
            responseCode = httpURLConnection.getResponseCode();
            headerFields = httpURLConnection.getHeaderFields();
            InputStream inputStream = null;
            try {
                final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                inputStream = httpURLConnection.getInputStream();
                final byte[] b = new byte[1024];
                // Copies the stream in 1024-byte chunks until read returns -1, the end-of-stream
                // value.
                while (true) {
                    final int read = inputStream.read(b);
                    if (read <= 0) {
                        break;
                    }
                    byteArrayOutputStream.write(b, 0, read);
                }
                byteArray = byteArrayOutputStream.toByteArray();
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }
            }
        }
        catch (IOException ex) {
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
            this.OooO0O0(responseCode, ex, null, headerFields);
            return;
        }
        catch (Throwable t) {
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
            this.OooO0O0(responseCode, null, null, headerFields);
            throw t;
        }
        httpURLConnection.disconnect();
        this.OooO0O0(responseCode, null, byteArray, headerFields);
    }
}
