/*
 * Provides whole-content read, write and copy operations over content streams that subclasses
 * supply through getInputStream and getOutputStream. Each operation opens its own stream and, on
 * output, sets the length, type and encoding before writing. Streams are closed in finally blocks
 * that ignore close errors. Text operations use the charset and useBom fields, which a subclass
 * reader may change during a read. copyAllText passes through decoded text, while copyAllBytes
 * moves raw bytes.
 */
package de.brivetor.ix.jscript;

import de.brivetor.utils.io.ByteOrderMark;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public abstract class FileBase {

    /**
     * Copies raw bytes in 4000-byte chunks. Before any byte is written, the destination gets the
     * source's content length, a binary type and no encoding. The return value is whatever the
     * destination's getResultBytes yields.
     */
    public Object copyAllBytes(FileBase destFile) throws IOException {
        if (log.isDebugEnabled()) {
            log.debug("copyBytes(" + destFile);

        }
        byte ret[] = null;
        ContentInputStream is = null;
        ContentOutputStream os = null;
        try {
            if (log.isDebugEnabled()) {
                log.debug("src.getInputStream");

            }
            is = this.getInputStream();
            if (log.isDebugEnabled()) {
                log.debug("dest.getOutputStream");

            }
            os = destFile.getOutputStream();
            long contentLength = is.getContentLength();
            if (log.isDebugEnabled()) {
                log.debug("contentLength=" + contentLength);

            }
            os.setContentLength(contentLength);
            if (log.isDebugEnabled()) {
                log.debug("copy loop...");

            }
            os.setContentType("application/octet-stream");
            os.setContentEncoding(null);
            byte buf[] = new byte[4000];
            int len = 0;
            long sum = 0;
            while ((len = is.read(buf)) >= 0) {
                os.write(buf, 0, len);
                sum += len;
            }
            os.flush();
            if (log.isDebugEnabled()) {
                log.debug("copy loop OK, #bytes=" + sum);

            }
            ret = os.getResultBytes();
        }
        finally {
            // The input is closed before the output. Close failures are swallowed, so an exception
            // from the copy itself is the one that propagates.
            if (is != null) {
                try {
                    is.close();
                }
                catch (IOException e) {
                }
            }
            if (os != null) {
                try {
                    os.close();
                }
                catch (IOException e) {
                }
            }
        }
        if (log.isDebugEnabled()) {
            log.debug(")copyBytes=" + ret);

        }
        return ret;
    }

    /**
     * Decodes the source with this object's charset and BOM setting and encodes it with the
     * destination's, so the copy converts between the two encodings. Returns the destination's
     * result text.
     */
    public Object copyAllText(FileBase destFile) throws IOException {
        if (log.isDebugEnabled()) {
            log.debug("copyTo(src=" + this + ", dest=" + destFile);

        }
        String ret = null;
        String content = this.readAllText();
        ret = destFile.writeAllText(content);
        if (log.isDebugEnabled()) {
            log.debug(")copyTo, #ret=" + (ret != null ? ret.length() : 0));

        }
        return ret;
    }

    static class MyByteStream extends ByteArrayOutputStream {

        public MyByteStream() {
        }

        public MyByteStream(int capacity) {
            super(capacity);
        }

        // this avoids another array copy when the buffer is exactly filled
        public byte[] toByteArray() {
            // When the buffer is exactly full, the internal array itself is returned and shared
            // with this stream, so nothing may be written to the stream afterwards.
            return count == buf.length ? buf : super.toByteArray();
        }

    }

    public byte[] readAllBytes() throws IOException {
        if (log.isDebugEnabled()) {
            log.debug("readAllBytes(");

        }
        ContentInputStream is = null;
        byte[] buf = null;
        try {
            if (log.isDebugEnabled()) {
                log.debug("getInputStream");

            }
            is = this.getInputStream();
            // A known length gets one array of exactly that size. Zero is treated as unknown and
            // the stream is read to its end instead, so an empty source yields an empty array
            // through the loop.
            int len = (int) is.getContentLength();
            if (log.isDebugEnabled()) {
                log.debug("contentLength=" + len);

            }
            if (len != 0) {
                buf = new byte[len];
                // For a known length, reads repeat until the buffer is filled or the stream ends.
                is.readNBytes(buf, 0, len);
            } else {
                if (log.isDebugEnabled()) {
                    log.debug("copy loop...");

                }
                // With no known length, 4000-byte chunks collect in MyByteStream, whose
                // toByteArray can skip the final copy.
                MyByteStream bs = new MyByteStream();
                byte b[] = new byte[4000];
                while ((len = is.read(b)) >= 0) {
                    bs.write(b, 0, len);
                }
                buf = bs.toByteArray();
                if (log.isDebugEnabled()) {
                    log.debug("copy loop OK, #bytes=" + buf.length);

                }

            }
        }
        finally {
            if (is != null) {
                try {
                    is.close();
                }
                catch (Exception e) {
                }
            }
        }
        if (log.isDebugEnabled()) {
            log.debug(")readAllBytes=" + buf.length);

        }
        return buf;
    }

    public String readAllText() throws IOException {
        if (log.isDebugEnabled()) {
            log.debug("readAllText(");

        }
        ContentInputStream is = null;
        InputStreamReader rd = null;
        StringBuilder bs = new StringBuilder();
        try {
            if (log.isDebugEnabled()) {
                log.debug("getInputStream");

            }
            is = this.getInputStream();
            if (log.isDebugEnabled()) {
                log.debug("getReader");

            }
            // getReader chooses the decoding. For DiscFile it may first read a byte order mark and
            // replace charset.
            rd = is.getReader();
            if (log.isDebugEnabled()) {
                log.debug("copy loop...");

            }
            char buf[] = new char[2000];
            int len = 0;
            while ((len = rd.read(buf)) >= 0) {
                bs.append(buf, 0, len);
            }
            if (log.isDebugEnabled()) {
                log.debug("copy loop OK, #chars=" + bs.length());

            }
        }
        finally {
            // The reader is closed before the stream it wraps.
            if (rd != null) {
                try {
                    rd.close();
                }
                catch (Exception e) {
                }
            }
            if (is != null) {
                try {
                    is.close();
                }
                catch (Exception e) {
                }
            }
        }
        if (log.isDebugEnabled()) {
            log.debug(")readAllText=" + bs.length());

        }
        return bs.toString();
    }

    /**
     * buf must not be null, because its length is read for the content length. The whole array is
     * written in one call, and the result comes from getResultBytes.
     */
    public byte[] writeAllBytes(byte buf[]) throws IOException {
        if (log.isDebugEnabled()) {
            log.debug("writeAllBytes(" + buf);

        }
        byte ret[] = null;
        ContentOutputStream os = null;
        try {
            if (log.isDebugEnabled()) {
                log.debug("getOutputStream");

            }
            os = this.getOutputStream();
            if (log.isDebugEnabled()) {
                log.debug("set contentLength=" + buf.length);

            }
            os.setContentLength(buf.length);
            if (log.isDebugEnabled()) {
                log.debug("set contentType=application/octet-stream");

            }
            os.setContentType("application/octet-stream");
            if (log.isDebugEnabled()) {
                log.debug("write...");

            }
            os.write(buf);
            if (log.isDebugEnabled()) {
                log.debug("write OK");

            }
            os.flush();
            if (log.isDebugEnabled()) {
                log.debug("getResultBytes...");

            }
            ret = os.getResultBytes();
            if (log.isDebugEnabled()) {
                log.debug("getResultBytes OK, #bytes=" + (ret != null ? ret.length : 0));

            }
        }
        finally {
            if (os != null) {
                try {
                    os.close();
                }
                catch (Exception e) {
                }
            }
        }
        if (log.isDebugEnabled()) {
            log.debug(")writeAllBytes, #bytes=" + (ret != null ? ret.length : 0));

        }
        return ret;
    }

    public String writeAllText(String text) throws IOException {
        if (log.isDebugEnabled()) {
            log.debug("writeAllText(" + (text != null ? text.length() : 0));

        }
        String ret = null;
        ContentOutputStream os = null;
        OutputStreamWriter wr = null;
        try {
            if (log.isDebugEnabled()) {
                log.debug("getOutputStream");

            }
            os = this.getOutputStream();
            os.setContentType("text/plain");
            // set charset
            os.setContentEncoding(charset);
            // handle byteorder mark
            int bomLength = isUseBom()
                    ? ByteOrderMark.fromString(charset).length()
                    : 0;
            // differentiate by possible byte encodings
            if (charset != null && charset.toUpperCase().startsWith("UTF-16")) {
                // calc 2-byte character count
                os.setContentLength(bomLength + text.length() * 2);
                wr = os.getWriter();
                wr.write(text);
            } else {
                // encode text into byte array
                byte[] encodedText = null;
                // Other charsets are encoded first so the exact byte count is known. An empty
                // charset uses the platform default, as getWriter's default writer does.
                encodedText = charset != null && charset.length() != 0
                        ? text.getBytes(charset)
                        : text.getBytes();
                os.setContentLength(bomLength + encodedText.length);
                // The returned writer is discarded, and the encoded bytes go to the stream
                // directly after the mark.
                os.getWriter(); // write BOM
                os.write(encodedText);
            }
            os.flush();
            if (log.isDebugEnabled()) {
                log.debug("getResponseText ...");

            }
            ret = os.getResultText();
            if (log.isDebugEnabled()) {
                log.debug("getResponseText OK, len=" + (ret != null ? ret.length() : 0));

            }
        }
        finally {
            // wr is set only in the UTF-16 branch. Closing it before os lets the writer pass its
            // pending output into the still-open stream.
            if (wr != null) {
                try {
                    wr.close();
                }
                catch (Exception e) {
                }
            }
            if (os != null) {
                try {
                    os.close();
                }
                catch (Exception e) {
                }
            }
        }
        if (log.isDebugEnabled()) {
            log.debug(")writeAllText #chars=" + (ret != null ? ret.length() : 0));

        }
        return ret;
    }

    /************************************************************************************
     * App private
     */
    abstract ContentOutputStream getOutputStream() throws IOException;

    /**
     * Returns ContentInputStream
     */
    abstract ContentInputStream getInputStream() throws IOException;

    /**
     * Get character set used by file operations
     */
    public String getCharset() {
        return charset;
    }

    /**
     * Set character set used by file operations
     */
    public void setCharset(String charset) {
        // Both null and "undefined" are stored as the empty charset. For example,
        // setCharset("undefined") stores "", which selects the platform default when text is
        // written.
        this.charset = charset != null && charset.equals("undefined") == false ? charset : "";
    }

    /**
     * Indicates if byte order mark should be used
     */
    public boolean isUseBom() {
        return useBom;
    }

    /**
     * Set byte order mark indicator
     */
    public void setUseBom(boolean useBom) {
        this.useBom = useBom;
    }

    /**
     * Defaults to UTF-8 without a mark. The DiscFile constructors replace these with an empty
     * charset and BOM handling on.
     */
    String charset = "UTF-8";
    boolean useBom = false;

    private static Log log = LogFactory.getLog(FileBase.class);

}
