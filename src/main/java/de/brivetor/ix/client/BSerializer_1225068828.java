/*
 * Serializes a PointInfo as two ints, x then y, and read restores them in that order.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1225068828 extends BSerializer {

	public final static BSerializer instance = new BSerializer_1225068828();

	public BSerializer_1225068828() {
		super(1225068828);
	}
	
	public BSerializer_1225068828(int typeHashCode) {
		super(typeHashCode);
	}

	@Override
	public void write(Object value, BOutput output, long version ) throws BException {
		PointInfo obj = (PointInfo)value;
		BOutputBin bout = (BOutputBin)output;
		BBufferBin bbuf = bout.bbuf;
		// For example, a point with x 3 and y 7 is written as the int 3 followed by the int 7.
		// read then assigns the first to x and the second to y.
		bbuf.putInt(obj.x); // 00000001
		bbuf.putInt(obj.y); // 00000002
	}

	@Override
	public Object read(Object value, BInput input, long version) throws BException {
		BInputBin bin = (BInputBin)input;
		PointInfo obj = (PointInfo)(value!=null ? value : bin.onObjectCreated(new PointInfo()));
		BBufferBin bbuf = bin.bbuf;
		obj.x = bbuf.getInt(); // 00000001
		obj.y = bbuf.getInt(); // 00000002
		return obj;
	}
}
