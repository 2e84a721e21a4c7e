/*
 * Reads and writes ContextTerm arrays as a length followed by each element, written as a nested
 * object with the throwIfNull flag off.
 */
package de.brivetor.ix.client;

import byps.BSerializer;

public class BSerializer_1005790586 extends byps.BSerializer {

    public final static BSerializer instance = new BSerializer_1005790586();

    public BSerializer_1005790586() {
        super(1005790586);
    }

	@Override
    public Object read(Object value, byps.BInput input, long version) throws byps.BException {
        byps.BInputBin bin = (byps.BInputBin) input;
        byps.BBufferBin bbuf = bin.bbuf;
        // With three elements on the wire, n is 3, a ContextTerm[3] is created and registered, and
        // readObj is called three times to fill it in order.
        int n = bbuf.getLength();
        ContextTerm[] arr = new ContextTerm[n];
        bin.onObjectCreated(arr);
        ContextTerm[] array = arr;
        for (int i=0; i < n; i++) {
            array[i] = (ContextTerm)bin.readObj(/*throwIfNull*/false, null);
        }

        return arr;
    }

    @Override
	public void write(Object value, byps.BOutput out, long version) throws byps.BException {
        byps.BOutputBin bout = (byps.BOutputBin) out;
        byps.BBufferBin bbuf = bout.bbuf;
        // The value must be non-null because arr.length is read directly; elements are handed to
        // writeObj as they are.
        ContextTerm[] arr = (ContextTerm[]) value;
        int n = arr.length;
        bbuf.putLength(n);
        for (ContextTerm item : arr) {
            bout.writeObj(item, /*throwIfNull*/false, null);
        }
    }
}
