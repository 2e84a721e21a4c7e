/*
 * Carries one createActivity call on IXServicePortIF over an IxDataStream: ci, projectName and
 * objId travel first, then the Activity result and the exception text. read fills a given instance
 * in the order write produces. execute makes the call on a target cast to IXServicePortIF and
 * drops the arguments afterwards, so only the outcome remains.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFCreateActivity implements IxDataStream.Serialize, IxDataStream.Method {

	public ClientInfo ci;
	public String projectName;
	public String objId;

	public Activity ixdatastreamMethodReturn;
	public String ixdatastreamMethodException;

	public Object createObject() throws InstantiationException, IllegalAccessException {
	    return new IxDataStreamMethodIXServicePortIFCreateActivity();
	}

	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
	    return null;
	}

	/**
	 * Fields are read in write's order; inserting a field on one side only would misalign
	 * everything after it.
	 */
	public void read(IxDataStream.Input is, Object obj) throws IOException {
	    IxDataStreamMethodIXServicePortIFCreateActivity o = (IxDataStreamMethodIXServicePortIFCreateActivity) obj;
	    o.ci = (ClientInfo) is.readObject();
	    o.projectName = is.readString();
	    o.objId = is.readString();
	    o.ixdatastreamMethodReturn = (Activity) is.readObject();
	    o.ixdatastreamMethodException = is.readString();
	}

	public void write(IxDataStream.Output os, Object obj) throws IOException {
	    IxDataStreamMethodIXServicePortIFCreateActivity o = (IxDataStreamMethodIXServicePortIFCreateActivity) obj;
	    os.writeObject(o.ci);
	    os.writeString(o.projectName);
	    os.writeString(o.objId);
	    os.writeObject(o.ixdatastreamMethodReturn);
	    os.writeString(o.ixdatastreamMethodException);
	}

	public String getInterfaceName() {
	    return "IXServicePortIF";
	}

	/**
	 * If the target is not an IXServicePortIF, the cast failure lands in the same catch as errors
	 * from the call, leaving the return null and the exception text set.
	 */
	public void execute(Object targetInterface) {
	    try {
	         IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
	         ixdatastreamMethodReturn = localTargetInterface.createActivity(ci, projectName, objId);
	    } catch (Throwable e) {
	        ixdatastreamMethodException = e.toString();
	    } finally {
	        ci = null;
	        projectName = null;
	        objId = null;
	    }
	}

	public String toString() {
	    StringBuilder buf = new StringBuilder();
	    buf.append("[");
	    buf.append("createActivity,");
	    buf.append("ci=").append(ci);
	    buf.append(",");
	    buf.append("projectName=").append(projectName);
	    buf.append(",");
	    buf.append("objId=").append(objId);
	    buf.append("]");
	    return buf.toString();
	}
}
