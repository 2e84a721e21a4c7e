/*
 * Encodes ProcessMoveDocumentsToStoragePath by first delegating inherited fields to the base
 * serializer and then adding one string, pathId. Read mirrors this, consuming the base part first
 * and then pathId.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_3376635 extends BSerializer_175726414 {

    public final static BSerializer instance = new BSerializer_3376635();

    public BSerializer_3376635() {
        super(3376635);
    }

    public BSerializer_3376635(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object _obj, BOutput _out, long _version) throws BException {

        ProcessMoveDocumentsToStoragePath _x = (ProcessMoveDocumentsToStoragePath) _obj;
        super.write(_x, _out, _version);
        BOutputBin _ss = (BOutputBin) _out;
        BBufferBin _bb = _ss.bbuf;
    
        _bb.putString(_x.pathId);
    }

    @Override
    public Object read(Object _oo, BInput _in, long _version) throws BException {

        BInputBin _ss = (BInputBin) _in;
        ProcessMoveDocumentsToStoragePath _x = (ProcessMoveDocumentsToStoragePath) (_oo != null ? _oo : _ss.onObjectCreated(new ProcessMoveDocumentsToStoragePath()));
        // super.read must run before getString, because the base serializer's bytes precede pathId
        // in the stream; swapping the two would read base data as the path id.
        super.read(_x, _ss, _version);
        BBufferBin _bb = _ss.bbuf;
    
        _x.pathId = _bb.getString();
    
        return _x;
    }
}
