/*
 * Serializes FindByFulltextCtrlResultItem arrays as a length followed by each element written as
 * an object. read allocates an array of the stored length and fills it in the same order.
 */
package de.brivetor.ix.client;

public class BSerializer_1980589728 extends byps.BSerializer {
    public static final byps.BSerializer instance = new BSerializer_1980589728();
    public BSerializer_1980589728() {
        super(1980589728);
    }

    @Override
    public void write(Object _obj, byps.BOutput _out, long _clientVersion) throws byps.BException {
        byps.BOutputBin bout = (byps.BOutputBin) _out;
        byps.BBufferBin _bbuf =  bout.bbuf;

        FindByFulltextCtrlResultItem[] o = (FindByFulltextCtrlResultItem[])_obj;
        int len = o.length;
        // The length is written first so that read can size the array before reading elements. An
        // empty array writes just zero.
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
        // The array is registered through bin.onObjectCreated before its elements are read, and
        // that call's return value is ignored.
        FindByFulltextCtrlResultItem[] o     = new FindByFulltextCtrlResultItem[len]; bin.onObjectCreated(o);
        for (int i=0; i<len; i++) {
            o[i] = (FindByFulltextCtrlResultItem)bin.readObj(false, null);
        }

        return o;
    }

}
