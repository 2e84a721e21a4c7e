/*
 * Serializes the countDocsInStorePath request; its type id is the request's serialVersionUID.
 * write emits ci then si, and read restores them into a given or new request. It extends
 * BSerializer directly and has no super.write or super.read step, so the two argument objects are
 * the whole payload.
 */
package de.brivetor.ix.client.system;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

import de.brivetor.ix.client.ClientInfo;

@SuppressWarnings({"rawtypes","unchecked"})
public class BSerializer_1786633213 extends BSerializer {

	public final static BSerializer instance = new BSerializer_1786633213();

	
	public BSerializer_1786633213() {
		super(1786633213);
	}

	/**
	 * Constructor for sub classes.
	 * @param typeId type id.
	 */
	public BSerializer_1786633213(int typeId) {
		super(typeId);
	}

	@Override
	public void write(Object value, BOutput output, long version) throws BException {

		BRequest_SystemInformation_countDocsInStorePath obj = (BRequest_SystemInformation_countDocsInStorePath) value;
		
		BOutputBin bout = (BOutputBin)output;
		BBufferBin bbuf = bout.bbuf;

		// No serializer is named for ci or si, unlike the list fields in the report serializers.
		bout.writeObj(obj.ci, false, null);

		bout.writeObj(obj.si, false, null);
	}

	@Override
	public Object read(Object value, BInput input, long version) throws BException {

		BInputBin bin = (BInputBin)input;
		// A new request is created and passed to onObjectCreated only when the caller supplies
		// none.
		BRequest_SystemInformation_countDocsInStorePath obj = (BRequest_SystemInformation_countDocsInStorePath) (value != null ? value : bin.onObjectCreated(new BRequest_SystemInformation_countDocsInStorePath()));
		
		BBufferBin bbuf = bin.bbuf;

		obj.ci = (ClientInfo) bin.readObj(false, null);

		// si must be read after ci because write puts ci first.
		obj.si = (SystemInfo) bin.readObj(false, null);

		return obj;
	}
}
