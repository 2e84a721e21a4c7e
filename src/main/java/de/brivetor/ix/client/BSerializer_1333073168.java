package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

/**
 * Serializer for KeywordListC: three ints always, plus a fourth for newer class versions.
 */
public class BSerializer_1333073168 extends BSerializer {
	
	public static final BSerializer instance = new BSerializer_1333073168();
	
	public BSerializer_1333073168() {
		super(1333073168);
	}

	public BSerializer_1333073168(int typeId) {
		super(typeId);
	}

  /**
   * Write the object to the specified output.
   * @param o The object to be written.
   * @param out The specified output.
   */
	@Override
	public void write(Object o, BOutput out, long classVersion) throws BException {
		KeywordListC obj = (KeywordListC)o;
		BBufferBin bbuf = ((BOutputBin) out).bbuf;
		bbuf.putInt(((KeywordListC)obj).lnGuid);
		bbuf.putInt(((KeywordListC)obj).lnId);
		bbuf.putInt(((KeywordListC)obj).lnTStamp);
		// lnTStampSync is exchanged only at class version 900990009000001 or later; below that,
		// read leaves it unset.
		if (classVersion >= 900990009000001L) {
			bbuf.putInt(((KeywordListC)obj).lnTStampSync);
		}
	}

  /**
   * Read an object from the specified input.
   * @param oin The object to read into, or null to create a new one.
   * @param in The specified input.
   */
	@Override
	public Object read(Object oin, BInput in, long classVersion) throws BException {
		BInputBin bin = (BInputBin) in;
		KeywordListC obj = (KeywordListC) (oin != null ? oin : bin.onObjectCreated(new KeywordListC()));
		BBufferBin bbuf = bin.bbuf;
		obj.lnGuid = bbuf.getInt();
		obj.lnId = bbuf.getInt();
		obj.lnTStamp = bbuf.getInt();
		if (classVersion >= 900990009000001L) {
			obj.lnTStampSync = bbuf.getInt();
		}
		return obj;
	}

}
