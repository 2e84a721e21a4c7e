/*
 * Adds server details to the base type's properties: four strings, an array of index servers with
 * an explicit array serializer, and a License object. Both methods run the base serializer first
 * on the same object, then handle these properties in the same order.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_1701204890 extends JSerializer_175726414 {
	public final static BSerializer instance = new JSerializer_1701204890();
	
	public JSerializer_1701204890(int id) {
		super(id);
	}
	public JSerializer_1701204890() {
		super(1701204890);
	}
	public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
		ServerInfo obj = (ServerInfo) (Object) value;
		super.internalWrite(value, bout, bbuf);
		bbuf.putString("version", obj.version);
		bbuf.putString("replProcessOnServerId", obj.replProcessOnServerId);
		bbuf.putString("databaseEngine", obj.databaseEngine);
		bbuf.putString("instanceName", obj.instanceName);
		// indexServers and license use the generic object writer. internalRead passes the same
		// serializer for indexServers, so the array is read back as IndexServerForArchive[].
		bout.writeObj("indexServers", obj.indexServers, false, JSerializer_1712744473.instance);
		bout.writeObj("license", obj.license, false, null);
	}
	public Object internalRead(Object value, BInputJson bin) throws BException {
		ServerInfo obj = (ServerInfo) (value != null ? value : bin.onObjectCreated(new ServerInfo()));
		super.internalRead(obj, bin);
		BJsonObject js = bin.currentObject;
		obj.version = js.getString("version");
		obj.replProcessOnServerId = js.getString("replProcessOnServerId");
		obj.databaseEngine = js.getString("databaseEngine");
		obj.instanceName = js.getString("instanceName");
		obj.indexServers = (IndexServerForArchive[]) bin.readObj("indexServers", false, JSerializer_1712744473.instance);
		obj.license = (License) bin.readObj("license", false, null);
		return obj;
	}
}
