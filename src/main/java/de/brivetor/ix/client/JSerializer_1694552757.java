/*
 * Serializes a request that carries a list of edit infos with options. It has no plain properties,
 * so every field goes through the output's object writer. The EditInfo array uses an explicit
 * array serializer, while the client info and options objects pass no serializer.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1694552757 extends JSerializer_Object {
	public final static BSerializer instance = new JSerializer_1694552757();
	
	public JSerializer_1694552757(int id) {
		super(id);
	}
	public JSerializer_1694552757() {
		super(1694552757);
	}
	public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
		BRequest_IXServicePortIF_getESWFromEditInfo obj = (BRequest_IXServicePortIF_getESWFromEditInfo) (Object) value;
		bout.writeObj("ci", obj.ci, false, null);
		bout.writeObj("editInfos", obj.editInfos, false, JSerializer_785380175.instance);
		bout.writeObj("eswOptions", obj.eswOptions, false, null);
	}
	public Object internalRead(Object value, BInputJson bin) throws BException {
		BRequest_IXServicePortIF_getESWFromEditInfo obj = (BRequest_IXServicePortIF_getESWFromEditInfo) (value != null ? value : bin.onObjectCreated(new BRequest_IXServicePortIF_getESWFromEditInfo()));
		BJsonObject js = bin.currentObject;
		obj.ci = (ClientInfo) bin.readObj("ci", false, null);
		// A value of another type stored under this name fails at this cast with a
		// ClassCastException.
		obj.editInfos = (EditInfo[]) bin.readObj("editInfos", false, JSerializer_785380175.instance);
		obj.eswOptions = (EditInfoEswOptions) bin.readObj("eswOptions", false, null);
		return obj;
	}
}
