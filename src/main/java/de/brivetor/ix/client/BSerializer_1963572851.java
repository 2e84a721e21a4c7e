/*
 * Handles IXServerEventsC, which carries no data at all. write only casts the object, and read
 * only obtains an instance, either the one passed in or a new one passed through
 * bin.onObjectCreated.
 */
package de.brivetor.ix.client;

public class BSerializer_1963572851 extends byps.BSerializer {
    public static final byps.BSerializer instance = new BSerializer_1963572851();
    public BSerializer_1963572851() {
        super(1963572851);
    }

    public BSerializer_1963572851(int classId) {
        super(classId);
    }

    @Override
    public void write(Object _obj, byps.BOutput _out, long _clientVersion) throws byps.BException {
        // The cast still throws ClassCastException for any other type, even though nothing is
        // written.
        IXServerEventsC o = (IXServerEventsC)_obj;
        byps.BOutputBin bout = (byps.BOutputBin) _out;
        byps.BBufferBin _bbuf =  bout.bbuf;

    }

    @Override
    public Object read(Object _obj0,  byps.BInput _in, long _clientVersion) throws byps.BException {
        byps.BInputBin bin = (byps.BInputBin) _in;

        IXServerEventsC o = _obj0 != null ? (IXServerEventsC)_obj0 : (IXServerEventsC)bin.onObjectCreated(new IXServerEventsC());
        byps.BBufferBin _bbuf =  bin.bbuf;

        return o;
    }

}
