/*
 * Converts a finishExport request to and from JSON. The string exportId is put into the buffer,
 * the ci reference goes to the object writer, and internalRead restores both under the same keys
 * onto a supplied or newly created request.
 */
package de.brivetor.ix.client;

public class JSerializer_1487849891 extends byps.JSerializer_Object {

	/** A single instance of this class. It can be used by multiple threads simultaneously. */
	public static final byps.BSerializer instance = new JSerializer_1487849891();

	public JSerializer_1487849891() {
		super(1487849891);
	}

	public JSerializer_1487849891(int typeId) {
		super(typeId);
	}

	@Override
	public void internalWrite(Object value, byps.BOutputJson bout, byps.BBufferJson bbuf) throws byps.BException {
		BRequest_IXServicePortIF_finishExport obj = (BRequest_IXServicePortIF_finishExport) value;
		bbuf.putString("exportId", obj.exportId);
		bout.writeObj("ci", obj.ci, false, null);
	}

	@Override
	public Object internalRead(Object value, byps.BInputJson bin) throws byps.BException {
		BRequest_IXServicePortIF_finishExport obj = (BRequest_IXServicePortIF_finishExport) (value != null ? value : bin.onObjectCreated(new BRequest_IXServicePortIF_finishExport()));
		byps.BJsonObject js = bin.currentObject;
		// exportId is read with getString under the key that putString wrote.
		obj.exportId = js.getString("exportId");
		obj.ci = (ClientInfo) bin.readObj("ci", false, null);
		return obj;
	}
}
