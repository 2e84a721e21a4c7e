/*
 * Converts a BRequest_IXServicePortIF_loginEloProf to and from JSON. The certificate and
 * clientComputer strings and the userId int are written straight into the buffer. The ci field
 * goes through the output as a nested object with no explicit serializer. Reading takes the same
 * keys back into a reused or newly registered instance.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1544232786 extends JSerializer_Object {

	public static final BSerializer instance = new JSerializer_1544232786();

	public JSerializer_1544232786() {
		super(1544232786);
	}

	public JSerializer_1544232786(int typeId) {
		super(typeId);
	}

	@Override
	public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
		BRequest_IXServicePortIF_loginEloProf obj = (BRequest_IXServicePortIF_loginEloProf) value;
		// Scalars use the buffer's typed put calls, while the object field below needs writeObj so
		// that its own serializer is invoked.
		bbuf.putString("certificate", obj.certificate);
		bbuf.putString("clientComputer", obj.clientComputer);
		bbuf.putInt("userId", obj.userId);
		bout.writeObj("ci", obj.ci, false, null);
	}

	@Override
	public Object internalRead(Object value, BInputJson bin) throws BException {
		final BRequest_IXServicePortIF_loginEloProf obj = value != null
				? (BRequest_IXServicePortIF_loginEloProf) value
				: (BRequest_IXServicePortIF_loginEloProf) bin
						.onObjectCreated(new BRequest_IXServicePortIF_loginEloProf());
		// Scalars are taken directly from the current JSON object, while ci is decoded as a nested
		// object through readObj.
		BJsonObject js = bin.currentObject;
		obj.certificate = js.getString("certificate");
		obj.clientComputer = js.getString("clientComputer");
		obj.userId = js.getInt("userId");
		obj.ci = (ClientInfo) bin.readObj("ci", false, null);
		return obj;
	}

}
