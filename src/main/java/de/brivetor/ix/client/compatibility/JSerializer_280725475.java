/*
 * Converts the request object of the RawStreamService download call to and from JSON under type id
 * 280725475. Both fields are nested values: the ClientInfo ci, and the String array params. params
 * is passed with the flag true and the explicit serializer JSerializer_1888107655, while ci uses
 * false and no serializer.
 */
package de.brivetor.ix.client.compatibility;

public class JSerializer_280725475 extends byps.JSerializer_Object {

	public final static byps.BSerializer instance = new JSerializer_280725475();

	public JSerializer_280725475(int typeId) {
		super(typeId);
	}

	public JSerializer_280725475() {
		super(280725475);
	}

	@Override
	public void internalWrite(Object _v, byps.BOutputJson _out, byps.BBufferJson _jobj)
			throws byps.BException {
		de.brivetor.ix.client.compatibility.BRequest_RawStreamService_download _x = (de.brivetor.ix.client.compatibility.BRequest_RawStreamService_download) _v;
		_out.writeObj("ci", _x.ci, false, null);
		// params names JSerializer_1888107655.instance directly, and internalRead names the same
		// serializer. Changing one side without the other breaks the round trip.
		_out.writeObj("params", _x.params, true, de.brivetor.ix.client.JSerializer_1888107655.instance);
	}

	@Override
	public Object internalRead(Object _v, byps.BInputJson _in) throws byps.BException {
		// Reuses the passed instance if present; otherwise creates and registers a new request
		// through onObjectCreated before reading fields into it.
		de.brivetor.ix.client.compatibility.BRequest_RawStreamService_download _x = (de.brivetor.ix.client.compatibility.BRequest_RawStreamService_download) _v != null ? (de.brivetor.ix.client.compatibility.BRequest_RawStreamService_download) _v : (de.brivetor.ix.client.compatibility.BRequest_RawStreamService_download) _in
				.onObjectCreated(new de.brivetor.ix.client.compatibility.BRequest_RawStreamService_download());
		byps.BJsonObject _jobj = _in.currentObject;
		_x.ci = (de.brivetor.ix.client.ClientInfo) _in.readObj("ci", false, null);
		// The value read is cast to String[], so the serializer given here has to produce a String
		// array.
		_x.params = (java.lang.String[]) _in.readObj("params", true,
				de.brivetor.ix.client.JSerializer_1888107655.instance);
		return _x;
	}
}
