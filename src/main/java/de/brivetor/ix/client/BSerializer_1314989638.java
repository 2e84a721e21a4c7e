package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

/**
 * Serializer for MapHistItemC; write and read must handle the same fields in the same order, since
 * the stream carries no field names.
 */
public class BSerializer_1314989638 extends BSerializer {
	
	public static final BSerializer instance = new BSerializer_1314989638();
	
	public BSerializer_1314989638() {
		super(1314989638);
	}

	public BSerializer_1314989638(int typeId) {
		super(typeId);
	}

  /**
   * Write the object to the specified output.
   * @param o The object to be written.
   * @param out The specified output.
   */
	@Override
	public void write(Object o, BOutput out, long classVersion) throws BException {
		MapHistItemC obj = (MapHistItemC)o;
		BBufferBin bbuf = ((BOutputBin) out).bbuf;
		bbuf.putInt(((MapHistItemC)obj).lnHistGuid);
		bbuf.putInt(((MapHistItemC)obj).lnKey);
		bbuf.putInt(((MapHistItemC)obj).lnValue);
		// The two trailing ints are written only for class version 1000000020000011 or later; the
		// read side checks the same bound so both ends agree on the byte count.
		if (classVersion >= 1000000020000011L) {
			bbuf.putInt(((MapHistItemC)obj).lnBlobData);
			bbuf.putInt(((MapHistItemC)obj).lnContentType);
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
		MapHistItemC obj = (MapHistItemC) (oin != null ? oin : bin.onObjectCreated(new MapHistItemC()));
		BBufferBin bbuf = bin.bbuf;
		obj.lnHistGuid = bbuf.getInt();
		obj.lnKey = bbuf.getInt();
		obj.lnValue = bbuf.getInt();
		// Must mirror the write-side version check exactly, or every later value in the stream is
		// read from the wrong offset.
		if (classVersion >= 1000000020000011L) {
			obj.lnBlobData = bbuf.getInt();
			obj.lnContentType = bbuf.getInt();
		}
		return obj;
	}

}
