/*
 * Serializes BRequest_IXServicePortIF_checkinTranslateTerms: ci, the TranslateTerm array tterms
 * and unlockZ (LockZ) are written as three consecutive objects and read back in that order.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_366611184 extends BSerializer {

    public final static BSerializer instance = new BSerializer_366611184();

    public BSerializer_366611184() {
        super(366611184);
    }

    public BSerializer_366611184(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object _obj, BOutput _out, long _version) throws BException {

        BRequest_IXServicePortIF_checkinTranslateTerms _x = (BRequest_IXServicePortIF_checkinTranslateTerms) _obj;
        BOutputBin _ss = (BOutputBin) _out;
        BBufferBin _bb = _ss.bbuf;
    
        _ss.writeObj(_x.ci, false, null);
        // tterms uses the explicit BSerializer_1088095067 instance, while ci and unlockZ pass
        // null. Read must use the same serializer for each field, because that instance decodes
        // the array.
        _ss.writeObj(_x.tterms, false, BSerializer_1088095067.instance);
        _ss.writeObj(_x.unlockZ, false, null);
    }

    @Override
    public Object read(Object _oo, BInput _in, long _version) throws BException {

        BInputBin _ss = (BInputBin) _in;
        BRequest_IXServicePortIF_checkinTranslateTerms _x = (BRequest_IXServicePortIF_checkinTranslateTerms) (_oo != null ? _oo : _ss.onObjectCreated(new BRequest_IXServicePortIF_checkinTranslateTerms()));
        BBufferBin _bb = _ss.bbuf;
    
        _x.ci = (ClientInfo) _ss.readObj(false, null);
        // A stream written with another layout would fail the cast to TranslateTerm[] or LockZ
        // with ClassCastException.
        _x.tterms = (TranslateTerm[]) _ss.readObj(false, BSerializer_1088095067.instance);
        _x.unlockZ = (LockZ) _ss.readObj(false, null);
    
        return _x;
    }
}
