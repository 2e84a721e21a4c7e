/*
 * Carries one checkinDocsEnd call on IXServicePortIF as a single streamable object. It holds the
 * five argument fields, the Document array the call returns and the text of any exception it
 * raised. write and read move these fields through IxDataStream in one fixed order. execute runs
 * the call against a target object, fills either the result or the exception field, and then
 * clears the arguments. The same object can therefore be written with its arguments, executed, and
 * written again carrying only the outcome; toString gives a shortened view of it.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFCheckinDocsEnd implements IxDataStream.Serialize, IxDataStream.Method {
    public ClientInfo ci;
    public Sord sords[];
    public SordZ sordZs[];
    public Document documents[];
    public LockZ unlockZ;

    /**
     * Set by execute from the call's result. If the call throws, execute leaves this field as it
     * was, so only the exception field tells a failure apart from a success.
     */
    public Document ixdatastreamMethodReturn[];
    /**
     * Holds Throwable.toString() of a failed call, which is the exception class name followed by
     * its message if there is one. It stays null after a successful call, as long as it was null
     * before.
     */
    public String ixdatastreamMethodException;

    public IxDataStreamMethodIXServicePortIFCheckinDocsEnd() {
    }

    /**
     * Builds a blank instance through the public no-argument constructor; the stream then fills it
     * through read.
     */
    public Object createObject() throws InstantiationException, IllegalAccessException {
        return new IxDataStreamMethodIXServicePortIFCheckinDocsEnd();
    }

    public Object createArray(int size) throws InstantiationException, IllegalAccessException {
        return null;
    }

    /**
     * Reads the fields in exactly the sequence write emits them: the arguments, then the return
     * array, then the exception text. Each read takes the next value from the stream, so a change
     * to the order in one method must be made in the other. Otherwise every later field lands in
     * the wrong slot and its cast fails.
     */
    public void read(IxDataStream.Input is, Object obj) throws IOException {
        IxDataStreamMethodIXServicePortIFCheckinDocsEnd o = (IxDataStreamMethodIXServicePortIFCheckinDocsEnd)obj;
        o.ci = (ClientInfo)is.readObject();
        o.sords = (Sord[])(Sord[])is.readArrayObject();
        o.sordZs = (SordZ[])(SordZ[])is.readArrayObject();
        o.documents = (Document[])(Document[])is.readArrayObject();
        o.unlockZ = (LockZ)is.readObject();
        o.ixdatastreamMethodReturn = (Document[])(Document[])is.readArrayObject();
        o.ixdatastreamMethodException = is.readString();
    }

    /**
     * Writes all seven fields whatever they hold. Written before execute, the result and exception
     * slots are null; written after execute, the argument slots are null.
     */
    public void write(IxDataStream.Output os, Object obj) throws IOException {
        IxDataStreamMethodIXServicePortIFCheckinDocsEnd o = (IxDataStreamMethodIXServicePortIFCheckinDocsEnd)obj;
        os.writeObject(o.ci);
        os.writeArrayObject(o.sords);
        os.writeArrayObject(o.sordZs);
        os.writeArrayObject(o.documents);
        os.writeObject(o.unlockZ);
        os.writeArrayObject(o.ixdatastreamMethodReturn);
        os.writeString(o.ixdatastreamMethodException);
    }

    public String getInterfaceName() {
        return "IXServicePortIF";
    }

    /**
     * The cast sits inside the try, so a target that is not an IXServicePortIF is reported through
     * ixdatastreamMethodException instead of being thrown. Every Throwable, errors included, is
     * caught the same way.
     */
    public void execute(Object targetInterface) {
        try {
            IXServicePortIF localTargetInterface = (IXServicePortIF)targetInterface;
            ixdatastreamMethodReturn = localTargetInterface.checkinDocsEnd(
                ci, sords, sordZs, documents, unlockZ
            );
        }
        catch (Throwable e) {
            ixdatastreamMethodException = e.toString();
        }
        finally {
            ci = null;
            sords = null;
            sordZs = null;
            documents = null;
            unlockZ = null;
        }
    }

    /**
     * Shows the method name, ci, unlockZ and each array as its length followed by at most five
     * elements. An array of seven prints as #7[e0,e1,e2,e3,e4,...], an array of exactly five
     * prints all five with no ellipsis, an empty one prints #0[] and a null one prints null.
     */
    public String toString() {
        StringBuilder buf = new StringBuilder();
        buf.append("[");
        buf.append("checkinDocsEnd");
        buf.append(",");
        buf.append("ci=").append(ci);
        buf.append(",");
        buf.append("sords=");
        if (sords != null) {
            buf.append("#").append(sords.length).append("[");
            for (int i = 0; i < sords.length; i++) {
                if (i != 0) {
                    buf.append(",");
                }
                // At the sixth element the comma has already been appended, so the text ends in
                // ",...]" once the loop stops here.
                if (i == 5 && i < sords.length) {
                    buf.append("...");
                    break;
                }
                buf.append(sords[i]);
            }
            buf.append("]");
        }
        else {
            buf.append("null");
        }
        buf.append(",");
        buf.append("sordZs=");
        if (sordZs != null) {
            buf.append("#").append(sordZs.length).append("[");
            for (int i = 0; i < sordZs.length; i++) {
                if (i != 0) {
                    buf.append(",");
                }
                if (i == 5 && i < sordZs.length) {
                    buf.append("...");
                    break;
                }
                buf.append(sordZs[i]);
            }
            buf.append("]");
        }
        else {
            buf.append("null");
        }
        buf.append(",");
        buf.append("documents=");
        if (documents != null) {
            buf.append("#").append(documents.length).append("[");
            for (int i = 0; i < documents.length; i++) {
                if (i != 0) {
                    buf.append(",");
                }
                if (i == 5 && i < documents.length) {
                    buf.append("...");
                    break;
                }
                buf.append(documents[i]);
            }
            buf.append("]");
        }
        else {
            buf.append("null");
        }
        buf.append(",");
        buf.append("unlockZ=").append(unlockZ);
        buf.append("]");
        return buf.toString();
    }
}
