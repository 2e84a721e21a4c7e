/*
 * Turns DocMaskLine arrays into JSON arrays and back. Each element is written as a nested object
 * with no key, and elements are read back by position.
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
 * Serializer for class de.brivetor.ix.client.DocMaskLine[].
 */
public class JSerializer_745804061 extends JSerializer_Array
{
    public static final BSerializer instance = (BSerializer) new JSerializer_745804061();

    public JSerializer_745804061() {
        super(745804061);
    }

    @Override
    public Object internalRead(BInputJson in) throws BException {
    	final BJsonObject sm = in.currentObject;
        int arraySize=0;
        // A null current object gives arraySize 0, so an empty array is returned.
        arraySize = sm!=null ? sm.size() : 0;
        DocMaskLine[] arr = new DocMaskLine[arraySize];
        // The array is registered with the input before any element is read.
        in.onObjectCreated(arr);
        for (int i=0; i<arraySize; i++) {
            // Element i is read by its index and cast to DocMaskLine.
            arr[i] = (DocMaskLine)in.readObj(i, false, (BSerializer)null);
        }
        return arr;
    }

    @Override
    public void internalWrite(Object obj, BOutputJson oo, BBufferJson dd) throws BException {
        DocMaskLine[] arr = (DocMaskLine[])obj;
        int arraySize = arr.length;
        // beginArray and endArray enclose the elements. A zero-length array produces an array with
        // no elements.
        dd.beginArray();
        for (int i=0; i<arraySize; i++) {
            // Array elements have no key, so null is passed as the name.
            oo.writeObj(null, arr[i], false, null);
        }
        dd.endArray();
    }
}
