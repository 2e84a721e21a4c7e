/*
 * Converts a delete-doc-mask-line-templates request to and from its binary form. It passes ci,
 * groups and unlockZ to the output as nested objects in that order and reads them back in the same
 * order. The version argument is not used.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1672428606 extends BSerializer {

	public static final BSerializer instance = new BSerializer_1672428606();

	public BSerializer_1672428606() {
	  super(1672428606);
	}

	public BSerializer_1672428606(int typeId) {
	  super(typeId);
	}

	@Override 
	public void write(Object value, BOutput out, long version) throws BException {
		// Write members of BRequest_IXServicePortIF_deleteDocMaskLineTemplates
		BRequest_IXServicePortIF_deleteDocMaskLineTemplates obj = (BRequest_IXServicePortIF_deleteDocMaskLineTemplates) value;
		BOutputBin bout=(BOutputBin)out;
		BBufferBin bbuf=bout.bbuf;
		bout.writeObj(obj.ci, false, null);    // write ci   
		// Unlike the other members, groups is written with true as the flag and a fixed
		// serializer, BSerializer_1888107655. read passes the same pair and casts the result to
		// String[], so those arguments must change together on both sides.
		bout.writeObj(obj.groups, true, de.brivetor.ix.client.BSerializer_1888107655.instance);// write groups   
		bout.writeObj(obj.unlockZ, false, null);// write unlockZ   
	}

	@Override 
	public Object read(Object value, BInput input, long version) throws BException {
		// Read members of BRequest_IXServicePortIF_deleteDocMaskLineTemplates
		BInputBin bin=(BInputBin)input;
		BRequest_IXServicePortIF_deleteDocMaskLineTemplates obj = (BRequest_IXServicePortIF_deleteDocMaskLineTemplates) (value!=null ? value : bin.onObjectCreated(new BRequest_IXServicePortIF_deleteDocMaskLineTemplates()));
		BBufferBin bbuf=bin.bbuf;
		obj.ci=(de.brivetor.ix.client.ClientInfo)bin.readObj(false, null);// read ci   
		obj.groups=(String[])bin.readObj(true, de.brivetor.ix.client.BSerializer_1888107655.instance);// read groups   
		obj.unlockZ=(de.brivetor.ix.client.LockZ)bin.readObj(false, null);// read unlockZ   
		return obj;
	}
}
