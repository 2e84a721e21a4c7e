package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Array;

//
// JSerialize converts objects to byte arrays and reads objects from byte arrays.
//
public class JSerializer_1737266313 extends  JSerializer_Array {
    
	// Element JSerializer_1737266313 as instance field type BSerializer
	public static final BSerializer instance = new JSerializer_1737266313();

	@Override
	public Object internalRead(BInputJson bin) throws BException  {
	    BJsonObject json = (BJsonObject)bin.currentObject;
	    int count = 0;
		// A null current object gives an empty array instead of an exception, and the array length
		// always equals the number of JSON elements.
		count = (json != null ? json.size() : 0);

	    ConfigFile[] arr = new ConfigFile[count];
	    // The array is handed to bin before any element is read, so it is registered ahead of its
	    // elements.
	    bin.onObjectCreated(arr);
	    ConfigFile[] items = arr;
	    
	    for (int i=0; i<count; i++) {
		    // Read value for element with index i
		    items[i] = (ConfigFile) bin.readObj(i, false, null);
	    }
	    
	    return arr;
	}
	
	@Override
	public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
	    ConfigFile[] arr = (ConfigFile[]) (ConfigFile[]) value;
	    int count = arr.length;
	    ConfigFile[] items = arr;
	    
	    // Elements are written without names, so on reading only their position links each value
	    // to its index.
	    bbuf.beginArray();	    
	    for (int i=0; i<count; i++) {
		    // Write value of element
		    bout.writeObj(null, items[i], false, null);
	    }
	    bbuf.endArray();
	}
	
	public JSerializer_1737266313() {
		// The class id is the same number as in the class name.
		super(1737266313);
	}
}
