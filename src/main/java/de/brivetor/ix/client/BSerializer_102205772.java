/*
 * Converts InvalidateCacheInfoParam to and from the binary stream: superclass fields first, then
 * count, flag and guid, then, from version 1200000000000026 on, objectValue with no fixed
 * serializer passed. write and read must keep the same order and the same version test.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_102205772 extends BSerializer_175726414 {
	
	public final static BSerializer instance = new BSerializer_102205772();
	
	public BSerializer_102205772() { super(102205772); }
	public BSerializer_102205772(int typeId) { super(typeId); }
	
	@Override 
	public void write(Object value, BOutput output, long version) throws BException {
		InvalidateCacheInfoParam obj = (InvalidateCacheInfoParam) value;
		super.write(obj, output, version);
		BOutputBin bout = (BOutputBin) output;
		BBufferBin bbuf = bout.bbuf;
		
		bbuf.putInt(obj.count);
		bbuf.putInt(obj.flag);
		bbuf.putString(obj.guid);
		if (version >= 1200000000000026L) {
			// Older streams carry no objectValue; read skips it under the same test, leaving the
			// field as it was.
			bout.writeObj(obj.objectValue, false, null);
		}

	}
	
	@Override 
	public Object read(Object value, BInput input, long version) throws BException {
		BInputBin bin = (BInputBin) input;
		InvalidateCacheInfoParam obj = (InvalidateCacheInfoParam)(value!=null ? value : bin.onObjectCreated(new InvalidateCacheInfoParam()));
		super.read(obj, bin, version);
		BBufferBin bbuf = bin.bbuf;
		
		obj.count = bbuf.getInt();
		obj.flag = bbuf.getInt();
		obj.guid = bbuf.getString();
		if (version >= 1200000000000026L) {
			obj.objectValue = (ValueClass)bin.readObj(false, null);
		}
		
		return obj;
	}

}
