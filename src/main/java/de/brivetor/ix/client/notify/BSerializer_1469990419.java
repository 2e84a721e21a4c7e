/*
 * Binary serializer for the updateTask request. write puts the notify type as an int ordinal, then
 * the client info and the task as nested objects. read consumes them in exactly that order, and
 * its type id equals the request's serialVersionUID.
 */
package de.brivetor.ix.client.notify;

import byps.BBufferBin;
import byps.BEnumHelper;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

import de.brivetor.ix.client.ClientInfo;
import de.brivetor.ix.client.UserTask;

public class BSerializer_1469990419 extends BSerializer
{

	public static final BSerializer instance = new BSerializer_1469990419();

	public BSerializer_1469990419 (int typeId) {
		super(typeId);
	}

	public BSerializer_1469990419 () {
		super(1469990419);
	}

	@Override
	public void write (Object value, BOutput out, long version) throws BException
	{
		BRequest_ClientNotification_updateTask obj = (BRequest_ClientNotification_updateTask)value;
		BOutputBin bout = (BOutputBin)out;
		BBufferBin bbuf = bout.bbuf;
		// A null notifyType is written as 0, which on the wire cannot be told apart from the
		// constant whose ordinal is 0.
		bbuf.putInt(/*enum*/ obj.notifyType!=null ? obj.notifyType.ordinal() : 0);
		bout.writeObj(obj.ci, false, null);
		bout.writeObj(obj.userTask, false, null);
	}

	@Override
	public Object read (Object reuse, BInput input, long version) throws BException
	{
		BInputBin bin = (BInputBin)input;
		// Fills the caller's object when one is passed; otherwise a new request is registered
		// through bin.onObjectCreated before any field is read.
		BRequest_ClientNotification_updateTask obj = (BRequest_ClientNotification_updateTask)(reuse!=null ? reuse : bin.onObjectCreated(new BRequest_ClientNotification_updateTask()));
		BBufferBin bbuf = bin.bbuf;
		// The enum int must be read first to mirror write; reordering either side shifts every
		// field after it.
		obj.notifyType = (TaskNotifyType)BEnumHelper.fromOrdinal(TaskNotifyType.values(), bbuf.getInt());
		obj.ci = (ClientInfo)bin.readObj(false, null);
		obj.userTask = (UserTask)bin.readObj(false, null);
		return obj;
	}

}
