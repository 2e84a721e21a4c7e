/*
 * Serializes the userReport request, whose serialVersionUID equals this type id. write emits ci
 * and si, and read restores them into a supplied or new request in the same order. The class
 * extends BSerializer directly, so no base-class fields are involved.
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
public class BSerializer_2081672491 extends BSerializer {

	public final static BSerializer instance = new BSerializer_2081672491();

	
	public BSerializer_2081672491() {
		super(2081672491);
	}

	/**
	 * Constructor for sub classes.
	 * @param typeId type id.
	 */
	public BSerializer_2081672491(int typeId) {
		super(typeId);
	}

	@Override
	public void write(Object value, BOutput output, long version) throws BException {

		BRequest_SystemInformation_userReport obj = (BRequest_SystemInformation_userReport) value;
		
		BOutputBin bout = (BOutputBin)output;
		BBufferBin bbuf = bout.bbuf;

		// The order ci then si is the wire format that read expects.
		bout.writeObj(obj.ci, false, null);

		bout.writeObj(obj.si, false, null);
	}

	@Override
	public Object read(Object value, BInput input, long version) throws BException {

		BInputBin bin = (BInputBin)input;
		// Reuses a given request, otherwise creates one and registers it through onObjectCreated
		// before reading.
		BRequest_SystemInformation_userReport obj = (BRequest_SystemInformation_userReport) (value != null ? value : bin.onObjectCreated(new BRequest_SystemInformation_userReport()));
		
		BBufferBin bbuf = bin.bbuf;

		obj.ci = (ClientInfo) bin.readObj(false, null);

		obj.si = (SystemInfo) bin.readObj(false, null);

		return obj;
	}
}
