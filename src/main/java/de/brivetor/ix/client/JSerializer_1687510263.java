/*
 * Extends the base serializer with a single long property, bset, on a DocMaskLineTemplateZ. Both
 * directions call the base first, so the base handles the inherited properties and this class only
 * adds bset to the same JSON object.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_1687510263 extends JSerializer_175726414 {
	public final static BSerializer instance = new JSerializer_1687510263();
	
	public JSerializer_1687510263(int id) {
		super(id);
	}
	public JSerializer_1687510263() {
		super(1687510263);
	}
	public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
		DocMaskLineTemplateZ obj = (DocMaskLineTemplateZ) (Object) value;
		super.internalWrite(value, bout, bbuf);
		bbuf.putLong("bset", obj.bset);
	}
	public Object internalRead(Object value, BInputJson bin) throws BException {
		DocMaskLineTemplateZ obj = (DocMaskLineTemplateZ) (value != null ? value : bin.onObjectCreated(new DocMaskLineTemplateZ()));
		// Passing the created object lets the base fill this instance rather than build its own.
		super.internalRead(obj, bin);
		BJsonObject js = bin.currentObject;
		obj.bset = js.getLong("bset");
		return obj;
	}
}
