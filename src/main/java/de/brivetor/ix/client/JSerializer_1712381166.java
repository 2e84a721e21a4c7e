/*
 * Reads an InvalidateCacheResult by creating or reusing the instance and letting the parent
 * serializer fill it. It adds no fields of its own, and writing is inherited unchanged.
 */
package de.brivetor.ix.client;

import byps.BException;
import byps.BInputJson;
import byps.BSerializer;

public class JSerializer_1712381166 extends JSerializer_175726414 {

	public static final BSerializer instance = new JSerializer_1712381166();


	public JSerializer_1712381166() {
		super(1712381166);
	}

	public JSerializer_1712381166(int typeId) {
		super(typeId);
	}

	@Override
	public Object internalRead(Object vo, BInputJson bin) throws BException {
		InvalidateCacheResult o = (InvalidateCacheResult) 
			(vo != null ? vo : bin.onObjectCreated(new InvalidateCacheResult()));

		super.internalRead(o, bin);

		return o;
	}

	
}
