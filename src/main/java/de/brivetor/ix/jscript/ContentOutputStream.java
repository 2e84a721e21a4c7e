/*
 * Wraps an OutputStream and passes every write, flush and close to it, while keeping a content
 * length, type and encoding beside the data. getWriter builds a character writer over this stream
 * with the stored encoding. The result getters return null here; a subclass for a destination that
 * answers overrides them.
 */
package de.brivetor.ix.jscript;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;

/**
 * Output stream of a file with its content length, type and encoding. Destinations that
 * answer with data (e.g. HTTP) return it by getResultBytes or getResultText.
 */
class ContentOutputStream extends OutputStream {
    protected OutputStream os;

    private long contentLength;

    private String contentType;

    private String contentEncoding;

    public ContentOutputStream(OutputStream os) {
        this.os = os;
    }

    public void write(int b) throws IOException {
        os.write(b);
    }

    public void write(byte[] buf, int pos, int len) throws IOException {
        os.write(buf, pos, len);
    }

    public void flush() throws IOException {
        if (os != null)
            os.flush();
    }

    public void close() throws IOException {
        if (os != null)
            os.close();
    }

    public long getContentLength() {
        return contentLength;
    }

    public void setContentLength(long contentLength) {
        this.contentLength = contentLength;
    }

    /**
     * An unset type or encoding reads as an empty string, never null.
     */
    public String getContentType() {
        return contentType != null ? contentType : "";
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getContentEncoding() {
        return contentEncoding != null ? contentEncoding : "";
    }

    public void setContentEncoding(String contentEncoding) {
        this.contentEncoding = contentEncoding;
    }

    /**
     * A file on disc gives no answer.
     */
    public byte[] getResultBytes() throws IOException {
        return null;
    }

    public String getResultText() throws IOException {
        return null;
    }

    public OutputStreamWriter getWriter() throws UnsupportedEncodingException, IOException {
        // With no encoding set, OutputStreamWriter uses the platform default charset, and an
        // unknown name throws UnsupportedEncodingException. Text written to the writer goes
        // through this stream's write methods to os.
        if (getContentEncoding().length() != 0)
            return new OutputStreamWriter(this, getContentEncoding());
        else
            return new OutputStreamWriter(this);
    }
}
