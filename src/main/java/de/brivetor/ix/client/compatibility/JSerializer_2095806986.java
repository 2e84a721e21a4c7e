/*
 * Converts the request object of the WClientService onAfterVersionChanged call to and from JSON
 * under type id 2095806986. The integers docId, flags and objId are stored directly as numbers
 * under their own names. The ClientInfo field ci goes through the stream's writeObj and readObj as
 * a nested object, and both directions use the same keys.
 */
package de.brivetor.ix.client.compatibility;

public class JSerializer_2095806986 extends byps.JSerializer_Object {

	public final static byps.BSerializer instance = new JSerializer_2095806986();

	public JSerializer_2095806986(int typeId) {
		super(typeId);
	}

	public JSerializer_2095806986() {
		super(2095806986);
	}

	@Override
	public void internalWrite(Object _v, byps.BOutputJson _out, byps.BBufferJson _jobj)
			throws byps.BException {
		de.brivetor.ix.client.compatibility.BRequest_WClientService_onAfterVersionChanged _x = (de.brivetor.ix.client.compatibility.BRequest_WClientService_onAfterVersionChanged) _v;
		_jobj.putInt("docId", _x.docId);
		_jobj.putInt("flags", _x.flags);
		_jobj.putInt("objId", _x.objId);
		// The read side passes the same key "ci" and the same false/null arguments; keep the two
		// sides matched when either one changes.
		_out.writeObj("ci", _x.ci, false, null);
	}

	@Override
	public Object internalRead(Object _v, byps.BInputJson _in) throws byps.BException {
		// When the caller supplies no instance, a new request is created and registered through
		// onObjectCreated before any field is filled. The registered object is the one that gets
		// populated and returned.
		de.brivetor.ix.client.compatibility.BRequest_WClientService_onAfterVersionChanged _x = (de.brivetor.ix.client.compatibility.BRequest_WClientService_onAfterVersionChanged) _v != null ? (de.brivetor.ix.client.compatibility.BRequest_WClientService_onAfterVersionChanged) _v : (de.brivetor.ix.client.compatibility.BRequest_WClientService_onAfterVersionChanged) _in
				.onObjectCreated(new de.brivetor.ix.client.compatibility.BRequest_WClientService_onAfterVersionChanged());
		byps.BJsonObject _jobj = _in.currentObject;
		_x.docId = (int) _jobj.getInt("docId");
		_x.flags = (int) _jobj.getInt("flags");
		_x.objId = (int) _jobj.getInt("objId");
		// The nested value comes back as a plain Object and is cast to ClientInfo.
		_x.ci = (de.brivetor.ix.client.ClientInfo) _in.readObj("ci", false, null);
		return _x;
	}
}
