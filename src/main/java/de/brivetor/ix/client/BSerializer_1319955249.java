package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

/**
 * NoteC adds no fields of its own; all bytes come from the parent serializer.
 */
public class BSerializer_1319955249 extends BSerializer_1521483547 {
	
	public static final BSerializer instance = new BSerializer_1319955249();
	
	public BSerializer_1319955249() {
		super(1319955249);
	}

	public BSerializer_1319955249(int typeId) {
		super(typeId);
	}

  /**
   * Write the object to the specified output.
   * @param o The object to be written.
   * @param out The specified output.
   */
	@Override
	public void write(Object o, BOutput out, long classVersion) throws BException {
		NoteC obj = (NoteC)o;
		super.write(obj, out, classVersion);
		BBufferBin bbuf = ((BOutputBin) out).bbuf;
	}

  /**
   * Read an object from the specified input.
   * @param oin The object to read into, or null to create a new one.
   * @param in The specified input.
   */
	@Override
	public Object read(Object oin, BInput in, long classVersion) throws BException {
		BInputBin bin = (BInputBin) in;
		NoteC obj = (NoteC) (oin != null ? oin : bin.onObjectCreated(new NoteC()));
		// The parent fields are read first, matching the order in which write calls super.write.
		super.read(obj, bin, classVersion);
		BBufferBin bbuf = bin.bbuf;
		return obj;
	}

}
