/*
 * Carries a startAdHocWorkFlow call on IXServicePortIF with its eleven arguments, its int result
 * and an exception text, in a form that IxDataStream can move and a target can execute. write and
 * read walk the same sequence: ci, eight strings and a string array in declaration order, the two
 * booleans, then the result and the exception. execute fills in the result or the exception text
 * and then clears every reference parameter, leaving the booleans and the result untouched.
 * toString shortens the user id list to five entries.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFStartAdHocWorkFlow implements IxDataStream.Serialize, IxDataStream.Method
{
	// Parameters
	public ClientInfo ci;
	public String name;
	public String objId;
	/**
	 * Moved with writeArrayString and readArrayString rather than as an object array.
	 */
	public String[] arrUserIds;
	public String nodeName;
	/**
	 * forValidation and serialFlow are primitives, so execute does not reset them after the call.
	 */
	public boolean forValidation;
	public boolean serialFlow;
	public String cancelUserId;
	public String cancelMessage;
	public String finishedUserId;
	public String finishedMessage;
	public String finishedScript;
	// Result
	public int ixdatastreamMethodReturn;
	/**
	 * If the call throws, ixdatastreamMethodReturn keeps its previous value, 0 on a fresh object.
	 * Callers must therefore check this text before trusting the result.
	 */
	public String ixdatastreamMethodException;
	// Client/Server
	public Object createObject() throws InstantiationException, IllegalAccessException
	{
		return new IxDataStreamMethodIXServicePortIFStartAdHocWorkFlow();
	}
	public Object createArray(int dim) throws InstantiationException, IllegalAccessException 
	{
		return null;
	}
	/**
	 * Most fields here are strings read with readString, so reordering them against write gives no
	 * error. The values just shift: swapping name and objId on one side would silently exchange
	 * the two.
	 */
	public void read(IxDataStream.Input is, Object obj) throws IOException
	{
		IxDataStreamMethodIXServicePortIFStartAdHocWorkFlow o = (IxDataStreamMethodIXServicePortIFStartAdHocWorkFlow)obj;
		o.ci = (ClientInfo)is.readObject();
		o.name = is.readString();
		o.objId = is.readString();
		o.arrUserIds = is.readArrayString();
		o.nodeName = is.readString();
		o.forValidation = is.readBoolean();
		o.serialFlow = is.readBoolean();
		o.cancelUserId = is.readString();
		o.cancelMessage = is.readString();
		o.finishedUserId = is.readString();
		o.finishedMessage = is.readString();
		o.finishedScript = is.readString();
		// The result and exception are read even when the object carries a request, so requests
		// and replies share one layout.
		o.ixdatastreamMethodReturn = is.readInt();
		o.ixdatastreamMethodException = is.readString();
	}
	public void write(IxDataStream.Output os, Object obj) throws IOException
	{
		IxDataStreamMethodIXServicePortIFStartAdHocWorkFlow o = (IxDataStreamMethodIXServicePortIFStartAdHocWorkFlow)obj;
		os.writeObject(o.ci);
		os.writeString(o.name);
		os.writeString(o.objId);
		os.writeArrayString(o.arrUserIds);
		os.writeString(o.nodeName);
		os.writeBoolean(o.forValidation);
		os.writeBoolean(o.serialFlow);
		os.writeString(o.cancelUserId);
		os.writeString(o.cancelMessage);
		os.writeString(o.finishedUserId);
		os.writeString(o.finishedMessage);
		os.writeString(o.finishedScript);
		os.writeInt(o.ixdatastreamMethodReturn);
		os.writeString(o.ixdatastreamMethodException);
	}
	// Server
	public String getInterfaceName() { return "IXServicePortIF"; }
	/**
	 * Every argument is passed straight through. Any Throwable, including the ClassCastException
	 * from a wrong target, is turned into text rather than propagated.
	 */
	public void execute(Object targetInterface)
	{
		try {
			IXServicePortIF localTargetInterface = (IXServicePortIF)targetInterface;
			ixdatastreamMethodReturn = localTargetInterface.startAdHocWorkFlow(ci, name, objId, arrUserIds, nodeName, forValidation, serialFlow, cancelUserId, cancelMessage, finishedUserId, finishedMessage, finishedScript);
		} catch (Throwable e) {
			ixdatastreamMethodException = e.toString();
		} finally {
			// Ten references are nulled here. A later write would send null strings and a null
			// array for them, alongside the result.
			ci = null;
			name = null;
			objId = null;
			arrUserIds = null;
			nodeName = null;
			cancelUserId = null;
			cancelMessage = null;
			finishedUserId = null;
			finishedMessage = null;
			finishedScript = null;
		}
	}
	// Client
	public String toString() 
	{
		StringBuilder buf = new StringBuilder();
		buf.append("["); 
		buf.append("startAdHocWorkFlow,"); 
		buf.append("ci="); buf.append(ci); buf.append(",");
		buf.append("name="); buf.append(name); buf.append(",");
		buf.append("objId="); buf.append(objId); buf.append(",");
		// With eight ids this prints "#8[u0,u1,u2,u3,u4,...]", followed by the comma that
		// separates it from nodeName.
		buf.append("arrUserIds="); if (arrUserIds != null) { buf.append("#").append(arrUserIds.length).append("["); for (int i=0; i<arrUserIds.length; i++) { if (i != 0) buf.append(","); if ((i == 5) && (i < arrUserIds.length)) { buf.append("..."); break; } buf.append(arrUserIds[i]); } buf.append("]"); } else buf.append("null"); buf.append(",");
		buf.append("nodeName="); buf.append(nodeName); buf.append(",");
		buf.append("forValidation="); buf.append(forValidation); buf.append(",");
		buf.append("serialFlow="); buf.append(serialFlow); buf.append(",");
		buf.append("cancelUserId="); buf.append(cancelUserId); buf.append(",");
		buf.append("cancelMessage="); buf.append(cancelMessage); buf.append(",");
		buf.append("finishedUserId="); buf.append(finishedUserId); buf.append(",");
		buf.append("finishedMessage="); buf.append(finishedMessage); buf.append(",");
		buf.append("finishedScript="); buf.append(finishedScript);
		buf.append("]"); 
		return buf.toString(); 
	}
}
