/*
 * Reads and writes a List of ResolveRightsResult as a JSON array. write emits each element in list
 * order with writeObj and no name, between beginArray and endArray. read sizes an ArrayList from
 * the size of the current JSON value and fills it by index, so the element order survives a round
 * trip.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInput;
import byps.BInputJson;
import byps.BOutput;
import byps.BOutputJson;
import byps.BSerializer;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("all")
public class JSerializer_907729609 extends BSerializer {
    
    public final static BSerializer instance = new JSerializer_907729609();
    
    public JSerializer_907729609() {
        super(907729609);
    }
    
    public Object read(Object target0, BInput bin0, long version) throws BException {
        BInputJson bin = (BInputJson)bin0;
        BBufferJson bbuf = bin.bbuf;
        // An empty JSON array gives n of 0 and an empty list. The list is registered with
        // onObjectCreated before any element is read.
        int n = bin.currentObject.size();
        ArrayList<ResolveRightsResult> arr2 = new ArrayList<ResolveRightsResult>(n);
        bin.onObjectCreated(arr2);
        for (int i0 = 0; i0 < n; i0++) {
            ResolveRightsResult obj = (ResolveRightsResult)bin.readObj(i0, false, null);
            arr2.add(obj);
        }
        return arr2;
    }
    
    public void write(Object target0, BOutput bout0, long version) throws BException {
        BOutputJson bout = (BOutputJson)bout0;
        BBufferJson bbuf = bout.bbuf;
        List<ResolveRightsResult> arr = (List<ResolveRightsResult>)target0;
        arr.size();
        bbuf.beginArray();
        for(ResolveRightsResult obj: arr) {
            bout.writeObj(null, obj, false, null);
        }
        bbuf.endArray();
    }
    
}
