package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

/**
 * ResolveRightsResultC has no fields on the wire, so write emits nothing and read only creates or
 * reuses the instance.
 */
public class BSerializer_1322441656 extends BSerializer {
	
	public static final BSerializer instance = new BSerializer_1322441656();
	
	public BSerializer_1322441656() {
		super(1322441656);
	}

	public BSerializer_1322441656(int typeId) {
		super(typeId);
	}

  /**
   * Write the object to the specified output.
   * @param o The object to be written.
   * @param out The specified output.
   */
	@Override
	public void write(Object o, BOutput out, long classVersion) throws BException {
		ResolveRightsResultC obj = (ResolveRightsResultC)o;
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
		// Even with no fields, the new object is still registered through onObjectCreated so that
		// references to it resolve.
		ResolveRightsResultC obj = (ResolveRightsResultC) (oin != null ? oin : bin.onObjectCreated(new ResolveRightsResultC()));
		BBufferBin bbuf = bin.bbuf;
		return obj;
	}

}
