/*
 * Carries one checkinReportOptions call of IXServicePortIF through an IxDataStream. read and write
 * move the client info, ReportOptions, unlock LockZ and exception text in one shared order.
 * execute runs the call on a target cast to IXServicePortIF, keeps only the text of a Throwable if
 * one occurs, and clears the inputs.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFCheckinReportOptions implements
        IxDataStream.Serialize, IxDataStream.Method {
    public ClientInfo ci;
    public ReportOptions options;
    public LockZ unlockZ;
    /**
     * The only output field; a successful execute leaves the value that read set.
     */
    public String ixdatastreamMethodException;

    public Object createObject() throws InstantiationException, IllegalAccessException {
        return new IxDataStreamMethodIXServicePortIFCheckinReportOptions();
    }

    public Object createArray(int n) throws InstantiationException, IllegalAccessException {
        return null;
    }

    public void read(IxDataStream.Input in, Object o) throws IOException {
        IxDataStreamMethodIXServicePortIFCheckinReportOptions objc = (IxDataStreamMethodIXServicePortIFCheckinReportOptions) o;

        objc.ci = (ClientInfo) in.readObject();
        objc.options = (ReportOptions) in.readObject();
        objc.unlockZ = (LockZ) in.readObject();
        objc.ixdatastreamMethodException = in.readString();
    }

    public void write(IxDataStream.Output out, Object o) throws IOException {
        IxDataStreamMethodIXServicePortIFCheckinReportOptions objc = (IxDataStreamMethodIXServicePortIFCheckinReportOptions) o;

        out.writeObject(objc.ci);
        out.writeObject(objc.options);
        out.writeObject(objc.unlockZ);
        out.writeString(objc.ixdatastreamMethodException);
    }

    public String getInterfaceName() {
        return "IXServicePortIF";
    }

    public void execute(Object targetInterface) {
        try {
            IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
            // Any value this call returns is dropped, since no field stores it.
            localTargetInterface.checkinReportOptions(ci, options, unlockZ);

        } catch (Throwable t) {
            ixdatastreamMethodException = t.toString();

        } finally {
            ci = null;
            options = null;
            unlockZ = null;
        }
    }

    /**
     * Prints every field directly, with no truncation, because none of them is an array.
     */
    public String toString() {

        StringBuilder buf = new StringBuilder();
        buf.append("[");
        buf.append("checkinReportOptions,");
        buf.append("ci=").append(ci);
        buf.append(",");
        buf.append("options=").append(options);
        buf.append(",");
        buf.append("unlockZ=").append(unlockZ);
        buf.append("]");
        return buf.toString();
    };
}
