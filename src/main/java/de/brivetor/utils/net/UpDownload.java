/*
 * Moves document content over HTTP with HttpURLConnection. Downloads issue a GET and either copy
 * the body into a ContentStreamBase sink, such as a local file through FileContentStream, or
 * return it as a ContentInputStream that the caller reads and closes. Uploads stream a file or
 * InputStream as a fixed-length request body and return the reply body as a string. All requests
 * share the instance's timeouts, the optional JSESSIONID cookie and the cached close-after-request
 * flag, and each connection is registered with HttpConnMap while in use. A failed response has its
 * error body drained and becomes a RemoteException carrying the status code.
 */
package de.brivetor.utils.net;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Download files from ELOix and upload(ind) objects to an ELO index file.
 *
 * <strong>Example:</strong> <br/>
 * Set content of local file "global.cfg" as new document version of sord with sord-id "1-1" within archive "demo" <br/>
 * <br/>
 * UpDownload upd = UpDownload.createInstance(); <br/>
 * String url2Upload = "http://localhost:10031/archives/1/content/demo/1-1"; <br/>
 * File f = new File("global.cfg"); <br/>
 * upd.upload(url2Upload, f, "bin");
 */
public class UpDownload {

    /**
     * Sink for download(docurl, offset, length, cstrm). getOutputStream is requested before the
     * connection opens, the two setters are called once the response headers arrive, and the body
     * is then written. The download never closes the returned stream, so the implementation owns
     * it.
     */
    public interface ContentStreamBase {
        public OutputStream getOutputStream() throws IOException;

        public void setContentLength(int contentLength) throws IOException;

        public void setContentType(String contentType) throws IOException;
    }

    /**
     * upload(docurl, File) appends the file extension to this prefix, so "global.cfg" is sent as
     * "application/elodm-cfg".
     */
    private static final String      CONTENT_TYPE_ELODM = "application/elodm-";

    /**
     * Boxed so that null can mean the system property has not been read yet;
     * isCloseConnectionAfterRequest fills it on first use.
     */
    private Boolean closeConnectionAfterRequest;

    /**
     * Both timeouts are in milliseconds and are cast to int for the connection. A value of 0 is
     * never passed on, so the connection keeps HttpURLConnection's default.
     */
    private long connectionTimeout;
    private long readTimeout;

    public UpDownload() {
    }

    public void init() {
    }

    public void setConnectionTimeout(long ms) {
        this.connectionTimeout = ms;
    }

    public void setReadTimeout(long ms) {
        this.readTimeout = ms;
    }

    public long getConnectionTimeout() {
        return connectionTimeout;
    }

    public long getReadTimeout() {
        return readTimeout;
    }

    /**
     * Returns null here, so no Cookie header is added. An override that returns a non-empty id
     * makes every request send it as "JSESSIONID=<id>".
     */
    public String getJSESSIONID() {
        return null;
    }

    /**
     * Create single instance of this class to download/upload objects to ELOix.
     * 
     * @return single instance of UpDownload
     */
    public static UpDownload createInstance() {
        UpDownload upd = new UpDownload();
        upd.init();
        return upd;
    }

    public void download(String docurl, File localFile) throws RemoteException {
        // Offset 0 and length -1 add no range parameters to the URL, so the whole document is
        // fetched.
        download(docurl, 0, -1, localFile);
    }

    /**
     * Every call is delegated to the wrapped response stream. The header values ride along with
     * it; contentLength is -1 when the server sent no Content-Length.
     */
    public static class ContentInputStream extends InputStream {
        private final InputStream innerStream;
        public final String contentType;
        public final long contentLength;

        public ContentInputStream(InputStream innerStream, String contentType, long contentLength) {
            this.innerStream = innerStream;
            this.contentType = contentType;
            this.contentLength = contentLength;
        }

        public int read() throws IOException {
            return innerStream.read();
        }

        public int read(byte[] b) throws IOException {
            return innerStream.read(b);
        }

        public int read(byte[] b, int off, int len) throws IOException {
            return innerStream.read(b, off, len);
        }

        public int available() throws IOException {
            return innerStream.available();
        }

