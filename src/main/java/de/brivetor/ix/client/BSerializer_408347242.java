/*
 * Serializes a MapValue by delegating the inherited part to the superclass and then writing
 * blobValue as a nested object; read mirrors that order and casts the nested result to FileData.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_408347242 extends BSerializer_516301248 {
	public static final BSerializer instance = new BSerializer_408347242();
	public BSerializer_408347242() {
		super(408347242);
	}
	public BSerializer_408347242(int nTypeId) {
		super(nTypeId);
	}
	@Override
	public void write(Object objBase, BOutput out, long nVersion) throws BException {
		MapValue obj = (MapValue) objBase;
		super.write(obj, out, nVersion);
		BOutputBin bout = (BOutputBin) out;
		BBufferBin bbuf = bout.bbuf;
		// No fixed serializer is given here; read must call readObj with the same flag and null so
		// the two sides stay in step.
		bout.writeObj(obj.blobValue, false, null);
	}
	@Override
	public Object read(Object objBase, BInput in, long nVersion) throws BException {
		BInputBin bin = (BInputBin) in;
		MapValue obj = (objBase != null) ? (MapValue) objBase : (MapValue) bin.onObjectCreated(new MapValue());
		super.read(obj, bin, nVersion);
		BBufferBin bbuf = bin.bbuf;
		obj.blobValue = (FileData) bin.readObj(false, null);
		return obj;
	}
}
