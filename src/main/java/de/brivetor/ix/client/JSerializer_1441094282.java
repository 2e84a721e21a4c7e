/*
 * Serializes SordZ as what JSerializer_175726414 writes plus the long bset, which is read back
 * under the same key.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_1441094282 extends JSerializer_175726414 {

    public static final BSerializer instance = new  JSerializer_1441094282();

    public JSerializer_1441094282() {
        super(1441094282);
    }

    public JSerializer_1441094282(int serializerId) {
        super(serializerId);
        
    }


	@SuppressWarnings("all")
	public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf)
			throws BException {
		
		SordZ obj = (SordZ)value;
		super.internalWrite(value, bout, bbuf);
		 		 	
		 		// bset is a long on both sides; putLong here pairs with getLong in internalRead.
		 		bbuf.putLong("bset", obj.bset);
		
		
		  	}

	@SuppressWarnings("all")
	public Object internalRead(Object existing, BInputJson bin)
			throws BException {
		// existing is reused when given; otherwise a new SordZ is registered with bin and handed
		// to the parent to read.
		SordZ obj = (SordZ)((existing != null) ? (SordZ)existing : (SordZ)bin.onObjectCreated(new SordZ()));
    	super.internalRead( obj, bin );
    	
		
		BJsonObject js = bin.currentObject;
		
		 obj.bset = js.getLong("bset");
		 
    	return obj;
	}
}
