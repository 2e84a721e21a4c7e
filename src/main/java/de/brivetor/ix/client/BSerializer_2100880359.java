/*
 * Handles EditInfoC, a type with no serialized fields of its own: write adds no bytes and read
 * only yields an instance.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_2100880359 extends BSerializer {
	public static final BSerializer instance = new BSerializer_2100880359();

	public BSerializer_2100880359()
	{
		super(2100880359);
	}
	
	public BSerializer_2100880359(int classId)
	{
		super(classId);
	}

	@Override
	public void write(Object obj, BOutput bout, long serialVersion) throws BException {
		final EditInfoC obj2 = (EditInfoC)obj;

		// Because write emits nothing, read must take nothing. New fields need matching calls in
		// both methods.
		BOutputBin binBout = (BOutputBin)bout;
		BBufferBin bbuf = binBout.bbuf;


	}

	@Override
	public Object read(Object obj, BInput bin, long serialVersion) throws BException {
		final BInputBin binBin = (BInputBin)bin;
		
		// Reuses obj when one is given; otherwise it registers a fresh EditInfoC with the input.
		final EditInfoC ret = (EditInfoC) ((obj!=null) 
				? obj : binBin.onObjectCreated(new EditInfoC()));

		BBufferBin bbuf = binBin.bbuf;


		return ret;
	}

}
