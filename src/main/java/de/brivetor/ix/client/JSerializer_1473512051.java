/*
 * Handles LinkSordZ JSON. JSerializer_175726414 first writes or reads the inherited fields, and
 * then this class adds only the long bset.
 */
package de.brivetor.ix.client;

public class JSerializer_1473512051 extends JSerializer_175726414 {

	/** A single instance of this class. It can be used by multiple threads simultaneously. */
	public static final byps.BSerializer instance = new JSerializer_1473512051();

	public JSerializer_1473512051() {
		super(1473512051);
	}

	public JSerializer_1473512051(int typeId) {
		super(typeId);
	}

	@Override
	public void internalWrite(Object value, byps.BOutputJson bout, byps.BBufferJson bbuf) throws byps.BException {
		LinkSordZ obj = (LinkSordZ) value;
		super.internalWrite(value, bout, bbuf);
		// bset is written with putLong and read with getLong under the same key.
		bbuf.putLong("bset", obj.bset);
	}

	@Override
	public Object internalRead(Object value, byps.BInputJson bin) throws byps.BException {
		LinkSordZ obj = (LinkSordZ) (value != null ? value : bin.onObjectCreated(new LinkSordZ()));
		super.internalRead(obj, bin);
		byps.BJsonObject js = bin.currentObject;
		obj.bset = js.getLong("bset");
		return obj;
	}
}
