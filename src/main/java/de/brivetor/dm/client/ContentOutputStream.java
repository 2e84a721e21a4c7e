/*
 * Declares a destination for delivered content: an output stream to write the body to, plus
 * setters for length, type, disposition, headers, status and errors.
 */
package de.brivetor.dm.client;

import java.io.IOException;
import java.io.OutputStream;

public interface ContentOutputStream {
    public static final int FLAG_GET_CONTENT_LENGTH = 0x0001;
    public static final int FLAG_GET_CONTENT_TYPE = 0x0002;
    public static final int FLAG_GET_CONTENT_STREAM = 0x0004;
    /**
     * Minus one has every bit set, so it includes each of the single-bit flags above.
     */
    public static final int FLAG_GET_CONTENT_ALL = -1;

    public OutputStream getOutputStream() throws IOException;
    public void setContentLength(long contentLength);
    public void setContentType( String contentType );
    public void setContentDisposition(String fname, int attachmentCode);
    public void sendError(int errorCode, String message) throws IOException;
    public void setHeader(String name, String value);
    public void setStatus(int error);
}
