/*
 * Wraps a processOcr call on IXServicePortIF as a message object: the client info and OCR input
 * travel in, and the OcrResult or the error text travels back. read and write move the four fields
 * in the same order: ci, ocrInfo, return, exception. execute makes the call, stores its outcome
 * and then clears both arguments.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFProcessOcr implements IxDataStream.Serialize, IxDataStream.Method {
    public ClientInfo ci;
    public OcrInfo ocrInfo;
    /**
     * Filled by execute on a normal return. It stays null when the call throws.
     */
    public OcrResult ixdatastreamMethodReturn;
    public String ixdatastreamMethodException;

    public Object createObject() throws InstantiationException, IllegalAccessException {
        return new IxDataStreamMethodIXServicePortIFProcessOcr();
    }

    public Object createArray(int size) throws InstantiationException, IllegalAccessException {
        return null;
    }

    public void read(IxDataStream.Input is, Object obj) throws IOException {
        // The order here must mirror write exactly, because each read consumes the next item of
        // the stream.
        IxDataStreamMethodIXServicePortIFProcessOcr o = (IxDataStreamMethodIXServicePortIFProcessOcr) obj;
        o.ci = (ClientInfo) is.readObject();
        o.ocrInfo = (OcrInfo) is.readObject();
        o.ixdatastreamMethodReturn = (OcrResult) is.readObject();
        o.ixdatastreamMethodException = is.readString();
    }

    public void write(IxDataStream.Output os, Object obj) throws IOException {
        IxDataStreamMethodIXServicePortIFProcessOcr o = (IxDataStreamMethodIXServicePortIFProcessOcr) obj;
        os.writeObject(o.ci);
        os.writeObject(o.ocrInfo);
        os.writeObject(o.ixdatastreamMethodReturn);
        os.writeString(o.ixdatastreamMethodException);
    }

    public String getInterfaceName() {
        return "IXServicePortIF";
    }

    public void execute(Object targetInterface) {
        try {
            IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
            ixdatastreamMethodReturn = localTargetInterface.processOcr(ci, ocrInfo);
        } catch (Throwable e) {
            // Catching Throwable turns every exception and error into a string, so execute itself
            // returns normally.
            ixdatastreamMethodException = e.toString();
        } finally {
            ci = null;
            // Cleared in finally, so this runs on success and on failure alike.
            ocrInfo = null;
        }
    }

    @Override
    public String toString() {
        StringBuilder buf = new StringBuilder();
        buf.append("[");
        buf.append("processOcr,");
        buf.append("ci=").append(ci);
        buf.append(",");
        buf.append("ocrInfo=").append(ocrInfo);
        buf.append("]");
        return buf.toString();
    }
}
