/*
 * Adds one long member, bset, to what JSerializer_175726414 writes and reads for a WFDiagramZ,
 * keeping the parent step first in both directions.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_1717407429 extends JSerializer_175726414 {

	public static final BSerializer instance = new JSerializer_1717407429();


	public JSerializer_1717407429() {
		super(1717407429);
	}

	public JSerializer_1717407429(int typeId) {
		super(typeId);
	}

	@Override
	public void internalWrite(Object v, BOutputJson bout, BBufferJson bbuf) throws BException {

		WFDiagramZ o = (WFDiagramZ) v;

		super.internalWrite(v, bout, bbuf);
		bbuf.putLong("bset", o.bset);
	}

	@Override
	public Object internalRead(Object vo, BInputJson bin) throws BException {
		WFDiagramZ o = (WFDiagramZ) 
			(vo != null ? vo : bin.onObjectCreated(new WFDiagramZ()));

		super.internalRead(o, bin);

		BJsonObject j  = bin.currentObject;
		// The key must match the putLong call in internalWrite; renaming either side alone leaves
		// bset unset after reading.
		o.bset = j.getLong("bset");

		return o;
	}

	
}
