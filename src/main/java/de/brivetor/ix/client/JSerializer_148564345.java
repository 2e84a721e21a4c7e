/*
 * Handles GetWebDAVPathResult JSON. The base JSerializer_175726414 processes the inherited fields,
 * and this class adds one string, path, written with putString and read with getString.
 */
package de.brivetor.ix.client;

public class JSerializer_148564345 extends JSerializer_175726414 {

	/** A single instance of this class. It can be used by multiple threads simultaneously. */
	public static final byps.BSerializer instance = new JSerializer_148564345();

	public JSerializer_148564345() {
		super(148564345);
	}

	public JSerializer_148564345(int typeId) {
		super(typeId);
	}

	@Override
	public void internalWrite(Object value, byps.BOutputJson bout, byps.BBufferJson bbuf) throws byps.BException {
		GetWebDAVPathResult obj = (GetWebDAVPathResult) value;
		super.internalWrite(value, bout, bbuf);
		bbuf.putString("path", obj.path);
	}

	@Override
	public Object internalRead(Object value, byps.BInputJson bin) throws byps.BException {
		GetWebDAVPathResult obj = (GetWebDAVPathResult) (value != null ? value : bin.onObjectCreated(new GetWebDAVPathResult()));
		// Reading mirrors writing: the base fields come first, then path.
		super.internalRead(obj, bin);
		byps.BJsonObject js = bin.currentObject;
		obj.path = js.getString("path");
		return obj;
	}
}
