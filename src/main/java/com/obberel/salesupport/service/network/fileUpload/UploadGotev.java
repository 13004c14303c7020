/*
 * Starts a background multipart upload of one local file to an endpoint whose URL ends with the
 * given file name, and prints progress, errors, completion and cancellation to standard output.
 * uploadMultipart sets the upload service's idle timeout, builds the request, attaches a status
 * delegate and hands the request to the service. It returns once the request is queued, before any
 * bytes are sent, so callers learn the outcome only through the printed callbacks.
 */
package com.obberel.salesupport.service.network.fileUpload;

import android.content.Context;
import android.util.Log;

import com.obberel.salesupport.service.network.RetrofitClientOnce;

import net.gotev.uploadservice.MultipartUploadRequest;
import net.gotev.uploadservice.ServerResponse;
import net.gotev.uploadservice.UploadInfo;
import net.gotev.uploadservice.UploadNotificationConfig;
import net.gotev.uploadservice.UploadService;
import net.gotev.uploadservice.UploadStatusDelegate;

public class UploadGotev {


    public void uploadMultipart(final Context context, String path, String file) {

        // This is a static field on UploadService, so the value applies to every later upload in
        // the process, not only this one.
        UploadService.IDLE_TIMEOUT = 50000;

        // The file argument becomes the last path segment; for example, file "a.jpg" gives
        // "Api_Upload/doUpload/a.jpg".
        String urls = "Api_Upload/doUpload/"+file;

        try {
           new MultipartUploadRequest(context, RetrofitClientOnce.server("https://rest.example/salesupport552/"+urls))
                   .addFileToUpload(path, "image")
                    .setNotificationConfig(new UploadNotificationConfig())
                    .setMaxRetries(10)
                    .setDelegate(new UploadStatusDelegate() {
                        @Override
                        public void onProgress(Context context, UploadInfo uploadInfo) {
                                    System.out.println("#ukuran file " + uploadInfo.getTotalBytes());
                        }

                        @Override
                        public void onError(Context context, UploadInfo uploadInfo, ServerResponse serverResponse, Exception exception) {
                            // serverResponse is checked for null because a failure can happen
                            // before any response arrives; in that case the exception text is
                            // printed instead.
                            System.out.println("#on error "+ (serverResponse != null ? serverResponse.getBodyAsString() : String.valueOf(exception)));
                        }

                        @Override
                        public void onCompleted(Context context, UploadInfo uploadInfo, ServerResponse serverResponse) {

                            System.out.println("#on complete "+ serverResponse.getBodyAsString());
                        }

                        @Override
                        public void onCancelled(Context context, UploadInfo uploadInfo) {
                            System.out.println("#ukuran file " + uploadInfo.toString());
                        }
                    })
                    .startUpload();
        } catch (Exception exc) {

            // Failures while building or queuing the request end here, so the caller gets no
            // return value or exception telling it that nothing was uploaded.
            Log.e("AndroidUploadService", exc.getMessage(), exc);
        }
    }


}
