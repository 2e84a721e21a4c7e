/*
 * Converts a delete-doc-mask request to and from its binary form. The two strings assignMaskId and
 * maskId go straight into the buffer, followed by ci and unlockZ as nested objects. read consumes
 * them in that same order. The version argument is ignored, so the layout never varies.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1672606371 extends BSerializer {

	public static final BSerializer instance = new BSerializer_1672606371();

	public BSerializer_1672606371() {
	  super(1672606371);
	}

	public BSerializer_1672606371(int typeId) {
	  super(typeId);
	}

	@Override 
	public void write(Object value, BOutput out, long version) throws BException {
		// Write members of BRequest_IXServicePortIF_deleteDocMask
		BRequest_IXServicePortIF_deleteDocMask obj = (BRequest_IXServicePortIF_deleteDocMask) value;
		BOutputBin bout=(BOutputBin)out;
		BBufferBin bbuf=bout.bbuf;
		// Plain strings come before nested objects, and read mirrors this by taking assignMaskId
		// and then maskId; reordering either side shifts every later member.
		bbuf.putString(obj.assignMaskId);      // write assignMaskId   
		bbuf.putString(obj.maskId);            // write maskId   
		bout.writeObj(obj.ci, false, null);    // write ci   
		bout.writeObj(obj.unlockZ, false, null);// write unlockZ   
	}

	@Override 
	public Object read(Object value, BInput input, long version) throws BException {
		// Read members of BRequest_IXServicePortIF_deleteDocMask
		BInputBin bin=(BInputBin)input;
		// A caller-supplied request is filled in place; otherwise a new one is created and
		// registered through onObjectCreated.
		BRequest_IXServicePortIF_deleteDocMask obj = (BRequest_IXServicePortIF_deleteDocMask) (value!=null ? value : bin.onObjectCreated(new BRequest_IXServicePortIF_deleteDocMask()));
		BBufferBin bbuf=bin.bbuf;
		obj.assignMaskId=bbuf.getString();     // read assignMaskId   
		obj.maskId=bbuf.getString();           // read maskId   
		obj.ci=(de.brivetor.ix.client.ClientInfo)bin.readObj(false, null);// read ci   
		obj.unlockZ=(de.brivetor.ix.client.LockZ)bin.readObj(false, null);// read unlockZ   
		return obj;
	}
}
