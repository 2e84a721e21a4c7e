/*
 * Packages a startAdHocWorkFlow call on IXServicePortIF so it can travel over an IxDataStream.
 * write emits the client info, eleven call arguments, the int result and an exception text in one
 * fixed order, and read fills a given instance back in that same order. execute casts the target,
 * invokes the method with the stored arguments and keeps its result. It turns any Throwable into
 * text and afterwards drops the reference-typed arguments.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFStartAdHocWorkFlow implements IxDataStream.Method
{
  public ClientInfo ci;
  public String name;
  public String objId;
  public String[] arrUserIds;
  public String nodeName;
  public boolean forValidation;
  public boolean serialFlow;
  public String cancelUserId;
  public String cancelMessage;
  public String finishedUserId;
  public String finishedMessage;
  public String finishedScript;
  /**
   * Set by execute from the call's result and streamed after the arguments. If the call throws, it
   * keeps its previous value, which is 0 on a fresh instance.
   */
  public int ixdatastreamMethodReturn;
  public String ixdatastreamMethodException;

  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new IxDataStreamMethodIXServicePortIFStartAdHocWorkFlow();
  }
  
  public Object createArray(int len) throws InstantiationException, IllegalAccessException {
    return new IxDataStreamMethodIXServicePortIFStartAdHocWorkFlow[len];
  }

  /**
   * The sequence is ci, name, objId, arrUserIds, nodeName, two booleans, the five cancel and
   * finished strings, the result and the exception. It must match write field for field, because
   * the stream carries no field names.
   */
  public void read (IxDataStream.Input in, Object o) throws IOException {
    IxDataStreamMethodIXServicePortIFStartAdHocWorkFlow me = (IxDataStreamMethodIXServicePortIFStartAdHocWorkFlow) o;
    me.ci = (ClientInfo) in.readObject();
    me.name = in.readString();
    me.objId = in.readString();
    me.arrUserIds = in.readArrayString();
    me.nodeName = in.readString();
    // The two booleans sit between nodeName and cancelUserId. Moving either one, or swapping them,
    // shifts every value that follows.
    me.forValidation = in.readBoolean();
    me.serialFlow = in.readBoolean();
    me.cancelUserId = in.readString();
    me.cancelMessage = in.readString();
    me.finishedUserId = in.readString();
    me.finishedMessage = in.readString();
    me.finishedScript = in.readString();
    me.ixdatastreamMethodReturn = in.readInt();
    me.ixdatastreamMethodException = in.readString();
  }
  
  public void write (IxDataStream.Output out, Object o) throws IOException {
    IxDataStreamMethodIXServicePortIFStartAdHocWorkFlow me = (IxDataStreamMethodIXServicePortIFStartAdHocWorkFlow) o;
    out.writeObject(me.ci);
    out.writeString(me.name);
    out.writeString(me.objId);
    out.writeArrayString(me.arrUserIds);
    out.writeString(me.nodeName);
    out.writeBoolean(me.forValidation);
    out.writeBoolean(me.serialFlow);
    out.writeString(me.cancelUserId);
    out.writeString(me.cancelMessage);
    out.writeString(me.finishedUserId);
    out.writeString(me.finishedMessage);
    out.writeString(me.finishedScript);
    out.writeInt(me.ixdatastreamMethodReturn);
    out.writeString(me.ixdatastreamMethodException);
  }

  public String getInterfaceName() 
  {
    return "IXServicePortIF";
  }

  
  
  public void execute(Object target)
  {
	try
	{
	    IXServicePortIF me = (IXServicePortIF)target;
		// Arguments are passed in declaration order. forValidation and serialFlow are adjacent
		// booleans and easy to swap unnoticed.
		this.ixdatastreamMethodReturn = me.startAdHocWorkFlow(this.ci, this.name, this.objId, this.arrUserIds, this.nodeName , this.forValidation , this.serialFlow, this.cancelUserId, this.cancelMessage, this.finishedUserId, this.finishedMessage, this.finishedScript);
	}
	catch (Throwable ex)
	{
	    // Failures are recorded rather than propagated, so a caller must check this field before
	    // trusting ixdatastreamMethodReturn.
	    ixdatastreamMethodException = ex.toString();
	}
	finally
	{
	    // Only reference fields are cleared. forValidation, serialFlow and the result keep their
	    // values, so the result can still be written back after execute.
	    this.ci = null;
	    this.name = null;
	    this.objId = null;
	    this.arrUserIds = null;
	    this.nodeName = null;
	    this.cancelUserId = null;
	    this.cancelMessage = null;
	    this.finishedUserId = null;
	    this.finishedMessage = null;
	    this.finishedScript = null;
	}
  }
}
