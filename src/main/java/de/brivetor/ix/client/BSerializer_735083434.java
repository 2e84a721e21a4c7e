/*
 * Serializes FindByNotes after the fields handled by BSerializer_175726414: write calls the parent
 * first, then appends the string term and the int type, and read mirrors this on one shared
 * instance.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInputBin;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_735083434 extends BSerializer_175726414 {

    public static final BSerializer instance = new BSerializer_735083434();

    public BSerializer_735083434() {
        super(735083434);
    }

    public BSerializer_735083434(int type_id) {
        super(type_id);
    }

    @Override
    public void write(Object value, byps.BOutput _out, long version) throws BException {
        FindByNotes obj = (FindByNotes)value;
        super.write(value, _out, version);
        BOutputBin bout = (BOutputBin)_out;
        BBufferBin bbuf = bout.bbuf;
        bbuf.putString(obj.term);
        bbuf.putInt(obj.type);
    }

    @Override
    public Object read(Object value, byps.BInput _in, long version) throws BException {
        BInputBin bin = (BInputBin)_in;
        FindByNotes obj = (FindByNotes)(value!=null ? value : bin.onObjectCreated(new FindByNotes()));
        // obj is already created here, so super.read receives a non-null value and the fields read
        // afterwards land in the same instance.
        super.read(obj, _in, version);
        BBufferBin bbuf = bin.bbuf;
        obj.term = bbuf.getString();
        obj.type = bbuf.getInt();
        return obj;
    }

}
