/*
 * Converts the request object for ClientNotification updateTask to and from JSON under type id
 * 1469990419: a TaskNotifyType enum, a ClientInfo and a UserTask.
 */
package de.brivetor.ix.client.notify;

import byps.BBufferJson;
import byps.BEnumHelper;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

import de.brivetor.ix.client.ClientInfo;
import de.brivetor.ix.client.UserTask;

public class JSerializer_1469990419 extends JSerializer_Object {

	public static final BSerializer instance = new JSerializer_1469990419();

	public JSerializer_1469990419() {
		super(1469990419);
	}
	
	public JSerializer_1469990419(int typeId) {
		super(typeId);
	}

	public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
		BRequest_ClientNotification_updateTask obj = (BRequest_ClientNotification_updateTask)value;
		// The enum is sent as its ordinal, and a null notifyType is written as 0, the same value
		// as the first TaskNotifyType constant. The two therefore look identical on the wire, and
		// reordering the constants changes what a sent number means.
		bbuf.putInt("notifyType", (obj.notifyType != null) ? obj.notifyType.ordinal() : 0);
		bout.writeObj("ci", obj.ci, false, null);
		bout.writeObj("userTask", obj.userTask, false, null);
	}

	public Object internalRead(Object value, BInputJson bin) throws BException {
		BRequest_ClientNotification_updateTask obj = (BRequest_ClientNotification_updateTask)((value != null) ? value : bin.onObjectCreated(new BRequest_ClientNotification_updateTask()));
		BJsonObject js = bin.currentObject;
		// The int is turned back into a constant by looking it up in TaskNotifyType.values()
		// through BEnumHelper.fromOrdinal.
		obj.notifyType = (TaskNotifyType)BEnumHelper.fromOrdinal(TaskNotifyType.values(), js.getInt("notifyType")); 
		obj.ci = (ClientInfo)bin.readObj("ci", false, null);
		obj.userTask = (UserTask)bin.readObj("userTask", false, null);
		return obj;
	}
}
