/*
 * Converts ReplSet to and from the binary stream: superclass fields first, then objId, then the
 * TStamp, TStampSync and combiGuid strings depending on version, then the dw int array through
 * BSerializer_100361105. write and read test the same thresholds in the same order.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1124529321 extends BSerializer_175726414 {
	
	public final static BSerializer instance = new BSerializer_1124529321();
	
	public BSerializer_1124529321() { super(1124529321); }
	public BSerializer_1124529321(int typeId) { super(typeId); }
	
	@Override 
	public void write(Object value, BOutput output, long version) throws BException {
		ReplSet obj = (ReplSet) value;
		super.write(obj, output, version);
		BOutputBin bout = (BOutputBin) output;
		BBufferBin bbuf = bout.bbuf;
		
		bbuf.putInt(obj.objId);
		// At version 900990009000001 the stream gets TStamp and TStampSync but not combiGuid,
		// which needs 1100000000000005. Below the first threshold none of the three appear, and dw
		// follows objId directly.
		if (version >= 900990009000001L) {
			bbuf.putString(obj.TStamp);
			bbuf.putString(obj.TStampSync);
			if (version >= 1100000000000005L) {
				bbuf.putString(obj.combiGuid);
			}
		}
		bout.writeObj(obj.dw, false, BSerializer_100361105.instance);

	}
	
	@Override 
	public Object read(Object value, BInput input, long version) throws BException {
		BInputBin bin = (BInputBin) input;
		ReplSet obj = (ReplSet) (value!=null ? value : bin.onObjectCreated(new ReplSet()));
		super.read(obj, bin, version);
		BBufferBin bbuf = bin.bbuf;
		
		obj.objId = bbuf.getInt();
		if (version >= 900990009000001L) {
			obj.TStamp = bbuf.getString();
			obj.TStampSync = bbuf.getString();
			if (version >= 1100000000000005L) {
				obj.combiGuid = bbuf.getString();
			}
		}
		obj.dw = (int[])bin.readObj(false, BSerializer_100361105.instance);
		
		return obj;
	}

}
