/*
 * Converts a delete-map request to and from JSON. Two string ids are plain properties; client
 * info, a string array of key names and a lock object go through the output's object writer.
 * Reading mirrors writing property for property and casts each nested result to its field type.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1691419845 extends JSerializer_Object {
	public final static BSerializer instance = new JSerializer_1691419845();
	
	public JSerializer_1691419845(int id) {
		super(id);
	}
	public JSerializer_1691419845() {
		super(1691419845);
	}
	public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
		BRequest_IXServicePortIF_deleteMap obj = (BRequest_IXServicePortIF_deleteMap) (Object) value;
		bbuf.putString("domainName", obj.domainName);
		bbuf.putString("id", obj.id);
		bout.writeObj("ci", obj.ci, false, null);
		// Only keyNames uses the true flag and a dedicated string-array serializer, and
		// internalRead repeats that flag and serializer so both sides agree.
		bout.writeObj("keyNames", obj.keyNames, true, JSerializer_1888107655.instance);
		bout.writeObj("unlockZ", obj.unlockZ, false, null);
	}
	public Object internalRead(Object value, BInputJson bin) throws BException {
		BRequest_IXServicePortIF_deleteMap obj = (BRequest_IXServicePortIF_deleteMap) (value != null ? value : bin.onObjectCreated(new BRequest_IXServicePortIF_deleteMap()));
		BJsonObject js = bin.currentObject;
		obj.domainName = js.getString("domainName");
		obj.id = js.getString("id");
		obj.ci = (ClientInfo) bin.readObj("ci", false, null);
		obj.keyNames = (String[]) bin.readObj("keyNames", true, JSerializer_1888107655.instance);
		obj.unlockZ = (LockZ) bin.readObj("unlockZ", false, null);
		return obj;
	}
}
