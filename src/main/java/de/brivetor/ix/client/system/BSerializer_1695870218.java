/*
 * Serializes ArchivValue, a pair of ints, after the base BSerializer_175726414 part. write puts
 * count and then year, and read gets them back in the same order.
 */
package de.brivetor.ix.client.system;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

import de.brivetor.ix.client.BSerializer_175726414;

@SuppressWarnings({"rawtypes","unchecked"})
public class BSerializer_1695870218 extends BSerializer_175726414 {

	public final static BSerializer instance = new BSerializer_1695870218();

	
	public BSerializer_1695870218() {
		super(1695870218);
	}

	/**
	 * Constructor for sub classes.
	 * @param typeId type id.
	 */
	public BSerializer_1695870218(int typeId) {
		super(typeId);
	}

	@Override
	public void write(Object value, BOutput output, long version) throws BException {

		ArchivValue obj = (ArchivValue) value;
		
		super.write(obj, output, version);
		
		BOutputBin bout = (BOutputBin)output;
		BBufferBin bbuf = bout.bbuf;

		// Order matters: if count=12, year=2000 were written year-first while read stayed
		// count-first, the object would arrive with count=2000, year=12.
		bbuf.putInt(obj.count);
		bbuf.putInt(obj.year);

	}

	@Override
	public Object read(Object value, BInput input, long version) throws BException {

		BInputBin bin = (BInputBin)input;
		// Fills a supplied instance, or creates one and reports it through onObjectCreated first.
		ArchivValue obj = (ArchivValue) (value != null ? value : bin.onObjectCreated(new ArchivValue()));
		
		super.read(obj, bin, version);
		
		BBufferBin bbuf = bin.bbuf;

		obj.count = bbuf.getInt();
		obj.year = bbuf.getInt();

		return obj;
	}
}
