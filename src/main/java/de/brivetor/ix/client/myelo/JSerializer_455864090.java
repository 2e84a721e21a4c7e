/*
 * Converts MyELOInfo objects to and from JSON under type id 455864090. The JSerializer_175726414
 * superclass handles the inherited fields first. Then a date string and a max int go straight into
 * the buffer, and the notification, task and workflow search-info objects are nested through
 * writeObj with a null serializer argument.
 */
package de.brivetor.ix.client.myelo;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

import de.brivetor.ix.client.FindTasksInfo;
import de.brivetor.ix.client.FindWorkflowInfo;
import de.brivetor.ix.client.JSerializer_175726414;
import de.brivetor.ix.client.feed.FindNotificationInfo;

/**
 * Serializer for class MyELOInfo.
 */
public class JSerializer_455864090 extends JSerializer_175726414 {

	public static final BSerializer instance = new JSerializer_455864090();

	public JSerializer_455864090() {
		super(455864090);
	}
	
	/** Template for derived serializers. */
	public JSerializer_455864090(int typeId) {
		super(typeId);
	}

	public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
		MyELOInfo obj = (MyELOInfo)value;
		super.internalWrite(value, bout, bbuf);
		bbuf.putString("date", obj.date);
		// max is a primitive int, so it is always written, zero included, and read back with
		// js.getInt under the same key.
		bbuf.putInt("max", obj.max);
		bout.writeObj("notificationInfo", obj.notificationInfo, false, null);
		bout.writeObj("taskInfo", obj.taskInfo, false, null);
		bout.writeObj("workflowInfo", obj.workflowInfo, false, null);
	}

	public Object internalRead(Object value, BInputJson bin) throws BException {
		// Reuses a supplied instance or creates a new MyELOInfo. The new instance is registered
		// with bin.onObjectCreated before the superclass fills its part.
		MyELOInfo obj = (MyELOInfo)((value != null) ? value : bin.onObjectCreated(new MyELOInfo()));
		super.internalRead(obj, bin);
		BJsonObject js = bin.currentObject;
		obj.date = js.getString("date");
		obj.max = js.getInt("max");
		obj.notificationInfo = (FindNotificationInfo)bin.readObj("notificationInfo", false, null);
		obj.taskInfo = (FindTasksInfo)bin.readObj("taskInfo", false, null);
		obj.workflowInfo = (FindWorkflowInfo)bin.readObj("workflowInfo", false, null);
		return obj;
	}
}
