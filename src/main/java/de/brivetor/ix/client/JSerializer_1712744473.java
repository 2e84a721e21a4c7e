/*
 * Converts an IndexServerForArchive array to and from a JSON array, element by element, through
 * the generic object reader and writer.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Array;

public class JSerializer_1712744473 extends JSerializer_Array {

	public static final BSerializer instance = new JSerializer_1712744473();


	public JSerializer_1712744473() {
		super(1712744473);
	}

    @Override
    public Object internalRead(BInputJson bin) throws BException {
        BJsonObject j  = bin.currentObject;
        // With no current JSON object the length is 0, so an empty array is returned; a JSON array
        // with three entries gives a three-element array read at indexes 0, 1 and 2.
        int n = j != null ? j.size() : 0;

        IndexServerForArchive[] a = new IndexServerForArchive[n];
        // The array is passed to onObjectCreated before its elements are read, so it is registered
        // while its slots are still null.
        bin.onObjectCreated(a);
        IndexServerForArchive[] o = a;

        for (int i = 0; i < n; i++) {
            o[i] = (IndexServerForArchive) bin.readObj(i, false, null);
        }

        return o;
    }

    @Override
    public void internalWrite(Object vo, BOutputJson bout, BBufferJson bbuf) throws BException {

        IndexServerForArchive[] a = (IndexServerForArchive[]) vo;
        int n = a.length;

        IndexServerForArchive[] o = a;
        bbuf.beginArray();

        for (int i = 0; i < n; i++) {
            // Elements are written with a null name because they sit between beginArray and
            // endArray and are identified by position, matching the index-based readObj above.
            bout.writeObj(null, o[i], false, null);
        }
        bbuf.endArray();
    }


    
}
