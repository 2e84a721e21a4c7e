/*
 * Handles ReportOptionsC, a type with no serialized fields of its own: write puts nothing into the
 * buffer and read only produces an instance.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_2081332891 extends BSerializer {
	public static final BSerializer instance = new BSerializer_2081332891();

	public BSerializer_2081332891()
	{
		super(2081332891);
	}
	
	public BSerializer_2081332891(int classId)
	{
		super(classId);
	}

	@Override
	public void write(Object obj, BOutput bout, long serialVersion) throws BException {
		final ReportOptionsC obj2 = (ReportOptionsC)obj;

		// write puts no bytes here, so read must not take any either. Adding a field means adding
		// matching calls in both methods.
		BOutputBin binBout = (BOutputBin)bout;
		BBufferBin bbuf = binBout.bbuf;


	}

	@Override
	public Object read(Object obj, BInput bin, long serialVersion) throws BException {
		final BInputBin binBin = (BInputBin)bin;
		
		// Reuses obj when one is given; otherwise it registers a fresh ReportOptionsC with the
		// input.
		final ReportOptionsC ret = (ReportOptionsC) ((obj!=null) 
				? obj : binBin.onObjectCreated(new ReportOptionsC()));

		BBufferBin bbuf = binBin.bbuf;


		return ret;
	}

}
