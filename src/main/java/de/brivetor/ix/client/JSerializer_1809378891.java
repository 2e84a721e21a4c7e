/*
 * Serializes CounterInfo as the superclass's part followed by a name string and an int value. It
 * reads them back in the same order into a reused or newly registered instance.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_1809378891 extends JSerializer_175726414 {

	public static final BSerializer instance = new JSerializer_1809378891();

	public JSerializer_1809378891() {
		super(1809378891);

	}
	
	public JSerializer_1809378891(int classId) {
		super(classId);
	}
	
	@Override
	public void internalWrite(Object obj, BOutputJson bout, BBufferJson bbuf) throws BException {
		de.brivetor.ix.client.CounterInfo o = (de.brivetor.ix.client.CounterInfo)obj;

		// Superclass output comes before name and value; internalRead follows the same order.
		super.internalWrite(obj, bout, bbuf);

		bbuf.putString("name", o.name);
		bbuf.putInt("value", o.value);
		
	}
	@Override
	public Object internalRead(Object obj, BInputJson bin) throws BException {
		// With obj null, a new CounterInfo is created and registered first, so the superclass read
		// and the two fields below all land on that one object.
		de.brivetor.ix.client.CounterInfo o = (de.brivetor.ix.client.CounterInfo)

		(obj!=null ? ((de.brivetor.ix.client.CounterInfo)obj) : 

			((de.brivetor.ix.client.CounterInfo)bin.onObjectCreated(new de.brivetor.ix.client.CounterInfo()))

	);

		super.internalRead(o, bin);

		BJsonObject js = bin.currentObject;

		o.name =  ((String) js.getString("name"));
		o.value =  ((int) js.getInt("value"));
		return o;
	}
}
