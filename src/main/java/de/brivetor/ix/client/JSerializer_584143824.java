/*
 * Converts a BResult_1826370901 wrapper to and from JSON. Its single result field, a KeyValue[],
 * is written and read under the key "result" through JSerializer_1826370901.
 */
package de.brivetor.ix.client;

/**
 * Writes/reads a result of class BResult_1826370901.  
 */
public class JSerializer_584143824 extends byps.JSerializer_Object {
	
	public static final byps.BSerializer instance = new JSerializer_584143824();
	
	public JSerializer_584143824() {
		super(584143824);
	}
	
	public JSerializer_584143824(int serializerId) {
		super(serializerId);
	}

	public void internalWrite(Object o, byps.BOutputJson bout, byps.BBufferJson bbuf) throws byps.BException {
		BResult_1826370901 obj = (BResult_1826370901) o;
		bout.writeObj("result", obj.result, false, JSerializer_1826370901.instance);
	}
	
	public Object internalRead(Object o, byps.BInputJson bin) throws byps.BException {
		BResult_1826370901 obj = (BResult_1826370901) (o != null ? o : bin.onObjectCreated(new BResult_1826370901()));
		byps.BJsonObject js = bin.currentObject;
		// Passing the same array serializer as internalWrite keeps both directions in step, and
		// the cast turns the returned object into KeyValue[].
		obj.result = (KeyValue[]) (KeyValue[]) bin.readObj("result", false, JSerializer_1826370901.instance);
		return obj;
	}
}
