/*
 * Converts SordHistKey arrays to and from JSON arrays. Writing emits each element in index order.
 * Reading sizes a new array from the current JSON object's entry count, registers it with the
 * decoder, then fills each slot by index.
 */
package de.brivetor.ix.client;

public class JSerializer_645430982 extends byps.JSerializer_Array {
    public final static byps.BSerializer instance = new JSerializer_645430982();

    public JSerializer_645430982() {
        super(645430982);
    }

    public void internalWrite(Object _obj, byps.BOutputJson _encoder, byps.BBufferJson _buffer) throws byps.BException {
        SordHistKey[] arr = (SordHistKey[])_obj;
        int len = arr.length;
        SordHistKey[] src = arr;

        _buffer.beginArray();
        for (int i = 0; i < len; i++) {
            _encoder.writeObj(null, src[i], false, null);
        }
        _buffer.endArray();

    }

    public Object internalRead(byps.BInputJson _decoder) throws byps.BException {
        byps.BJsonObject jobj = _decoder.currentObject;

        int len = 0;
        // With no current JSON object, len stays 0 and an empty array is returned.
        if (jobj != null) {
            len = jobj.size();
        }

        SordHistKey[] arr = new SordHistKey[len];
        _decoder.onObjectCreated(arr);
        SordHistKey[] dst = arr;

        for (int i = 0; i < len; i++) {
            // Element i is read by its position, so the output keeps the source order.
            dst[i] = (SordHistKey)_decoder.readObj(i, false, null);
        }

        return arr;
    }
}