        public void mark(int readlimit) {
            innerStream.mark(readlimit);
        }

        public boolean markSupported() {
            return innerStream.markSupported();
        }

        public void reset() throws IOException {
            innerStream.reset();
        }

        public void close() throws IOException {
            innerStream.close();
        }

        public long skip(long n) throws IOException {
            return innerStream.skip(n);
        }
    }

    /**
     * Opens the file only on the first getOutputStream call and reuses that stream afterwards. It
     * ignores the type and length callbacks. close is not part of ContentStreamBase, so
     * download(..., File) calls it directly.
     */
    static class FileContentStream implements ContentStreamBase {

        FileContentStream(File file) {
            this.file = file;
        }

        public OutputStream getOutputStream() throws IOException {
            if (os == null) {
                os = new FileOutputStream(file);
            }

            return os;
        }

        public void setContentLength(int contentLength) throws IOException {
            /* ignore */
        }

        public void setContentType(String contentType) throws IOException {
            /* ignore */
        }

        /**
         * Close errors are swallowed. Both the error handler and the finally block of
         * download(..., File) call this, so it can run twice on the same stream.
         */
        public void close() {
            try {
                if (os != null) {
                    os.close();
                }
            } catch (IOException ex) {
            }
        }

        OutputStream os;
        File         file;
    }

