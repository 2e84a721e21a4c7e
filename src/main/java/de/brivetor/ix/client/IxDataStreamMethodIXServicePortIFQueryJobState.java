/*
 * Carries a queryJobState call on IXServicePortIF. The call takes client info, a job GUID and
 * three boolean filters, and it returns a JobState or an error string. write sends ci, jobGuid,
 * activeJobs, finishedJobs, fullInfo, the return and the exception text, and read restores them in
 * that same seven-step order. execute clears only the two reference arguments, so the three flags
 * keep their values after the call.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFQueryJobState implements IxDataStream.Serialize, IxDataStream.Method {
    public ClientInfo ci;
    public String jobGuid;
    /**
     * The three flags are primitives, so they default to false on a fresh object and can never be
     * null.
     */
    public boolean activeJobs;
    public boolean finishedJobs;
    public boolean fullInfo;
    public JobState ixdatastreamMethodReturn;
    public String ixdatastreamMethodException;

    public Object createObject() throws InstantiationException, IllegalAccessException {
        return new IxDataStreamMethodIXServicePortIFQueryJobState();
    }

    public Object createArray(int size) throws InstantiationException, IllegalAccessException {
        return null;
    }

    public void read(IxDataStream.Input is, Object obj) throws IOException {
        IxDataStreamMethodIXServicePortIFQueryJobState o = (IxDataStreamMethodIXServicePortIFQueryJobState) obj;
        o.ci = (ClientInfo) is.readObject();
        o.jobGuid = is.readString();
        // Each boolean is read in the same position it was written. Swapping two of these lines
        // would silently exchange the flags, because all three share the same type.
        o.activeJobs = is.readBoolean();
        o.finishedJobs = is.readBoolean();
        o.fullInfo = is.readBoolean();
        o.ixdatastreamMethodReturn = (JobState) is.readObject();
        o.ixdatastreamMethodException = is.readString();
    }

    public void write(IxDataStream.Output os, Object obj) throws IOException {
        IxDataStreamMethodIXServicePortIFQueryJobState o = (IxDataStreamMethodIXServicePortIFQueryJobState) obj;
        os.writeObject(o.ci);
        os.writeString(o.jobGuid);
        os.writeBoolean(o.activeJobs);
        os.writeBoolean(o.finishedJobs);
        os.writeBoolean(o.fullInfo);
        os.writeObject(o.ixdatastreamMethodReturn);
        os.writeString(o.ixdatastreamMethodException);
    }

    public String getInterfaceName() {
        return "IXServicePortIF";
    }

    public void execute(Object targetInterface) {
        try {
            IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
            // The flags are passed in declaration order: active, finished, full.
            ixdatastreamMethodReturn = localTargetInterface.queryJobState(ci, jobGuid, activeJobs, finishedJobs, fullInfo);
        } catch (Throwable e) {
            ixdatastreamMethodException = e.toString();
        } finally {
            ci = null;
            // The boolean arguments are not reset here. A message written after execute still
            // carries them, and toString still shows them.
            jobGuid = null;
        }
    }

    @Override
    public String toString() {
        StringBuilder buf = new StringBuilder();
        buf.append("[");
        buf.append("queryJobState,");
        buf.append("ci=").append(ci);
        buf.append(",");
        buf.append("jobGuid=").append(jobGuid);
        buf.append(",");
        buf.append("activeJobs=").append(activeJobs);
        buf.append(",");
        buf.append("finishedJobs=").append(finishedJobs);
        buf.append(",");
        buf.append("fullInfo=").append(fullInfo);
        buf.append("]");
        return buf.toString();
    }
}
