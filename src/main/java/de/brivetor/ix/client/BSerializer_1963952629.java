/*
 * Serializes MapDomain arrays as a length followed by each element written as an object through
 * bout.writeObj. read allocates an array of that length and fills it element by element in the
 * same order.
 */
package de.brivetor.ix.client;

public class BSerializer_1963952629 extends byps.BSerializer {
    public static final byps.BSerializer instance = new BSerializer_1963952629();
    public BSerializer_1963952629() {
        super(1963952629);
    }

    @Override
    public void write(Object _obj, byps.BOutput _out, long _clientVersion) throws byps.BException {
        byps.BOutputBin bout = (byps.BOutputBin) _out;
        byps.BBufferBin _bbuf =  bout.bbuf;

        MapDomain[] o = (MapDomain[])_obj;
        int len = o.length;
        // The length comes first so that read can size the array. An empty array writes only the
        // length, zero, and read then returns an empty array.
        _bbuf.putLength(len);
        for (int i=0; i<len; i++) {
            bout.writeObj(o[i], false, null);
        }

    }

    @Override
    public Object read(Object _obj0,  byps.BInput _in, long _clientVersion) throws byps.BException {
        byps.BInputBin bin = (byps.BInputBin) _in;
        byps.BBufferBin _bbuf =  bin.bbuf;

        int len = _bbuf.getLength();
        // The array is passed to bin.onObjectCreated before any element is read, and the call's
        // return value is not used.
        MapDomain[] o     = new MapDomain[len]; bin.onObjectCreated(o);
        for (int i=0; i<len; i++) {
            o[i] = (MapDomain)bin.readObj(false, null);
        }

        return o;
    }

}
