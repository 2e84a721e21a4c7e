/*
 * Adapts a bare OutputStream to ContentOutputStream: getOutputStream hands back the wrapped
 * stream, while every metadata, status and error call is accepted and discarded.
 */
package de.brivetor.dm.client;

import java.io.IOException;
import java.io.OutputStream;

public class ContentOutputStreamWrapper implements ContentOutputStream {
    private final OutputStream os;

    /**
     * The stream is kept exactly as passed, without a null check, so getOutputStream returns
     * whatever was given.
     */
    public ContentOutputStreamWrapper(OutputStream os) {
        this.os = os;
    }

    @Override
    public OutputStream getOutputStream() {
        return os;
    }

    @Override
    public void setContentLength(long contentLength) {
    }

    @Override
    public void setContentType(String contentType) {
    }

    @Override
    public void setContentDisposition(String fname, int attachmentCode) {
    }

    /**
     * Neither writes to the stream nor throws, despite the declared IOException.
     */
    @Override
    public void sendError(int code, String msg) throws IOException {
    }

    @Override
    public void setHeader(String name, String value) {
    }

    @Override
    public void setStatus(int status) {
    }
}
