/*
 * Handles ConfigFileC, a type with no serialized fields of its own: write puts nothing into the
 * buffer and read only yields an instance.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_2098566124 extends BSerializer {
	public static final BSerializer instance = new BSerializer_2098566124();

	public BSerializer_2098566124()
	{
		super(2098566124);
	}
	
	public BSerializer_2098566124(int classId)
	{
		super(classId);
	}

	@Override
	public void write(Object obj, BOutput bout, long serialVersion) throws BException {
		final ConfigFileC obj2 = (ConfigFileC)obj;

		// Nothing is written, so read must consume nothing. Any field added later needs matching
		// write and read calls in the same order.
		BOutputBin binBout = (BOutputBin)bout;
		BBufferBin bbuf = binBout.bbuf;


	}

	@Override
	public Object read(Object obj, BInput bin, long serialVersion) throws BException {
		final BInputBin binBin = (BInputBin)bin;
		
		// Reuses obj when one is given; otherwise it registers a fresh ConfigFileC with the input.
		final ConfigFileC ret = (ConfigFileC) ((obj!=null) 
				? obj : binBin.onObjectCreated(new ConfigFileC()));

		BBufferBin bbuf = binBin.bbuf;


		return ret;
	}

}
