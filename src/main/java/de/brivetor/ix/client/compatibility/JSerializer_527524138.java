/*
 * Converts the request object of the RawStreamService upload call to and from JSON under type id
 * 527524138. It carries three nested values: the ClientInfo ci, the InputStream is, and the String
 * array params. ci and is go through writeObj with false and no serializer. params uses true and
 * the explicit JSerializer_1888107655, and internalRead repeats each choice under the same key.
 */
package de.brivetor.ix.client.compatibility;

public class JSerializer_527524138 extends byps.JSerializer_Object {

	public final static byps.BSerializer instance = new JSerializer_527524138();

	public JSerializer_527524138(int typeId) {
		super(typeId);
	}

	public JSerializer_527524138() {
		super(527524138);
	}

	@Override
	public void internalWrite(Object _v, byps.BOutputJson _out, byps.BBufferJson _jobj)
			throws byps.BException {
		de.brivetor.ix.client.compatibility.BRequest_RawStreamService_upload _x = (de.brivetor.ix.client.compatibility.BRequest_RawStreamService_upload) _v;
		_out.writeObj("ci", _x.ci, false, null);
		// The InputStream is handed to writeObj like any other nested object; no stream handling
		// appears in this serializer.
		_out.writeObj("is", _x.is, false, null);
		// params is tied to JSerializer_1888107655 in both directions; the read side casts its
		// result to String[].
		_out.writeObj("params", _x.params, true, de.brivetor.ix.client.JSerializer_1888107655.instance);
	}

	@Override
	public Object internalRead(Object _v, byps.BInputJson _in) throws byps.BException {
		// A new request is created and registered through onObjectCreated only when the caller
		// passes no instance.
		de.brivetor.ix.client.compatibility.BRequest_RawStreamService_upload _x = (de.brivetor.ix.client.compatibility.BRequest_RawStreamService_upload) _v != null ? (de.brivetor.ix.client.compatibility.BRequest_RawStreamService_upload) _v : (de.brivetor.ix.client.compatibility.BRequest_RawStreamService_upload) _in
				.onObjectCreated(new de.brivetor.ix.client.compatibility.BRequest_RawStreamService_upload());
		byps.BJsonObject _jobj = _in.currentObject;
		_x.ci = (de.brivetor.ix.client.ClientInfo) _in.readObj("ci", false, null);
		// The value read back under "is" is cast to java.io.InputStream, so the stored value has
		// to deserialize to a stream type.
		_x.is = (java.io.InputStream) _in.readObj("is", false, null);
		_x.params = (java.lang.String[]) _in.readObj("params", true,
				de.brivetor.ix.client.JSerializer_1888107655.instance);
		return _x;
	}
}
