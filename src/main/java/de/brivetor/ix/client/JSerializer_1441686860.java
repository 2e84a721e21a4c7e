/*
 * Serializes InvalidateCacheInfo by running JSerializer_175726414 first and then adding the int
 * keys flags and id and the nested parameters list.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

import java.util.List;

public class JSerializer_1441686860 extends JSerializer_175726414 {

    public static final BSerializer instance = new  JSerializer_1441686860();

    public JSerializer_1441686860() {
        super(1441686860);
    }

    public JSerializer_1441686860(int serializerId) {
        super(serializerId);
        
    }


	@SuppressWarnings("all")
	public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf)
			throws BException {
		
		InvalidateCacheInfo obj = (InvalidateCacheInfo)value;
		super.internalWrite(value, bout, bbuf);
		 		 	
		 		bbuf.putInt("flags", obj.flags);
		  		bbuf.putInt("id", obj.id);
		  		// The list is written and read with JSerializer_189813709.instance passed
		  		// explicitly, so both directions must name the same serializer for the parameters
		  		// key.
		  		bout.writeObj("parameters", obj.parameters, false, 	de.brivetor.ix.client.JSerializer_189813709.instance);
		
		
		  	}

	@SuppressWarnings("all")
	public Object internalRead(Object existing, BInputJson bin)
			throws BException {
		// Reuses existing when given; otherwise a new InvalidateCacheInfo is registered with bin
		// before the parent reads into it.
		InvalidateCacheInfo obj = (InvalidateCacheInfo)((existing != null) ? (InvalidateCacheInfo)existing : (InvalidateCacheInfo)bin.onObjectCreated(new InvalidateCacheInfo()));
    	super.internalRead( obj, bin );
    	
		
		BJsonObject js = bin.currentObject;
		
		 obj.flags = js.getInt("flags");
		 obj.id = js.getInt("id");
		  // The cast to List<InvalidateCacheInfoParam> is unchecked, so the element type is not
		  // verified at this point.
		  obj.parameters = (List<InvalidateCacheInfoParam>)bin.readObj("parameters", false, 	de.brivetor.ix.client.JSerializer_189813709.instance);
		 
    	return obj;
	}
}
