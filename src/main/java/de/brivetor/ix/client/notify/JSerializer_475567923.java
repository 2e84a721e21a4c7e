/*
 * Converts the request object for ClientNotification adminMode to and from JSON under type id
 * 475567923: an int mode and a nested ClientInfo.
 */
package de.brivetor.ix.client.notify;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

import de.brivetor.ix.client.ClientInfo;

public class JSerializer_475567923 extends JSerializer_Object {

	public static final BSerializer instance = new JSerializer_475567923();

	public JSerializer_475567923() {
		super(475567923);
	}
	
	public JSerializer_475567923(int typeId) {
		super(typeId);
	}

	public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
		BRequest_ClientNotification_adminMode obj = (BRequest_ClientNotification_adminMode)value;
		// mode is a plain int under the key mode and is read back with js.getInt. ci is nested
		// through writeObj with a null serializer argument on both sides.
		bbuf.putInt("mode", obj.mode);
		bout.writeObj("ci", obj.ci, false, null);
	}

	public Object internalRead(Object value, BInputJson bin) throws BException {
		// A supplied instance is filled in place. Otherwise a new one is created and passed to
		// bin.onObjectCreated before its fields are set.
		BRequest_ClientNotification_adminMode obj = (BRequest_ClientNotification_adminMode)((value != null) ? value : bin.onObjectCreated(new BRequest_ClientNotification_adminMode()));
		BJsonObject js = bin.currentObject;
		obj.mode = js.getInt("mode");
		obj.ci = (ClientInfo)bin.readObj("ci", false, null);
		return obj;
	}
}
