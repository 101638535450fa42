/*
 * Worker-thread Runnable that makes one HTTP request and reports the outcome by posting an
 * o0OO000o through OooOOOO().OooOoO. When a body is present, it is passed through
 * Oooooo0().Oooo0oo, labelled gzip and sent as a fixed-length POST; the status, headers and full
 * response body are then read. Each of the three exits disconnects and posts one result carrying
 * the app id, the callback and the status. The result also carries the exception on an
 * IOException, the body on success, or neither for any other throwable.
 */
package com.google.android.gms.measurement.internal;

import androidx.annotation.WorkerThread;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;
import java.util.Set;

@WorkerThread
public final class oo0oO0 implements Runnable {
    public final o0OO00OO OooOo0O;
    /**
     * Target URL; if openConnection does not yield an HttpURLConnection, run takes the IOException
     * failure path.
     */
    public final URL OooOOo0;
    /**
     * Request body; null sends no body, so the connection keeps the default GET method.
     */
    public final byte[] OooOOo;
    /**
     * Callback that is placed in every o0OO000o posted as the result.
     */
    public final o0O OooOOoo;
    /**
     * App id string, passed to each result and, wrapped by o0oOo0O0.OooOoO, to the stream-close
     * error log.
     */
    public final String OooOo00;
    /**
     * Optional extra headers; keys and values are cast to String, so a non-String entry throws
     * ClassCastException and takes the Throwable path.
     */
    public final Map OooOo0;

    /**
     * str, url and uploadCallback go through o0OoOo0.o00Ooo_2 before they are stored; the body
     * array and the header map are kept as the same references.
     */
    public oo0oO0(o0OO00OO networkAvailabilityHelper, String str, URL url, byte[] bArr, Map map, o0O uploadCallback) {
        this.OooOo0O = networkAvailabilityHelper;
        o0OoOo0.o00Ooo_2.OooO0oo(str);
        o0OoOo0.o00Ooo_2.OooOO0o(url);
        o0OoOo0.o00Ooo_2.OooOO0o(uploadCallback);
        this.OooOOo0 = url;
        this.OooOOo = bArr;
        this.OooOOoo = uploadCallback;
        this.OooOo00 = str;
        this.OooOo0 = map;
    }

    @Override
    public final void run() {
        this.OooOo0O.OooO0o0();
        HttpURLConnection httpURLConnection = null;
        OutputStream outputStream = null;
        int responseCode = 0;
        Map<String, List<String>> headerFields = null;
        byte[] response;
        try {
            oOOoOOO0 appMeasurementComponent = this.OooOo0O;
            URLConnection openConnection = this.OooOOo0.openConnection();
            if (!(openConnection instanceof HttpURLConnection)) {
                throw new IOException("Failed to obtain HTTP connection");
            }
            httpURLConnection = (HttpURLConnection) openConnection;
            httpURLConnection.setDefaultUseCaches(false);
            appMeasurementComponent.OooO00o.OooOoO();
            // The timeouts are in milliseconds: 60 s to connect and 61 s per read. Going over
            // either one throws SocketTimeoutException, which is an IOException, so it is reported
            // through the failure result.
            httpURLConnection.setConnectTimeout(60000);
            appMeasurementComponent.OooO00o.OooOoO();
            httpURLConnection.setReadTimeout(61000);
            // Redirects are not followed, so a 3xx status is returned as the response code instead
            // of being followed to another location.
            httpURLConnection.setInstanceFollowRedirects(false);
            httpURLConnection.setDoInput(true);
            if (this.OooOo0 != null) {
                for (Map.Entry entry : (Set<Map.Entry>) this.OooOo0.entrySet()) {
                    httpURLConnection.addRequestProperty((String) entry.getKey(), (String) entry.getValue());
                }
            }
            if (this.OooOOo != null) {
                byte[] compressed = this.OooOo0O.OooO0O0.Oooooo0().Oooo0oo(this.OooOOo);
                this.OooOo0O.OooO00o.OooOOoo().OooOo0O().OooO0O0("Uploading data. size", compressed.length);
                httpURLConnection.setDoOutput(true);
                httpURLConnection.addRequestProperty("Content-Encoding", "gzip");
                // Declaring the exact length lets the body stream without chunked encoding; the
                // array written below is exactly this many bytes.
                httpURLConnection.setFixedLengthStreamingMode(compressed.length);
                httpURLConnection.connect();
                outputStream = httpURLConnection.getOutputStream();
                outputStream.write(compressed);
                outputStream.close();
                // Closed normally, so the failure handlers below must not close it again.
                outputStream = null;
            }
            // This sends the request if it has not been sent yet and blocks for the status. If
            // anything before this throws, responseCode stays 0 and headerFields stays null in the
            // result.
            responseCode = httpURLConnection.getResponseCode();
            headerFields = httpURLConnection.getHeaderFields();
            InputStream inputStream = null;
            try {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // getInputStream throws an IOException for 4xx/5xx statuses, so those go to the
                // failure path with the status and headers already captured.
                inputStream = httpURLConnection.getInputStream();
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = inputStream.read(buffer);
                    // read returns -1 at end of stream; a 0 also ends the loop here.
                    if (read <= 0) {
                        break;
                    }
                    byteArrayOutputStream.write(buffer, 0, read);
                }
                // The whole body is kept in memory. For example, a 2500-byte reply might arrive as
                // reads of 1024, 1024 and 452 bytes, which are joined here.
                response = byteArrayOutputStream.toByteArray();
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }
            }
        } catch (IOException e) {
            // outputStream is still non-null only if writing or closing the body failed; a second
            // close error is logged, not thrown.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e2) {
                    this.OooOo0O.OooO00o.OooOOoo().OooOOo0().OooO0OO("Error closing HTTP compressed POST connection output stream. appId", o0oOo0O0.OooOoO(this.OooOo00), e2);
                }
            }
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
            // The failure result carries the exception and no body; the status and headers are
            // whatever was read before the failure.
            this.OooOo0O.OooO00o.OooOOOO().OooOoO(new o0OO000o(this.OooOo00, this.OooOOoo, responseCode, e, null, headerFields, null));
            return;
        } catch (Throwable th) {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e2) {
                    this.OooOo0O.OooO00o.OooOOoo().OooOOo0().OooO0OO("Error closing HTTP compressed POST connection output stream. appId", o0oOo0O0.OooOoO(this.OooOo00), e2);
                }
            }
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
            this.OooOo0O.OooO00o.OooOOOO().OooOoO(new o0OO000o(this.OooOo00, this.OooOOoo, responseCode, null, null, headerFields, null));
            throw th;
        }
        // On success the connection is disconnected only after the body has been fully read, and
        // then the body is posted with its status and headers.
        httpURLConnection.disconnect();
        this.OooOo0O.OooO00o.OooOOOO().OooOoO(new o0OO000o(this.OooOo00, this.OooOOoo, responseCode, null, response, headerFields, null));
    }
}
