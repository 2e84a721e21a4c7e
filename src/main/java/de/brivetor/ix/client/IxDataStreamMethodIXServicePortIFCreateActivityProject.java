/*
 * Carries one createActivityProject call on IXServicePortIF over an IxDataStream, with ci and
 * projectName as arguments and an ActivityProject as result. write emits the arguments, then the
 * result, then the exception text, and read takes them back in that order. execute performs the
 * call and clears both arguments in its finally block, whether the call returns or throws.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFCreateActivityProject implements IxDataStream.Serialize, IxDataStream.Method {

	public ClientInfo ci;
	public String projectName;

	public ActivityProject ixdatastreamMethodReturn;
	public String ixdatastreamMethodException;

	public Object createObject() throws InstantiationException, IllegalAccessException {
	    return new IxDataStreamMethodIXServicePortIFCreateActivityProject();
	}

	/**
	 * Returns null for any size, so no arrays of this type are built here.
	 */
	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
	    return null;
	}

	public void read(IxDataStream.Input is, Object obj) throws IOException {
	    IxDataStreamMethodIXServicePortIFCreateActivityProject o = (IxDataStreamMethodIXServicePortIFCreateActivityProject) obj;
	    o.ci = (ClientInfo) is.readObject();
	    o.projectName = is.readString();
	    o.ixdatastreamMethodReturn = (ActivityProject) is.readObject();
	    o.ixdatastreamMethodException = is.readString();
	}

	public void write(IxDataStream.Output os, Object obj) throws IOException {
	    IxDataStreamMethodIXServicePortIFCreateActivityProject o = (IxDataStreamMethodIXServicePortIFCreateActivityProject) obj;
	    os.writeObject(o.ci);
	    os.writeString(o.projectName);
	    os.writeObject(o.ixdatastreamMethodReturn);
	    os.writeString(o.ixdatastreamMethodException);
	}

	public String getInterfaceName() {
	    return "IXServicePortIF";
	}

	/**
	 * On a Throwable the result stays null and the exception field gets the throwable's toString
	 * text.
	 */
	public void execute(Object targetInterface) {
	    try {
	         IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
	         ixdatastreamMethodReturn = localTargetInterface.createActivityProject(ci, projectName);
	    } catch (Throwable e) {
	        ixdatastreamMethodException = e.toString();
	    } finally {
	        ci = null;
	        projectName = null;
	    }
	}

	/**
	 * Shows the arguments, which read null after execute.
	 */
	public String toString() {
	    StringBuilder buf = new StringBuilder();
	    buf.append("[");
	    buf.append("createActivityProject,");
	    buf.append("ci=").append(ci);
	    buf.append(",");
	    buf.append("projectName=").append(projectName);
	    buf.append("]");
	    return buf.toString();
	}
}
