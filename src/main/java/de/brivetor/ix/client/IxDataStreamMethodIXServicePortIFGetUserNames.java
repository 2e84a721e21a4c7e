/*
 * Carries one getUserNames call on IXServicePortIF. Client info, an array of ids and a
 * CheckoutUsersZ value go out, and either a UserName array or the exception text comes back. On
 * the stream the field order is ci, ids, checkoutUsersZ, return, exception, and read must mirror
 * write exactly. execute calls the target, records the outcome and then nulls all three arguments.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public  class IxDataStreamMethodIXServicePortIFGetUserNames implements IxDataStream.Serialize, IxDataStream.Method {


	public   ClientInfo ci ;	

	public   String[] ids ;	

	public   CheckoutUsersZ checkoutUsersZ ;	


	public  UserName[] ixdatastreamMethodReturn;
	public  String ixdatastreamMethodException;

	public    Object createObject() throws InstantiationException, IllegalAccessException {
		return new IxDataStreamMethodIXServicePortIFGetUserNames();
	}

	public   Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return null;
	}

	public    void read(IxDataStream.Input is, Object obj) throws IOException {
		IxDataStreamMethodIXServicePortIFGetUserNames o = (IxDataStreamMethodIXServicePortIFGetUserNames) obj;
		o.ci = (de.brivetor.ix.client.ClientInfo) is.readObject();
		// ids travels as a string array rather than as an object, so it uses the string-array read
		// and write pair.
		o.ids = (java.lang.String[]) is.readArrayString();
		o.checkoutUsersZ = (de.brivetor.ix.client.CheckoutUsersZ) is.readObject();
		o.ixdatastreamMethodReturn = (de.brivetor.ix.client.UserName[]) (de.brivetor.ix.client.UserName[]) is.readArrayObject();
		o.ixdatastreamMethodException = (java.lang.String) is.readString();
	}

	public    void write(IxDataStream.Output os, Object obj) throws IOException {
		IxDataStreamMethodIXServicePortIFGetUserNames o = (IxDataStreamMethodIXServicePortIFGetUserNames) obj;
		os.writeObject(o.ci);
		os.writeArrayString(o.ids);
		os.writeObject(o.checkoutUsersZ);
		os.writeArrayObject(o.ixdatastreamMethodReturn);
		os.writeString(o.ixdatastreamMethodException);
	}

	public String getInterfaceName() {
		return "IXServicePortIF";
	}

	/**
	 * A thrown Throwable becomes its string form in ixdatastreamMethodException and is never
	 * rethrown, which leaves the return array unset.
	 */
	public void execute(Object targetInterface) {
		try {
		IXServicePortIF localTargetInterface = ( IXServicePortIF)targetInterface;
			ixdatastreamMethodReturn = localTargetInterface.getUserNames(ci, ids, checkoutUsersZ);

		}
		catch(Throwable e) {
			ixdatastreamMethodException = e.toString();
		}
		finally {

			// Dropping the arguments after the call leaves only the result and the exception text
			// in the fields that write sends.
			ci = null;
			ids = null;
			checkoutUsersZ = null;
		}
	}

	public String toString() {
		StringBuilder buf = new StringBuilder();
		buf.append("[");
		buf.append("getUserNames,");
		buf.append("ci=").append(ci);
		buf.append(",");
		// Prints the count and at most five ids, then "...". For seven ids a,b,c,d,e,f,g the text
		// is "#7[a,b,c,d,e,...]", for exactly five it is "#5[a,b,c,d,e]", and a null array prints
		// "null".
		buf.append("ids=");
		if (ids!= null) {
			buf.append("#").append(ids.length).append("[");
			for (int i=0; i<ids.length; i++) {
				if (i != 0) { buf.append(","); }			
				// At index 5 the separator has already been written, which is why "..." follows a
				// comma.
				if (i == 5 && i < ids.length) { buf.append("..."); break; }			
				buf.append(ids[i]);
			}
			buf.append("]");
		}
		else {
			buf.append("null"); 
		}
		buf.append(",");
		buf.append("checkoutUsersZ=").append(checkoutUsersZ);
		buf.append("]");
		return buf.toString();
	}
}
