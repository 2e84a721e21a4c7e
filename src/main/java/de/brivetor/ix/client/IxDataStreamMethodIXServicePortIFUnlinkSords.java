/*
 * Represents an unlinkSords call on IXServicePortIF with a source id fromId, an array of target
 * ids toIds, a LinkSordZ value and the ClientInfo. It also holds an exception slot, since the call
 * returns nothing. The stream transfers the fields in declaration order, with toIds as a string
 * array and ci and linkZ through readObject and writeObject. execute invokes the interface on the
 * target and records any failure as text.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFUnlinkSords implements IxDataStream.Serialize, IxDataStream.Method
{
	public ClientInfo ci;
	public String fromId;
	public String[] toIds;
	public LinkSordZ linkZ;
	public String ixdatastreamMethodException;

	public Object createObject() throws InstantiationException, IllegalAccessException
	{
		return new IxDataStreamMethodIXServicePortIFUnlinkSords();
	}

	public Object createArray(int size) throws InstantiationException, IllegalAccessException
	{
		return null;
	}

	public void read(IxDataStream.Input is, Object obj) throws IOException
	{
		IxDataStreamMethodIXServicePortIFUnlinkSords o = (IxDataStreamMethodIXServicePortIFUnlinkSords) obj;
		o.ci = (ClientInfo) is.readObject();
		o.fromId = is.readString();
		o.toIds = is.readArrayString();
		o.linkZ = (LinkSordZ) is.readObject();
		o.ixdatastreamMethodException = is.readString();
	}

	public void write(IxDataStream.Output os, Object obj) throws IOException
	{
		IxDataStreamMethodIXServicePortIFUnlinkSords o = (IxDataStreamMethodIXServicePortIFUnlinkSords) obj;
		os.writeObject(o.ci);
		os.writeString(o.fromId);
		os.writeArrayString(o.toIds);
		os.writeObject(o.linkZ);
		os.writeString(o.ixdatastreamMethodException);
	}

	public String getInterfaceName()
	{
		return "IXServicePortIF";
	}

	public void execute(Object targetInterface)
	{
		try {
			IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
			// A target of the wrong type fails the cast inside the try, so it is reported through
			// ixdatastreamMethodException like any other failure.
			localTargetInterface.unlinkSords(this.ci, this.fromId, this.toIds, this.linkZ);
		} catch (Throwable e) {
			ixdatastreamMethodException = e.toString();
			return;
		} finally {
			// All four arguments are released after the call, whether it succeeded or threw.
			ci = null;
			fromId = null;
			toIds = null;
			linkZ = null;
		}
	}

	public String toString()
	{
		StringBuilder buf = new StringBuilder();
		buf.append("[");
		buf.append("unlinkSords,");
		buf.append("ci=").append(this.ci);
		buf.append(",");
		buf.append("fromId=").append(this.fromId);
		buf.append(",");
		buf.append("toIds=");
		// toIds is shown as its length followed by at most five ids, for example #2[x,y] or
		// #8[a,b,c,d,e,...]; a null array prints null.
		if (this.toIds != null) {
			buf.append("#").append(this.toIds.length).append("[");
			for (int i=0;i<this.toIds.length;i++) {
				if (i != 0) {
					buf.append(",");
				}
				if (i == 5 && i < this.toIds.length) {
					buf.append("...");
					break;
				}
				buf.append(this.toIds[i]);
			}
			buf.append("]");
		} else {
			buf.append("null");
		}
		buf.append(",");
		buf.append("linkZ=").append(this.linkZ);
		buf.append("]");
		return buf.toString();
	}
}
