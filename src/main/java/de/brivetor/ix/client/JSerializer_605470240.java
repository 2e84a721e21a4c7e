/*
 * Converts an EloDmOptC to and from JSON on top of JSerializer_1218961099, adding no fields of its
 * own beyond one fixed entry.
 */
package de.brivetor.ix.client;

/**
 * Serializes an instance of class EloDmOptC.  
 */
public class JSerializer_605470240 extends JSerializer_1218961099 {
	
	public static final byps.BSerializer instance = new JSerializer_605470240();
	
	public JSerializer_605470240() {
		super(605470240);
	}

	public JSerializer_605470240(int serializerId) {
		super(serializerId);
	}
	
	public void internalWrite(Object o, byps.BOutputJson bout, byps.BBufferJson bbuf) throws byps.BException {
		EloDmOptC obj = (EloDmOptC) o;
		super.internalWrite(o, bout, bbuf);
		// Writes the literal "_ALL" under INSTANCE_ALL whatever obj holds, and internalRead does
		// not read this key back.
		bbuf.putString("INSTANCE_ALL", "_ALL");
	}
	
	public Object internalRead(Object o, byps.BInputJson bin) throws byps.BException {
		EloDmOptC obj = (EloDmOptC) (o != null ? o : bin.onObjectCreated(new EloDmOptC())); 
		super.internalRead(obj, bin);
		byps.BJsonObject js = bin.currentObject;
		return obj;
	}
}
