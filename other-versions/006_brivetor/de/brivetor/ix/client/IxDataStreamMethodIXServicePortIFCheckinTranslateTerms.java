/*
 * Carries a checkinTranslateTerms call on IXServicePortIF as a streamable record holding its
 * inputs, its String array result and its error text. write emits the fields in declaration order,
 * and read fills a given instance in that same order. execute invokes the target, stores the
 * result and turns any Throwable into text.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFCheckinTranslateTerms implements
        IxDataStream.Method {
    // parameters
    public ClientInfo ci;
    public TranslateTerm tterms[];
    public LockZ unlockZ;
    // return value
    public String ixdatastreamMethodReturn[];
    // exception
    public String ixdatastreamMethodException;

    public Object createObject() throws InstantiationException,
            IllegalAccessException {
        return new IxDataStreamMethodIXServicePortIFCheckinTranslateTerms();
    }

    public Object createArray(int size) throws InstantiationException,
            IllegalAccessException {
        return new IxDataStreamMethodIXServicePortIFCheckinTranslateTerms[size];
    }

    public void read(IxDataStream.Input is, Object obj) throws IOException {
        IxDataStreamMethodIXServicePortIFCheckinTranslateTerms o = (IxDataStreamMethodIXServicePortIFCheckinTranslateTerms) obj;
        o.ci = (ClientInfo) is.readObject();
        o.tterms = (TranslateTerm[]) is.readArrayObject();
        o.unlockZ = (LockZ) is.readObject();
        // The result array sits between the inputs and the error string, so it occupies its slot
        // in every record whether or not execute has run.
        o.ixdatastreamMethodReturn = is.readArrayString();
        o.ixdatastreamMethodException = is.readString();
    }

    public void write(IxDataStream.Output os, Object obj) throws IOException {
        IxDataStreamMethodIXServicePortIFCheckinTranslateTerms o = (IxDataStreamMethodIXServicePortIFCheckinTranslateTerms) obj;
        os.writeObject(o.ci);
        os.writeArrayObject(o.tterms);
        os.writeObject(o.unlockZ);
        os.writeArrayString(o.ixdatastreamMethodReturn);
        os.writeString(o.ixdatastreamMethodException);
    }

    public String getInterfaceName() {
        return "IXServicePortIF";
    }

    public void execute(Object targetInterface) {
        try {
            IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
            // If checkinTranslateTerms throws, the assignment never happens and the result keeps
            // whatever value it held, so callers should check the error string first.
            ixdatastreamMethodReturn = localTargetInterface
                    .checkinTranslateTerms(ci, tterms, unlockZ);
        } catch (Throwable e) {
            ixdatastreamMethodException = e.toString();
        } finally {
            // Clearing the inputs after the call means a record written after execute carries null
            // in those slots and holds no references to the call's arguments.
            ci = null;
            tterms = null;
            unlockZ = null;
        }
    }
}
