/*
 * Encodes a checkinWorkFlow call on IXServicePortIF, with a ClientInfo, a WFDiagram, a WFDiagramZ
 * and a LockZ as inputs and a single int as result. read and write share one field order. execute
 * calls the target, stores the int, records any Throwable as text, then drops the inputs.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFCheckinWorkFlow implements
        IxDataStream.Method {
    // parameters
    public ClientInfo ci;
    public WFDiagram wf;
    public WFDiagramZ workFlowDiagramZ;
    public LockZ unlockZ;
    // return value
    public int ixdatastreamMethodReturn;
    // exception
    public String ixdatastreamMethodException;

    public Object createObject() throws InstantiationException,
            IllegalAccessException {
        return new IxDataStreamMethodIXServicePortIFCheckinWorkFlow();
    }

    public Object createArray(int size) throws InstantiationException,
            IllegalAccessException {
        return new IxDataStreamMethodIXServicePortIFCheckinWorkFlow[size];
    }

    public void read(IxDataStream.Input is, Object obj) throws IOException {
        IxDataStreamMethodIXServicePortIFCheckinWorkFlow o = (IxDataStreamMethodIXServicePortIFCheckinWorkFlow) obj;
        o.ci = (ClientInfo) is.readObject();
        o.wf = (WFDiagram) is.readObject();
        o.workFlowDiagramZ = (WFDiagramZ) is.readObject();
        o.unlockZ = (LockZ) is.readObject();
        // The int result is read with readInt rather than as an array, matching writeInt in write;
        // a mismatch here would misalign the error string after it.
        o.ixdatastreamMethodReturn = is.readInt();
        o.ixdatastreamMethodException = is.readString();
    }

    public void write(IxDataStream.Output os, Object obj) throws IOException {
        IxDataStreamMethodIXServicePortIFCheckinWorkFlow o = (IxDataStreamMethodIXServicePortIFCheckinWorkFlow) obj;
        os.writeObject(o.ci);
        os.writeObject(o.wf);
        os.writeObject(o.workFlowDiagramZ);
        os.writeObject(o.unlockZ);
        os.writeInt(o.ixdatastreamMethodReturn);
        os.writeString(o.ixdatastreamMethodException);
    }

    public String getInterfaceName() {
        return "IXServicePortIF";
    }

    public void execute(Object targetInterface) {
        try {
            IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
            // A failed call leaves the int at its old value, 0 for a fresh instance, so 0 alone
            // does not tell success from failure; the error string decides.
            ixdatastreamMethodReturn = localTargetInterface.checkinWorkFlow(ci,
                    wf, workFlowDiagramZ, unlockZ);
        } catch (Throwable e) {
            ixdatastreamMethodException = e.toString();
        } finally {
            // Reached after success and failure alike; a second execute on the same object would
            // pass four nulls to checkinWorkFlow.
            ci = null;
            wf = null;
            workFlowDiagramZ = null;
            unlockZ = null;
        }
    }
}
