/*
 * Carries one getWorkflowTemplateVersions call on IXServicePortIF. Client info, a flow id and an
 * onlyDeleted flag go out, and either a WFVersion array or the exception text comes back. read and
 * write handle ci, flowId, onlyDeleted, the return array and the exception in the same fixed
 * order, each with the stream method that matches its type. execute runs the call and then clears
 * the reference arguments.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public  class IxDataStreamMethodIXServicePortIFGetWorkflowTemplateVersions implements IxDataStream.Serialize, IxDataStream.Method {


	public   ClientInfo ci ;	

	public   String flowId ;	

	public   boolean onlyDeleted ;	


	public  WFVersion[] ixdatastreamMethodReturn;
	public  String ixdatastreamMethodException;

	public   Object createObject() throws InstantiationException, IllegalAccessException {
		return new IxDataStreamMethodIXServicePortIFGetWorkflowTemplateVersions();
	}

	public   Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return null;
	}

	public   void read(IxDataStream.Input is, Object obj) throws IOException {
		IxDataStreamMethodIXServicePortIFGetWorkflowTemplateVersions o = (IxDataStreamMethodIXServicePortIFGetWorkflowTemplateVersions) obj;
		o.ci = (de.brivetor.ix.client.ClientInfo) is.readObject();
		o.flowId = (java.lang.String) is.readString();
		// The flag is a primitive read with readBoolean, so it is never null and is false on a new
		// instance.
		o.onlyDeleted = (boolean) is.readBoolean();
		o.ixdatastreamMethodReturn = (de.brivetor.ix.client.WFVersion[]) (de.brivetor.ix.client.WFVersion[]) is.readArrayObject();
		o.ixdatastreamMethodException = (java.lang.String) is.readString();
	}

	public   void write(IxDataStream.Output os, Object obj) throws IOException {
		IxDataStreamMethodIXServicePortIFGetWorkflowTemplateVersions o = (IxDataStreamMethodIXServicePortIFGetWorkflowTemplateVersions) obj;
		os.writeObject(o.ci);
		os.writeString(o.flowId);
		os.writeBoolean(o.onlyDeleted);
		os.writeArrayObject(o.ixdatastreamMethodReturn);
		os.writeString(o.ixdatastreamMethodException);
	}

	public String getInterfaceName() {
		return "IXServicePortIF";
	}

	/**
	 * Every Throwable, including a failed cast of the target, is caught and kept as its toString
	 * text, and the return field is then left as it was.
	 */
	public void execute(Object targetInterface) {
		try {
		IXServicePortIF localTargetInterface = ( IXServicePortIF)targetInterface;
			ixdatastreamMethodReturn = localTargetInterface.getWorkflowTemplateVersions(ci, flowId, onlyDeleted);

		}
		catch(Throwable e) {
			ixdatastreamMethodException = e.toString();
		}
		finally {

			// The reference arguments are set to null, while onlyDeleted, being a boolean, keeps
			// its value and still shows in toString after the call.
			ci = null;
			flowId = null;
		}
	}

	/**
	 * Lists the method name and all three arguments; ci and flowId read null once execute has
	 * finished.
	 */
	public String toString() {
		StringBuilder buf = new StringBuilder();
		buf.append("[");
		buf.append("getWorkflowTemplateVersions,");
		buf.append("ci=").append(ci);
		buf.append(",");
		buf.append("flowId=").append(flowId);
		buf.append(",");
		buf.append("onlyDeleted=").append(onlyDeleted);
		buf.append("]");
		return buf.toString();
	}
}
