/*
 * Serializes ValuesOfObjKey as a raw int total, then an int array and a String array, each
 * delegated to a fixed array serializer.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1153931872 extends BSerializer {
		
	public final static BSerializer instance = new BSerializer_1153931872();
		
	public BSerializer_1153931872() {
		super((int) 1153931872);
	}
	
	public BSerializer_1153931872(int id) {
		super(id);
	}
	
	@Override 
	public void write(Object _obj, BOutput out, long version) throws BException {
		ValuesOfObjKey obj = (ValuesOfObjKey) _obj;
		BOutputBin bout = (BOutputBin) out;
		BBufferBin bbuf = bout.bbuf;
		bbuf.putInt(obj.totalCount);
		// Unlike plain nested objects, the two arrays name their serializer explicitly. Read uses
		// the same serializer instances and flags: false for usageCounts and true for values.
		// Changing one side alone desynchronizes the stream.
		bout.writeObj(obj.usageCounts, false, BSerializer_100361105.instance);
		bout.writeObj(obj.values, true, BSerializer_1888107655.instance);
	}
	
	
	@Override 
	public Object read(Object _obj, BInput in, long version) throws BException {
		BInputBin bin = (BInputBin) in;
		ValuesOfObjKey obj = (ValuesOfObjKey) (_obj != null ? _obj : bin.onObjectCreated(new ValuesOfObjKey()));
		BBufferBin bbuf = bin.bbuf;
		obj.totalCount = bbuf.getInt();
		obj.usageCounts = (int[]) (int[]) bin.readObj(false, BSerializer_100361105.instance);
		obj.values = (java.lang.String[]) (java.lang.String[]) bin.readObj(true, BSerializer_1888107655.instance);
		return obj;
	}

}