    /**
     * On success the connection is left open and the returned stream owns it. The caller must
     * close the stream, and closing disconnects only while the close-after-request flag is true.
     */
    public ContentInputStream download(String docurl,
                                       long offset,
                                       long length)
            throws RemoteException {
        HttpURLConnection conn = null;
        ContentInputStream strm = null;

        InputStream is = null;
        try {
            // A negative length with a positive offset means "to the end". For example, offset 100
            // with length -1 becomes "&offset=100&length=9223372036854775807". Offset 0 with
            // length -1 leaves the URL unchanged.
            if (length < 0 && offset > 0) {
                length = Long.MAX_VALUE;
            }

            if (length > 0) {
                // The parameters are joined with '&', so docurl must already carry a query string.
                docurl += "&offset=" + offset + "&length=" + length;
            }

            conn = (HttpURLConnection) new URL(docurl).openConnection();
            conn.setRequestMethod("GET");
            if (connectionTimeout != 0L)
                conn.setConnectTimeout((int) connectionTimeout);
            if (readTimeout != 0L)
                conn.setReadTimeout((int) readTimeout);

            HttpConnMap.getInstance().add(conn);

            String jsessionId = getJSESSIONID();
            if (jsessionId != null && jsessionId.length() != 0) {
                conn.setRequestProperty("Cookie", "JSESSIONID=" + jsessionId);
            }

            int statusCode;
            // The status is read before the body. getInputStream throws for error statuses, and
            // the status is never compared with 200 here, so any status without an exception
            // yields a stream.
            statusCode = conn.getResponseCode();
            try {
                is = conn.getInputStream();

                String contentType = conn.getContentType();
                if (contentType == null) {
                    contentType = "application/octet-stream";
                }
                int contentLength = conn.getContentLength();
                // The connection is captured only when the flag is true; otherwise the stream's
                // close leaves the connection to HttpURLConnection's own handling.
                final HttpURLConnection connectionToClose =
                        isCloseConnectionAfterRequest() ? conn : null;
                strm = new ContentInputStream(is, contentType, contentLength) {
                    @Override
                    public void close() throws IOException {
                        super.close();
                        if (connectionToClose != null) {
                            connectionToClose.disconnect();
                        }
                    }
                };

                is = null;
                // With is and conn nulled, ownership passes to the returned stream, so the finally
                // block neither closes the body nor disconnects.
                HttpConnMap.getInstance().remove(conn);
                conn = null;
            } catch (IOException ex) {
                is = conn.getErrorStream();
                if (is != null) {
                    // The error body is read to its end and discarded, so the exception carries
                    // only the status code.
                    byte[] buf = new byte[10000];
                    while (is.read(buf) != -1)
                        ;
                }
                throw new RemoteException("HTTP Status Code " + statusCode);
            }
        } catch (RemoteException ex) {
            throw ex;
        } catch (Throwable ex) {
            // Any other throwable, including runtime exceptions and errors, is wrapped with its
            // cause.
            throw new RemoteException("Download failed. ", ex);
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException ex1) {
                    /* ignore */
                }
            }
            if (conn != null && isCloseConnectionAfterRequest()) {
                conn.disconnect();
            }
            // After a successful request conn is already null here, because the live connection
            // was removed inside the try block.
            HttpConnMap.getInstance().remove(conn);
        }

        return strm;
    }

    /**
     * The sink's stream is obtained before connecting. A file target is therefore created even
     * when the request later fails, and download(..., File) deletes it in that case.
     */
    public void download(String docurl,
                         long offset,
                         long length,
                         ContentStreamBase cstrm)
            throws RemoteException {
        HttpURLConnection conn = null;
        InputStream contentStream = null;
        byte[] buf = new byte[10000];

        int bytesRead = 0;

        try {
            OutputStream os = cstrm.getOutputStream();

            if (length < 0 && offset > 0) {
                length = Long.MAX_VALUE;
            }

            if (length > 0) {
                docurl += "&offset=" + offset + "&length=" + length;
            }

            conn = (HttpURLConnection) new URL(docurl).openConnection();
            conn.setRequestMethod("GET");
            if (connectionTimeout != 0L)
                conn.setConnectTimeout((int) connectionTimeout);
            if (readTimeout != 0L)
                conn.setReadTimeout((int) readTimeout);

            HttpConnMap.getInstance().add(conn);

            String jsessionId = getJSESSIONID();
            if (jsessionId != null && jsessionId.length() != 0) {
                conn.setRequestProperty("Cookie", "JSESSIONID=" + jsessionId);
            }

            try {
                // Here the body is requested before the status check, and any status other than
                // 200 ends the download with RemoteException before anything is written to the
                // sink.
                contentStream = conn.getInputStream();

                int statusCode = conn.getResponseCode();
                if (statusCode != HttpURLConnection.HTTP_OK) {
                    throw new RemoteException("HTTP Status Code " + statusCode);
                }
                String contentType = conn.getContentType();
                if (contentType == null) {
                    contentType = "application/octet-stream";
                }
                cstrm.setContentType(contentType);

                int contentLength = conn.getContentLength();
                // The length comes from the Content-Length header and is -1 when the header is
                // absent.
                cstrm.setContentLength(contentLength);

                /* stream the data into the target
                 */
                while ((bytesRead = contentStream.read(buf)) != -1) {
                    // The sink's stream is not flushed or closed here; its owner does that.
                    os.write(buf, 0, bytesRead);
                }
            } catch (IOException ex) {
                contentStream = conn.getErrorStream();
                if (contentStream != null) {
                    while ((bytesRead = contentStream.read(buf)) != -1)
                        ;
                }
                // The status is read only after the error body has been drained.
                int statusCode = conn.getResponseCode();
                throw new RemoteException("HTTP Status Code " + statusCode);
            }
        } catch (RemoteException ex) {
            throw ex;
        } catch (Throwable ex) {
            throw new RemoteException("Download failed. ", ex);
        } finally {
            if (contentStream != null) {
                try {
                    contentStream.close();
                } catch (IOException ex1) {
                    /* ignore */
                }
            }
            if (conn != null && isCloseConnectionAfterRequest()) {
                conn.disconnect();
            }
            HttpConnMap.getInstance().remove(conn);
        }
    }

    /**
     * Download a file from an ELOix index server.
     *
     * @param docurl Url of file to be downloaded
     * @param localFile Destination file
     * @throws RemoteException
     */
    public void download(String docurl,
                         long offset,
                         long length,
                         File localFile)
            throws RemoteException {
        FileContentStream cstrm = null;

        try {
            // A zero length skips the network and only creates an empty file. createNewFile leaves
            // an existing file untouched, so in that case the old content stays.
            if (length != 0) {
                cstrm = new FileContentStream(localFile);
                download(docurl, offset, length, cstrm);
            } else {
                /* create empty file */
                try {
                    localFile.createNewFile();
                } catch (IOException ex) {
                    throw new RemoteException("Cannot create local file.", ex);
                }
            }
        } catch (RemoteException ex) {
            // The stream is closed before the delete so that no open handle holds the partial
            // file. This branch also runs when creating the empty file fails, and it then deletes
            // any existing file at that path.
            if (cstrm != null) {
                cstrm.close();
            }

            /* ensure that partial file from downloading open stream is deleted */
            if (localFile.exists()) {
                localFile.delete();
            }

            throw ex;
        } finally {
            if (cstrm != null) {
                cstrm.close();
            }
        }
    }

    public static String getFileExt(String fileName) {
        // Takes the text after the last dot: "b.txt" gives "txt", "archive.tar.gz" gives "gz",
        // "name." gives "", and "README" gives "bin".
        int pos = fileName.lastIndexOf(".");
        if (pos < 0) {
            return "bin";
        }

        return fileName.substring(pos + 1);
    }

    /**
     * Upload the given local file, create a new document version, return the objID of this doc version.
     * 
     * @param docurl Url to upload file to. Pattern: http://<BasisUrl>/archives/<workspaceId>/content/<ELOixCorp>/<sordId>
     * @param localFile Local file to be uploaded
     * @return ObjId of created doc version
     * @throws RemoteException
     */
    public String upload(String docurl, File localFile) throws RemoteException {
        String contentType = CONTENT_TYPE_ELODM + getFileExt(localFile.getAbsolutePath());
        return upload(docurl, localFile, contentType);
    }

    /**
     * Upload the given local file, create a new document version, return the objID of this doc version.
     * 
     * @param docurl Url to upload file to. Pattern: http://<BasisUrl>/archives/<workspaceId>/content/<ELOixCorp>/<sordId>
     * @param localFile Local file to be uploaded
     * @param contentType Content type of file.
     * @return ObjId of created doc version
     * @throws RemoteException
     */
    public String upload(String docurl, File localFile, String contentType) throws RemoteException {
        // These checks throw before any file is opened or connection made.
        if (docurl == null) {
            throw new RemoteException("missing document url");
        }
        if (localFile == null) {
            throw new RemoteException("missing file");
        }
        if (contentType == null) {
            throw new RemoteException("missing content type");
        }

        InputStream is = null;
        try {
            is = new BufferedInputStream(new FileInputStream(localFile));
            // The stream overload closes is after sending; the finally block here covers failures
            // that happen before that point.
            return upload(docurl, is, localFile.length(), contentType);
        } catch (RemoteException ex) {
            throw ex;
        } catch (IOException ex) {
            throw new RemoteException("Upload failed. ", ex);
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException ex1) {
                    /* ignore */
                }
            }
        }
    }

    /**
     * Upload the given inputStream, create a new document version, return the objID of this doc version.
     * 
     * @param docurl Url to upload data to. Pattern: http://<BasisUrl>/archives/<workspaceId>/content/<ELOixCorp>/<sordId>
     * @param is inputStream to be uploaded
     * @param contentLength length to be uploaded
     * @param contentType Content type of stream.
     * @return ObjId of created doc version
     * @throws RemoteException
     */
    public String upload(String docurl,
                         InputStream is,
                         int contentLength,
                         String contentType)
            throws RemoteException {
        // Widens the int length and delegates to the long overload.
        return upload(docurl, is, (long) contentLength, contentType);
    }

    /**
     * Upload the given inputStream, create a new document version, return the objID of this doc version.
     * 
     * @param docurl Url to upload data to. Pattern: http://<BasisUrl>/archives/<workspaceId>/content/<ELOixCorp>/<sordId>
     * @param is inputStream to be uploaded
     * @param contentLength length to be uploaded
     * @param contentType Content type of stream.
     * @return ObjId of created doc version
     * @throws RemoteException
     */
    public String upload(String docurl,
                         InputStream is,
                         long contentLength,
                         String contentType)
            throws RemoteException {
        if (docurl == null) {
            throw new RemoteException("missing document url");
        }
        if (is == null) {
            throw new RemoteException("missing is");
        }
        if (contentType == null) {
            throw new RemoteException("missing content type");
        }

        // Stays "" only if an exception leaves before the reply is read; otherwise it holds the
        // reply body.
        String sret = "";
        HttpURLConnection conn = null;
        InputStream contentStream = null;

        try {
            conn = (HttpURLConnection) new URL(docurl).openConnection();
            conn.setDoInput(true);
            // Output is enabled and no method is set, so HttpURLConnection sends the request as
            // POST.
            conn.setDoOutput(true);
            if (connectionTimeout != 0L)
                conn.setConnectTimeout((int) connectionTimeout);
            if (readTimeout != 0L)
                conn.setReadTimeout((int) readTimeout);

            try {
                // Fixed-length mode sends Content-Length and streams without buffering the body.
                // The input must supply exactly contentLength bytes, or HttpURLConnection fails
                // while writing or closing.
                conn.setFixedLengthStreamingMode(contentLength);
            } catch (NoSuchMethodError e) {
                // long overload unavailable: fall back to int length or chunked mode
                if (contentLength <= Integer.MAX_VALUE)
                    conn.setFixedLengthStreamingMode((int) contentLength);
                else
                    conn.setChunkedStreamingMode(8196);
            }

            conn.setRequestProperty("Content-Type", contentType);

            HttpConnMap.getInstance().add(conn);

            String jsessionId = getJSESSIONID();
            if (jsessionId != null && jsessionId.length() != 0) {
                conn.setRequestProperty("Cookie", "JSESSIONID=" + jsessionId);
            }

            // getOutputStream connects, so Content-Type and the cookie must be set before this
            // call.
            OutputStream os = conn.getOutputStream();
            byte[] buf = new byte[10000];
            int len = 0;
            while ((len = is.read(buf)) != -1) {
                os.write(buf, 0, len);
            }
            // Closing os completes the request body. The caller's input stream is also closed
            // here, even when it was passed to the stream overload.
            os.close();
            is.close();

            try {
                contentStream = conn.getInputStream();

                int statusCode = conn.getResponseCode();
                if (statusCode != HttpURLConnection.HTTP_OK) {
                    // An IOException is thrown on purpose, so the handler below drains the error
                    // stream and rethrows it as RemoteException with the status code.
                    throw new IOException("HTTP Status Code " + statusCode);
                }

                ByteArrayOutputStream bos = new ByteArrayOutputStream();

                while ((len = contentStream.read(buf)) != -1) {
                    bos.write(buf, 0, len);
                }

                // The whole reply body, decoded as UTF-8 and not trimmed, becomes the return
                // value.
                sret = new String(bos.toByteArray(), "UTF-8");
            } catch (IOException ex) {
                contentStream = conn.getErrorStream();
                if (contentStream != null) {
                    while ((len = contentStream.read(buf)) != -1)
                        ;
                }
                int statusCode = conn.getResponseCode();
                throw new RemoteException("HTTP Status Code " + statusCode);
            }
        } catch (RemoteException ex) {
            throw ex;
        } catch (Throwable ex) {
            throw new RemoteException("Upload failed. ", ex);
        } finally {
            if (contentStream != null) {
                try {
                    contentStream.close();
                } catch (Exception ex1) {
                    /* ignore */
                }
            }
            if (conn != null && isCloseConnectionAfterRequest())
                conn.disconnect();
            // Disconnects only when the flag is true, but always removes the connection from
            // HttpConnMap, including when conn is null.
            HttpConnMap.getInstance().remove(conn);
        }

        return sret;
    }

    /**
     * Read once from the system property de.brivetor.ix.closeConnectionAfterRequest, default true, then
     * cached for this instance.
     */
    private boolean isCloseConnectionAfterRequest() {
        // Boolean.parseBoolean accepts only "true", ignoring case, so "false", "no" or a typo all
        // turn disconnecting off, while an unset property uses the default "true".
        if (closeConnectionAfterRequest == null) {
            String s =
                    System.getProperty("de.brivetor.ix.closeConnectionAfterRequest",
                            String.valueOf(true));
            closeConnectionAfterRequest = new Boolean(Boolean.parseBoolean(s));
        }
        return closeConnectionAfterRequest;
    }

}
