/*
 * Carries one importWorkFlow call on IXServicePortIF. Client info, a flow name and the raw bytes
 * of a file go out, and either an int result or the exception text comes back. read and write
 * handle ci, flowName, fileData, the return value and the exception in one fixed order. The bytes
 * use the byte-array pair of stream methods and the result uses the int pair. execute calls the
 * target and then clears ci and flowName.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public  class IxDataStreamMethodIXServicePortIFImportWorkFlow implements IxDataStream.Serialize, IxDataStream.Method {


	public   ClientInfo ci ;	

	public   String flowName ;	

	public   byte[] fileData ;	


	/**
	 * This is a primitive int, so when the call throws it stays 0 on a fresh instance, and only
	 * the exception field tells a failure apart.
	 */
	public   int ixdatastreamMethodReturn;
	public  String ixdatastreamMethodException;

	public    Object createObject() throws InstantiationException, IllegalAccessException {
		return new IxDataStreamMethodIXServicePortIFImportWorkFlow();
	}

	public  Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return null;
	}

	public    void read(IxDataStream.Input is, Object obj) throws IOException {
		IxDataStreamMethodIXServicePortIFImportWorkFlow o = (IxDataStreamMethodIXServicePortIFImportWorkFlow) obj;
		o.ci = (de.brivetor.ix.client.ClientInfo) is.readObject();
		o.flowName = (java.lang.String) is.readString();
		o.fileData = (byte[]) is.readArrayByte();
		o.ixdatastreamMethodReturn = (int) is.readInt();
		o.ixdatastreamMethodException = (java.lang.String) is.readString();
	}

	public   void write(IxDataStream.Output os, Object obj) throws IOException {
		IxDataStreamMethodIXServicePortIFImportWorkFlow o = (IxDataStreamMethodIXServicePortIFImportWorkFlow) obj;
		os.writeObject(o.ci);
		os.writeString(o.flowName);
		os.writeArrayByte(o.fileData);
		os.writeInt(o.ixdatastreamMethodReturn);
		os.writeString(o.ixdatastreamMethodException);
	}

	public String getInterfaceName() {
		return "IXServicePortIF";
	}

	/**
	 * Any Throwable from the cast or the call is caught and stored as its string form, never
	 * rethrown.
	 */
	public void execute(Object targetInterface) {
		try {
		IXServicePortIF localTargetInterface = ( IXServicePortIF)targetInterface;
			ixdatastreamMethodReturn = localTargetInterface.importWorkFlow(ci, flowName, fileData);

		}
		catch(Throwable e) {
			ixdatastreamMethodException = e.toString();
		}
		finally {

			ci = null;
			flowName = null;
		}
	}

	public String toString() {
		StringBuilder buf = new StringBuilder();
		buf.append("[");
		buf.append("importWorkFlow,");
		buf.append("ci=").append(ci);
		buf.append(",");
		buf.append("flowName=").append(flowName);
		buf.append(",");
		// Shows the length and at most the first five bytes as signed decimal numbers, then "...".
		// For the bytes 1,2,3,4,5,-1 the text is "#6[1,2,3,4,5,...]", and a null array prints
		// "null".
		buf.append("fileData=");
		if (fileData!= null) {
			buf.append("#").append(fileData.length).append("[");
			for (int i=0; i<fileData.length; i++) {
				// The comma is written before the index-5 check, so the ellipsis also follows a
				// comma.
				if (i != 0) { buf.append(","); }			
				if (i == 5 && i < fileData.length) { buf.append("..."); break; }			
				buf.append(fileData[i]);
			}
			buf.append("]");
		}
		else {
			buf.append("null"); 
		}
		buf.append("]");
		return buf.toString();
	}
}
