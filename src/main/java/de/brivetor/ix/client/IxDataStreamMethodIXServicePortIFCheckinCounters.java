/*
 * Carries one checkinCounters call on IXServicePortIF over an IxDataStream and runs it on the
 * receiving side. The class is its own serializer. createObject makes an empty instance, read
 * fills the public fields, and write emits them. Both use the order ci, counterInfos, unlockZ,
 * then the exception text, and that order must match on both ends. execute invokes the call, keeps
 * any failure as text, and drops the argument references, so a later write sends nulls for them.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFCheckinCounters implements
		IxDataStream.Serialize, IxDataStream.Method {

	public Object createObject() throws InstantiationException,
			IllegalAccessException {
		return new IxDataStreamMethodIXServicePortIFCheckinCounters();
	}

	public Object createArray(int size) throws InstantiationException,
			IllegalAccessException {
		// The requested size is ignored and null comes back, so no array of this type is built
		// here.
		return null;
	}

	@Override
	public void read(IxDataStream.Input is, Object obj) throws IOException {
		IxDataStreamMethodIXServicePortIFCheckinCounters o = (IxDataStreamMethodIXServicePortIFCheckinCounters) obj;
		o.ci = (ClientInfo) is.readObject();
		o.counterInfos = (CounterInfo[]) (CounterInfo[]) is.readArrayObject();
		o.unlockZ = (LockZ) is.readObject();
		o.ixdatastreamMethodException = is.readString();
	}

	@Override
	public void write(IxDataStream.Output os, Object obj) throws IOException {
		IxDataStreamMethodIXServicePortIFCheckinCounters o = (IxDataStreamMethodIXServicePortIFCheckinCounters) obj;
		os.writeObject(o.ci);
		os.writeArrayObject(o.counterInfos);
		os.writeObject(o.unlockZ);
		os.writeString(o.ixdatastreamMethodException);
	}

	public String getInterfaceName() {
		return "IXServicePortIF";
	}

	public void execute(Object targetInterface) {
		try {
			IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
			localTargetInterface.checkinCounters(this.ci, this.counterInfos,
					this.unlockZ);
		} catch (Throwable e) {
			// Any Throwable, including a ClassCastException from a target of the wrong type,
			// becomes its toString text (class name and message) instead of propagating.
			ixdatastreamMethodException = e.toString();
		} finally {
			this.ci = null;
			this.counterInfos = null;
			this.unlockZ = null;
		}
	}

	public String toString() {
		StringBuilder buf = new StringBuilder();
		buf.append("[");
		buf.append("checkinCounters");
		buf.append(",");
		buf.append("ci=").append(this.ci);
		buf.append(",");
		buf.append("counterInfos=");
		if (counterInfos != null) {
			buf.append("#").append(counterInfos.length).append("[");
			for (int i = 0; i < counterInfos.length; i++) {
				if (i != 0) {
					buf.append(",");
				}
				// Caps the listing at five elements: seven entries give #7[e0,e1,e2,e3,e4,...],
				// while exactly five print in full with no ellipsis.
				if (i == 5 && i < counterInfos.length) {
					buf.append("...");
					break;
				}
				buf.append(counterInfos[i]);
			}
			buf.append("]");
		} else {
			buf.append("null");
		}
		buf.append(",");
		buf.append("unlockZ=").append(this.unlockZ);
		buf.append("]");
		return buf.toString();
	}

	public ClientInfo ci;

	public CounterInfo[] counterInfos;

	public LockZ unlockZ;

	public String ixdatastreamMethodException;

}
