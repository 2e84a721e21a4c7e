/*
 * Writes a WFNodeMatrixC as four fixed integer members: ALWAYS, IF_FALSE, IF_OVERTIME and IF_TRUE.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_171864975 extends JSerializer_Object {

	public static final BSerializer instance = new JSerializer_171864975();


	public JSerializer_171864975() {
		super(171864975);
	}

	public JSerializer_171864975(int typeId) {
		super(typeId);
	}

	@Override
	public void internalWrite(Object v, BOutputJson bout, BBufferJson bbuf) throws BException {

		WFNodeMatrixC o = (WFNodeMatrixC) v;
		// The values come from literals, not from o, so every instance serializes identically. The
		// reader assigns no fields and only creates or reuses the object.
		bbuf.putInt("ALWAYS", -3);
		bbuf.putInt("IF_FALSE", -2);
		bbuf.putInt("IF_OVERTIME", (int) 1);
		bbuf.putInt("IF_TRUE", (int) -1);
	}

	@Override
	public Object internalRead(Object vo, BInputJson bin) throws BException {
		WFNodeMatrixC o = (WFNodeMatrixC) 
			(vo != null ? vo : bin.onObjectCreated(new WFNodeMatrixC()));
		BJsonObject j  = bin.currentObject;

		return o;
	}

	
}
