/*
 * Reads and writes WFNode arrays as JSON arrays. Each element is passed to bin.readObj or
 * bout.writeObj without naming a serializer.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Array;

/**
 * Serializer implementation.
 */
public class JSerializer_1457843286 extends JSerializer_Array
{
	
	public final static BSerializer instance = new JSerializer_1457843286();

	public JSerializer_1457843286() {
		super(1457843286);
	}
	
	@Override
	public Object internalRead(BInputJson bin) throws BException {
        BJsonObject jobj = bin.currentObject;
		int len = 0;
		// A null current object gives a zero-length array. Otherwise the array length equals the
		// number of JSON entries.
		len = jobj != null ? jobj.size() : 0;
		de.brivetor.ix.client.WFNode[] obj = new de.brivetor.ix.client.WFNode[len];
		// The array is registered with bin before any of its elements are read.
		bin.onObjectCreated(obj);
		de.brivetor.ix.client.WFNode[] val = obj;
		for (int ii=0; ii<len; ii++) {
			// Elements are read by index ii, so an element's position in the JSON array decides
			// its position in the result.
			val[ii] = (de.brivetor.ix.client.WFNode)bin.readObj(ii, false, null);
		}
        return obj;
	}

	@Override
	public void internalWrite(Object objectVal, BOutputJson bout, BBufferJson bbuf) throws BException {
		WFNode[] obj = (WFNode[])objectVal;
        int len = obj.length;
        WFNode[] arr = obj;
		WFNode val;
		// Elements are written between beginArray and endArray in index order. The name is null
		// because array entries have no key.
		bbuf.beginArray();
		for (int ii=0; ii<len; ii++) {
		   val = arr[ii];
		   bout.writeObj(null, val, false, null);
		}
		bbuf.endArray();
    }
	
}
