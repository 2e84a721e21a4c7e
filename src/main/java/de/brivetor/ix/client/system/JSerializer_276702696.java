/*
 * Maps SystemReport to and from JSON, handing inherited members to JSerializer_175726414 and then
 * handling four long counters itself. Both directions run the superclass step first, so the base
 * fields are written and read before the SystemReport ones.
 */
package de.brivetor.ix.client.system;

import byps.BBufferJson;
import byps.BException;
import byps.BSerializer;

public class JSerializer_276702696 extends de.brivetor.ix.client.JSerializer_175726414 {
	public static final BSerializer instance = new JSerializer_276702696();

	public JSerializer_276702696() {
		super(276702696);
	}

	public JSerializer_276702696(int typeId) {
		super(typeId);
	}

	@Override public void internalWrite(Object o, byps.BOutputJson out, BBufferJson buf) throws BException {
		de.brivetor.ix.client.system.SystemReport obj = (de.brivetor.ix.client.system.SystemReport)o;

		super.internalWrite(o, out, buf);
		
		// The counters are primitive longs, so they go straight into the buffer by key rather than
		// through out.writeObj.
		buf.putLong("doccount", obj.doccount);
		buf.putLong("docsize", obj.docsize);
		buf.putLong("ftsize", obj.ftsize);
		buf.putLong("previewsize", obj.previewsize);

	}
	@Override public Object internalRead(Object o_, byps.BInputJson in) throws BException {
		de.brivetor.ix.client.system.SystemReport obj = (de.brivetor.ix.client.system.SystemReport)(o_ != null ? o_ : in.onObjectCreated(new de.brivetor.ix.client.system.SystemReport()));
		super.internalRead(obj, in);
		byps.BJsonObject js = in.currentObject;
		
		obj.doccount = js.getLong("doccount");
		obj.docsize = js.getLong("docsize");
		obj.ftsize = js.getLong("ftsize");
		obj.previewsize = js.getLong("previewsize");

		return obj;
	}
}
