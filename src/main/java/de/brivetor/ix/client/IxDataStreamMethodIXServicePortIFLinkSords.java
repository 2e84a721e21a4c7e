/*
 * Carries one linkSords call on IXServicePortIF, whose target method returns nothing. Client info,
 * a source id, an array of target ids and a LinkSordZ value go out, and only exception text comes
 * back. read and write move ci, fromId, toIds, linkZ and the exception string in that order.
 * execute calls the target and then clears all four arguments.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public   class IxDataStreamMethodIXServicePortIFLinkSords implements IxDataStream.Serialize, IxDataStream.Method {


	public    ClientInfo ci ;	

	public   String fromId ;	

	public   String[] toIds ;	

	public   LinkSordZ linkZ ;	


	public   String ixdatastreamMethodException;

	public  Object createObject() throws InstantiationException, IllegalAccessException {
		return new IxDataStreamMethodIXServicePortIFLinkSords();
	}

	public   Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return null;
	}

	public   void read(IxDataStream.Input is, Object obj) throws IOException {
		IxDataStreamMethodIXServicePortIFLinkSords o = (IxDataStreamMethodIXServicePortIFLinkSords) obj;
		o.ci = (de.brivetor.ix.client.ClientInfo) is.readObject();
		o.fromId = (java.lang.String) is.readString();
		// toIds uses the string-array read and write pair, matching its type on both sides.
		o.toIds = (java.lang.String[]) is.readArrayString();
		o.linkZ = (de.brivetor.ix.client.LinkSordZ) is.readObject();
		o.ixdatastreamMethodException = (java.lang.String) is.readString();
	}

	public   void write(IxDataStream.Output os, Object obj) throws IOException {
		IxDataStreamMethodIXServicePortIFLinkSords o = (IxDataStreamMethodIXServicePortIFLinkSords) obj;
		os.writeObject(o.ci);
		os.writeString(o.fromId);
		os.writeArrayString(o.toIds);
		os.writeObject(o.linkZ);
		os.writeString(o.ixdatastreamMethodException);
	}

	public String getInterfaceName() {
		return "IXServicePortIF";
	}

	/**
	 * Any Throwable, a failed cast included, ends up as its string form in the exception field and
	 * is not rethrown.
	 */
	public void execute(Object targetInterface) {
		try {
			IXServicePortIF localTargetInterface = (IXServicePortIF)targetInterface;
			localTargetInterface.linkSords(ci, fromId, toIds, linkZ);
		}
		catch(Throwable e) {
			ixdatastreamMethodException = e.toString();
		}
		finally {

			// With the arguments cleared, a later write sends nulls for them, and only the
			// exception text still carries meaning.
			ci = null;
			fromId = null;
			toIds = null;
			linkZ = null;
		}
	}

	public String toString() {
		StringBuilder buf = new StringBuilder();
		buf.append("[");
		buf.append("linkSords,");
		buf.append("ci=").append(ci);
		buf.append(",");
		buf.append("fromId=").append(fromId);
		buf.append(",");
		// Prints the count and at most five target ids, then "...". For six ids the text is
		// "#6[a,b,c,d,e,...]", and a null array prints "null".
		buf.append("toIds=");
		if (toIds!= null) {
			buf.append("#").append(toIds.length).append("[");
			for (int i=0; i<toIds.length; i++) {
				if (i != 0) { buf.append(","); }			
				if (i == 5 && i < toIds.length) { buf.append("..."); break; }			
				buf.append(toIds[i]);
			}
			buf.append("]");
		}
		else {
			buf.append("null"); 
		}
		buf.append(",");
		buf.append("linkZ=").append(linkZ);
		buf.append("]");
		return buf.toString();
	}
}
