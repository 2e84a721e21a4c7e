package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

/**
 * Carries one collectJobStates call on IXServicePortIF as a streamable object. It holds ci and
 * three boolean flags as arguments, plus a JobState array result and an error string. write and
 * read move these six fields in one fixed order. execute performs the call and keeps either the
 * array or the Throwable text. It then nulls ci, but the flags are primitives and keep their
 * values.
 */
public class IxDataStreamMethodIXServicePortIFCollectJobStates implements IxDataStream.Serialize, IxDataStream.Method {
	public ClientInfo ci;
	/**
	 * The three flags are passed unchanged, in this order, to collectJobStates.
	 */
	public boolean activeJobs;
	public boolean finishedJobs;
	public boolean fullInfo;
	/**
	 * States returned by the call; unchanged if the call throws.
	 */
	public JobState[] ixdatastreamMethodReturn;
	public String ixdatastreamMethodException;

	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new IxDataStreamMethodIXServicePortIFCollectJobStates();
	}

	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return null;
	}

	/**
	 * The three booleans must be read in the same order write sends them, or their meanings swap.
	 */
	public void read(IxDataStream.Input is, Object obj) throws IOException {
		IxDataStreamMethodIXServicePortIFCollectJobStates o = (IxDataStreamMethodIXServicePortIFCollectJobStates) obj;
		o.ci = (ClientInfo) is.readObject();
		o.activeJobs = is.readBoolean();
		o.finishedJobs = is.readBoolean();
		o.fullInfo = is.readBoolean();
		o.ixdatastreamMethodReturn = (JobState[]) (JobState[]) is.readArrayObject();
		o.ixdatastreamMethodException = is.readString();
	}

	public void write(IxDataStream.Output os, Object obj) throws IOException {
		IxDataStreamMethodIXServicePortIFCollectJobStates o = (IxDataStreamMethodIXServicePortIFCollectJobStates) obj;
		os.writeObject(o.ci);
		os.writeBoolean(o.activeJobs);
		os.writeBoolean(o.finishedJobs);
		os.writeBoolean(o.fullInfo);
		os.writeArrayObject(o.ixdatastreamMethodReturn);
		os.writeString(o.ixdatastreamMethodException);
	}

	public String getInterfaceName() {
		return /* !LOCAL-TARGET-INTERFACE(IXServicePortIF) */
			"IXServicePortIF";
	}

	public void execute(Object targetInterface) {
		try {
			IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
			// The cast is inside the try, so a wrong target type becomes an exception string.
			ixdatastreamMethodReturn = localTargetInterface.collectJobStates(ci, activeJobs, finishedJobs, fullInfo);
		} catch (Throwable e) {
			ixdatastreamMethodException = e.toString();
		} finally {
			// Only ci is cleared; the flags remain and are still written in a reply.
			ci = null;
		}
	}

	/**
	 * Shows the call name, ci and all three flags, but not the result.
	 */
	public String toString() {
		StringBuilder buf = new StringBuilder();
		buf.append("[");
		buf.append("collectJobStates,");
		buf.append("ci=").append(ci);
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
