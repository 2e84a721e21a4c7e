/*
 * Wraps a registerOcrWorker call on IXServicePortIF. An OcrWorker and client info go in, and an
 * OcrWorker or an error string comes back. write and read move ci, ocrWorker, the return value and
 * the exception text in that order. execute stores the call's result, or the text of what it
 * threw, and then nulls both arguments.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFRegisterOcrWorker implements IxDataStream.Serialize, IxDataStream.Method {
    public ClientInfo ci;
    /**
     * The argument and the return value share the type OcrWorker, so the two readObject calls are
     * told apart only by their position in the stream.
     */
    public OcrWorker ocrWorker;
    /**
     * Worker object that the target returns from registerOcrWorker. It is null when the call
     * throws or when the object comes fresh from createObject.
     */
    public OcrWorker ixdatastreamMethodReturn;
    public String ixdatastreamMethodException;

    public Object createObject() throws InstantiationException, IllegalAccessException {
        return new IxDataStreamMethodIXServicePortIFRegisterOcrWorker();
    }

    public Object createArray(int size) throws InstantiationException, IllegalAccessException {
        return null;
    }

    public void read(IxDataStream.Input is, Object obj) throws IOException {
        IxDataStreamMethodIXServicePortIFRegisterOcrWorker o = (IxDataStreamMethodIXServicePortIFRegisterOcrWorker) obj;
        o.ci = (ClientInfo) is.readObject();
        o.ocrWorker = (OcrWorker) is.readObject();
        o.ixdatastreamMethodReturn = (OcrWorker) is.readObject();
        o.ixdatastreamMethodException = is.readString();
    }

    public void write(IxDataStream.Output os, Object obj) throws IOException {
        IxDataStreamMethodIXServicePortIFRegisterOcrWorker o = (IxDataStreamMethodIXServicePortIFRegisterOcrWorker) obj;
        os.writeObject(o.ci);
        os.writeObject(o.ocrWorker);
        os.writeObject(o.ixdatastreamMethodReturn);
        os.writeString(o.ixdatastreamMethodException);
    }

    public String getInterfaceName() {
        return "IXServicePortIF";
    }

    public void execute(Object targetInterface) {
        try {
            IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
            ixdatastreamMethodReturn = localTargetInterface.registerOcrWorker(ci, ocrWorker);
        } catch (Throwable e) {
            // Anything the target throws, including errors, is stored as text and not rethrown.
            ixdatastreamMethodException = e.toString();
        } finally {
            ci = null;
            ocrWorker = null;
        }
    }

    @Override
    public String toString() {
        StringBuilder buf = new StringBuilder();
        buf.append("[");
        buf.append("registerOcrWorker,");
        buf.append("ci=").append(ci);
        buf.append(",");
        // Only the arguments are printed, not the returned worker or the exception text.
        buf.append("ocrWorker=").append(ocrWorker);
        buf.append("]");
        return buf.toString();
    }
}
