/*
 * Serializes LoginScriptOptions by running the parent serializer JSerializer_175726414 for the
 * inherited members and then adding the single string clientName. Reading mirrors this, filling
 * the inherited part first.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_1536364115 extends JSerializer_175726414 {
	public static final BSerializer instance = new JSerializer_1536364115();

	public JSerializer_1536364115() {
		super(1536364115);
	}

	public JSerializer_1536364115(int id) {
		super(id);
	}

	@Override
	public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
		LoginScriptOptions obj = (LoginScriptOptions) value;
		super.internalWrite(value, bout, bbuf);
		bbuf.putString("clientName", obj.clientName);
	}

	@Override
	public Object internalRead(Object value, BInputJson bin) throws BException {
		LoginScriptOptions obj = (LoginScriptOptions) (value != null ? value : bin.onObjectCreated( new LoginScriptOptions() ) );
		// obj is passed on, so the parent fills this same instance rather than making another.
		super.internalRead(obj, bin);
		BJsonObject js = bin.currentObject;
		obj.clientName = js.getString("clientName");
		return obj;
	}
}
