/*
 * Converts a find-first-activities request to and from its binary form. The int max goes straight
 * into the buffer, then activityZ, ci and findInfo follow as nested objects through the output.
 * read consumes the same values in the same sequence. The version argument is not used, so one
 * layout serves every version.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1661199666 extends BSerializer {

	public static final BSerializer instance = new BSerializer_1661199666();

	public BSerializer_1661199666() {
	  super(1661199666);
	}

	public BSerializer_1661199666(int typeId) {
	  super(typeId);
	}

	@Override 
	public void write(Object value, BOutput out, long version) throws BException {
		// Write members of BRequest_IXServicePortIF_findFirstActivities
		BRequest_IXServicePortIF_findFirstActivities obj = (BRequest_IXServicePortIF_findFirstActivities) value;
		BOutputBin bout=(BOutputBin)out;
		BBufferBin bbuf=bout.bbuf;
		// The primitive is written before the nested objects, and read expects max first. Adding a
		// member therefore means inserting it at the same position in both write and read, or
		// every later value is read from the wrong place.
		bbuf.putInt(obj.max);                  // write max   
		bout.writeObj(obj.activityZ, false, null);// write activityZ   
		bout.writeObj(obj.ci, false, null);    // write ci   
		bout.writeObj(obj.findInfo, false, null);// write findInfo   
	}

	@Override 
	public Object read(Object value, BInput input, long version) throws BException {
		// Read members of BRequest_IXServicePortIF_findFirstActivities
		BInputBin bin=(BInputBin)input;
		BRequest_IXServicePortIF_findFirstActivities obj = (BRequest_IXServicePortIF_findFirstActivities) (value!=null ? value : bin.onObjectCreated(new BRequest_IXServicePortIF_findFirstActivities()));
		BBufferBin bbuf=bin.bbuf;
		obj.max=bbuf.getInt();                 // read max   
		obj.activityZ=(de.brivetor.ix.client.ActivityZ)bin.readObj(false, null);// read activityZ   
		obj.ci=(de.brivetor.ix.client.ClientInfo)bin.readObj(false, null);// read ci   
		obj.findInfo=(de.brivetor.ix.client.FindActivityInfo)bin.readObj(false, null);// read findInfo   
		return obj;
	}
}
