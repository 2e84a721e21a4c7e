/*
 * Reads and writes QueryJobProtocolEvent arrays as JSON arrays. Each element is passed through
 * bin.readObj or bout.writeObj with no explicit serializer.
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
public class JSerializer_1465721064 extends JSerializer_Array
{
	
	public final static BSerializer instance = new JSerializer_1465721064();

	public JSerializer_1465721064() {
		super(1465721064);
	}
	
	@Override
	public Object internalRead(BInputJson bin) throws BException {
        BJsonObject jobj = bin.currentObject;
		int len = 0;
		// When bin.currentObject is null, the result is an empty array. Otherwise there is one
		// slot per JSON entry; for example, three entries give length 3.
		len = jobj != null ? jobj.size() : 0;
		QueryJobProtocolEvent[] obj = new QueryJobProtocolEvent[len];
		// The array is registered with bin before the loop fills its elements.
		bin.onObjectCreated(obj);
		QueryJobProtocolEvent[] val = obj;
		for (int ii=0; ii<len; ii++) {
			// Each element is read by its index and cast to QueryJobProtocolEvent.
			val[ii] = (QueryJobProtocolEvent)bin.readObj(ii, false, null);
		}
        return obj;
	}

	@Override
	public void internalWrite(Object objectVal, BOutputJson bout, BBufferJson bbuf) throws BException {
		QueryJobProtocolEvent[] obj = (QueryJobProtocolEvent[])objectVal;
        int len = obj.length;
        QueryJobProtocolEvent[] arr = obj;
		QueryJobProtocolEvent val;
		// Elements are written in index order between beginArray and endArray, with no name, which
		// matches the index-based read.
		bbuf.beginArray();
		for (int ii=0; ii<len; ii++) {
		   val = arr[ii];
		   bout.writeObj(null, val, false, null);
		}
		bbuf.endArray();
    }
	
}
