/*
 * Serializes a java.util.List of LicenseCounter as a JSON array, one element at a time, by
 * overriding read and write of BSerializer directly. write opens an array in the buffer, hands
 * each element to bout.writeObj without a name, and closes the array. read sizes an ArrayList from
 * the current JSON node and reads each index back in order.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInput;
import byps.BInputJson;
import byps.BOutput;
import byps.BOutputJson;
import byps.BSerializer;

import de.brivetor.ix.client.system.LicenseCounter;

import java.util.ArrayList;
import java.util.List;

public class JSerializer_2005491011 extends BSerializer {
    
	public static final BSerializer instance = new JSerializer_2005491011();
	
    public JSerializer_2005491011() {
        super(2005491011);
    }

    @Override
	public Object read(Object value, BInput input, long version) throws BException {
		BInputJson bin = (BInputJson)input;
		BBufferJson bbuf = bin.bbuf;
        // The element count comes from the current JSON node. For example, a JSON array of three
        // entries yields an ArrayList with three elements at indexes 0 to 2.
        int n = (int) bin.currentObject.size();
		List<LicenseCounter> arr = new ArrayList<LicenseCounter>(n);
        // The list is handed to onObjectCreated while still empty, before any element is read.
        bin.onObjectCreated(arr);
        for (int i = 0; i < n; i++) {        	
            LicenseCounter obj = (LicenseCounter)bin.readObj(i, false, null);
			arr.add(obj);
        }
        return arr;
	}

    
	@Override
	public void write(Object value, BOutput output, long version) throws BException {
		BOutputJson bout = (BOutputJson)output;
		BBufferJson bbuf = bout.bbuf;
		@SuppressWarnings("unchecked")
		List<LicenseCounter> arr = (List<LicenseCounter>)value;
		int n = arr.size();
		bbuf.beginArray();
		for (LicenseCounter obj : arr) {
			bout.writeObj(null, obj, false, null);
		}
		bbuf.endArray();
	}

}
