/*
 * Encodes a checkinWorkflowTemplate call on IXServicePortIF that takes a ClientInfo, a WFDiagram,
 * a WFDiagramZ and a LockZ and yields an int array. read and write keep the fields in one order.
 * execute performs the call and keeps either the result or the failure text.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFCheckinWorkflowTemplate
        implements IxDataStream.Method {
    // parameters
    public ClientInfo ci;
    public WFDiagram wf;
    public WFDiagramZ wfZ;
    public LockZ unlockZ;
    // return value
    public int ixdatastreamMethodReturn[];
    // exception
    public String ixdatastreamMethodException;

    public Object createObject() throws InstantiationException,
            IllegalAccessException {
        return new IxDataStreamMethodIXServicePortIFCheckinWorkflowTemplate();
    }

    public Object createArray(int size) throws InstantiationException,
            IllegalAccessException {
        return new IxDataStreamMethodIXServicePortIFCheckinWorkflowTemplate[size];
    }

    public void read(IxDataStream.Input is, Object obj) throws IOException {
        IxDataStreamMethodIXServicePortIFCheckinWorkflowTemplate o = (IxDataStreamMethodIXServicePortIFCheckinWorkflowTemplate) obj;
        o.ci = (ClientInfo) is.readObject();
        o.wf = (WFDiagram) is.readObject();
        o.wfZ = (WFDiagramZ) is.readObject();
        o.unlockZ = (LockZ) is.readObject();
        // The result is read as an int array with readArrayInt, paired with writeArrayInt in
        // write; reading it with readInt would misplace the error string.
        o.ixdatastreamMethodReturn = is.readArrayInt();
        o.ixdatastreamMethodException = is.readString();
    }

    public void write(IxDataStream.Output os, Object obj) throws IOException {
        IxDataStreamMethodIXServicePortIFCheckinWorkflowTemplate o = (IxDataStreamMethodIXServicePortIFCheckinWorkflowTemplate) obj;
        os.writeObject(o.ci);
        os.writeObject(o.wf);
        os.writeObject(o.wfZ);
        os.writeObject(o.unlockZ);
        os.writeArrayInt(o.ixdatastreamMethodReturn);
        os.writeString(o.ixdatastreamMethodException);
    }

    public String getInterfaceName() {
        return "IXServicePortIF";
    }

    public void execute(Object targetInterface) {
        try {
            IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
            // Any Throwable from the call or from the cast skips the assignment. The result stays
            // at its previous value (null on a fresh instance) and the error text is set.
            ixdatastreamMethodReturn = localTargetInterface
                    .checkinWorkflowTemplate(ci, wf, wfZ, unlockZ);
        } catch (Throwable e) {
            ixdatastreamMethodException = e.toString();
        } finally {
            // Inputs are released in finally, so after execute only the result and error fields
            // carry data; writing the object then sends null for each input.
            ci = null;
            wf = null;
            wfZ = null;
            unlockZ = null;
        }
    }
}
