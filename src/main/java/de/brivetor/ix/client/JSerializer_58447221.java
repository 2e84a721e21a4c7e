/*
 * Converts a BResult_42339713 wrapper to and from JSON, carrying its one MapDomain field as a
 * nested object under the key "result".
 */
package de.brivetor.ix.client;

/**
 * Writes/reads a result of class BResult_42339713.  
 */
public class JSerializer_58447221 extends byps.JSerializer_Object {
	
	public static final byps.BSerializer instance = new JSerializer_58447221();
	
	public JSerializer_58447221() {
		super(58447221);
	}
	
	public JSerializer_58447221(int serializerId) {
		super(serializerId);
	}

	public void internalWrite(Object o, byps.BOutputJson bout, byps.BBufferJson bbuf) throws byps.BException {
		BResult_42339713 obj = (BResult_42339713) o;
		bout.writeObj("result", obj.result, false, null);
	}
	
	public Object internalRead(Object o, byps.BInputJson bin) throws byps.BException {
		// A given object is reused; otherwise a new wrapper is registered with the input before
		// result is read into it.
		BResult_42339713 obj = (BResult_42339713) (o != null ? o : bin.onObjectCreated(new BResult_42339713()));
		byps.BJsonObject js = bin.currentObject;
		obj.result = (MapDomain) bin.readObj("result", false, null);
		return obj;
	}
}
