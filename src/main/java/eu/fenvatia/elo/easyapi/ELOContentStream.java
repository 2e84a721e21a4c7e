package eu.fenvatia.elo.easyapi;

import de.brivetor.ix.client.IXClientIF;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Collects downloaded content in memory, e.g. the fulltext of a document, and gives it as text
 * (UTF-8).
 */
public class ELOContentStream implements IXClientIF.ContentStream, AutoCloseable {

    private final ByteArrayOutputStream data = new ByteArrayOutputStream();

    @Override
    public OutputStream getOutputStream() {
        return data;
    }

    /**
     * Length and type hints are ignored, and all bytes are kept in memory.
     */
    @Override
    public void setContentLength(int contentLength) {
    }

    @Override
    public void setContentType(String contentType) {
    }

    /**
     * Always decodes as UTF-8, whatever type was announced. It can be called repeatedly, also
     * after close().
     */
    public String getText() {
        return new String(data.toByteArray(), StandardCharsets.UTF_8);
    }

    @Override
    public void close() {
    }
}
