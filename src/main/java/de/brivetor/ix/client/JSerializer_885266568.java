/*
 * Serializes the request object BRequest_IXServicePortIF_deleteCounters under type id 885266568
 * with three nested values: ci, counterNames, and unlockZ, which is read back as a LockZ.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_885266568 extends JSerializer_Object {

	public static final BSerializer instance = new JSerializer_885266568();

	public JSerializer_885266568() {
		super(885266568);
	}

	public JSerializer_885266568(int id) {
		super(id);
	}

	public void internalWrite(Object po, BOutputJson bout, BBufferJson bbuf)
			throws BException {

		BRequest_IXServicePortIF_deleteCounters o = (BRequest_IXServicePortIF_deleteCounters) po;

		bout.writeObj("ci", o.ci, false, null);
		// counterNames is the only field passed with true as the third argument and with an
		// explicit array serializer, JSerializer_1888107655.instance; internalRead uses the same
		// pair, so the String[] written here can be read back.
		bout.writeObj("counterNames", o.counterNames, true, JSerializer_1888107655.instance);
		bout.writeObj("unlockZ", o.unlockZ, false, null);


	}

	public Object internalRead(Object po, BInputJson bin) throws BException {

		BRequest_IXServicePortIF_deleteCounters o = (po != null) ? (BRequest_IXServicePortIF_deleteCounters) po : (BRequest_IXServicePortIF_deleteCounters) bin
				.onObjectCreated(new BRequest_IXServicePortIF_deleteCounters());

		BJsonObject js = bin.currentObject;

		o.ci =
			(ClientInfo) bin.readObj("ci", false, null);
		o.counterNames =
			(String[]) bin.readObj("counterNames", true, JSerializer_1888107655.instance);
		o.unlockZ =
			(LockZ) bin.readObj("unlockZ", false, null);


		return o;
	}


}
