/*
 * Serializes an ArrayList of WFDiagram as a JSON array under type id 2063419988. It extends
 * BSerializer directly and overrides read and write, casting the generic input and output to their
 * JSON forms. Elements go through readObj and writeObj with a null serializer.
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

public class JSerializer_2063419988 extends BSerializer {

    public static final BSerializer instance = new JSerializer_2063419988();

    public JSerializer_2063419988() {
        super(2063419988);
    }

    @Override
    public Object read(Object obj, BInput ibase, long fv) throws BException {
        BInputJson bin = (BInputJson)ibase;
        BBufferJson bbuf = bin.bbuf;
        // The list is presized to the number of entries in the current JSON object; 4 entries
        // produce a list of capacity 4 that is filled in index order.
        int n = bin.currentObject.size();
        ArrayList<WFDiagram> arr = new ArrayList<WFDiagram>(n);
        // The list goes to onObjectCreated while still empty, before any element is read.
        bin.onObjectCreated(arr);
        for (int i = 0; i < n; i++) {
            WFDiagram val = (WFDiagram)(Object)bin.readObj(i, false, null);
            arr.add(val);
        }
        return arr;
    }

    @Override
    public void write(Object obj, BOutput obase, long fv) throws BException {
        BOutputJson bout = (BOutputJson)obase;
        BBufferJson bbuf = bout.bbuf;
        ArrayList<WFDiagram> objTyped = (ArrayList<WFDiagram>)obj;
        int n = objTyped.size();
        // beginArray and endArray bracket the loop, and each element is written with a null name
        // as a bare array entry.
        bbuf.beginArray();
        for (WFDiagram val : objTyped) {
            bout.writeObj(null, val, false, null);
        }
        bbuf.endArray();
    }
}
