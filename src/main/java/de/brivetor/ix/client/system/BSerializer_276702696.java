/*
 * Converts SystemReport, the reply type of countDocsInStorePath. After the base part, write puts
 * four longs (doccount, docsize, ftsize, previewsize). read restores them in the same order into a
 * given or new instance, so adding a field means adding it at the same position in both methods.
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
public class BSerializer_276702696 extends BSerializer_175726414 {

	public final static BSerializer instance = new BSerializer_276702696();

	
	public BSerializer_276702696() {
		super(276702696);
	}

	/**
	 * Constructor for sub classes.
	 * @param typeId type id.
	 */
	public BSerializer_276702696(int typeId) {
		super(typeId);
	}

	@Override
	public void write(Object value, BOutput output, long version) throws BException {

		SystemReport obj = (SystemReport) value;
		
		super.write(obj, output, version);
		
		BOutputBin bout = (BOutputBin)output;
		BBufferBin bbuf = bout.bbuf;

		// All four values are longs; swapping docsize and ftsize on one side would turn
		// docsize=500, ftsize=40 into docsize=40, ftsize=500.
		bbuf.putLong(obj.doccount);
		bbuf.putLong(obj.docsize);
		bbuf.putLong(obj.ftsize);
		bbuf.putLong(obj.previewsize);
	}

	@Override
	public Object read(Object value, BInput input, long version) throws BException {

		BInputBin bin = (BInputBin)input;
		// A new SystemReport is created and given to onObjectCreated only when value is null.
		SystemReport obj = (SystemReport) (value != null ? value : bin.onObjectCreated(new SystemReport()));
		
		super.read(obj, bin, version);
		
		BBufferBin bbuf = bin.bbuf;

		obj.doccount = bbuf.getLong();
		obj.docsize = bbuf.getLong();
		obj.ftsize = bbuf.getLong();
		obj.previewsize = bbuf.getLong();

		return obj;
	}
}
