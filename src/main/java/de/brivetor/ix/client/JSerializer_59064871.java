/*
 * Converts a BResult_2062827124 wrapper to and from JSON, carrying its one PublicDownload field as
 * a nested object under the key "result".
 */
package de.brivetor.ix.client;

/**
 * Writes/reads a result of class BResult_2062827124.  
 */
public class JSerializer_59064871 extends byps.JSerializer_Object {
	
	public static final byps.BSerializer instance = new JSerializer_59064871();
	
	public JSerializer_59064871() {
		super(59064871);
	}
	
	public JSerializer_59064871(int serializerId) {
		super(serializerId);
	}

	public void internalWrite(Object o, byps.BOutputJson bout, byps.BBufferJson bbuf) throws byps.BException {
		BResult_2062827124 obj = (BResult_2062827124) o;
		bout.writeObj("result", obj.result, false, null);
	}
	
	public Object internalRead(Object o, byps.BInputJson bin) throws byps.BException {
		BResult_2062827124 obj = (BResult_2062827124) (o != null ? o : bin.onObjectCreated(new BResult_2062827124()));
		byps.BJsonObject js = bin.currentObject;
		// The key must match the one written in internalWrite, and the value is cast to
		// PublicDownload after the generic read.
		obj.result = (PublicDownload) bin.readObj("result", false, null);
		return obj;
	}
}
