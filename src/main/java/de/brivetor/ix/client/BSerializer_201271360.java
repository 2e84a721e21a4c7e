/*
 * Binary serializer for BResult_1436376940, whose only member, result, is a JobState written and
 * read as a nested object.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;


/**
 * Binary serializer of type 201271360; writes and reads the same members as JSerializer_201271360.
 */
public class BSerializer_201271360 extends BSerializer {

    public final static BSerializer instance = new BSerializer_201271360();

    public BSerializer_201271360() {
        super(201271360);
    }

    public BSerializer_201271360(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        BResult_1436376940 obj = (BResult_1436376940)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        // A null serializer argument is passed here, and read casts the result to JobState. Read
        // must call readObj the same way at the same position to stay in step with this write.
        bout.writeObj(obj.result, false, null);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // An object passed in is filled in place; otherwise a new one goes through
        // onObjectCreated, and its return value is used.
        BResult_1436376940 obj = (BResult_1436376940)(value != null ? value : bin.onObjectCreated(new BResult_1436376940()));
        BBufferBin bbuf = bin.bbuf;
        obj.result = (JobState) bin.readObj(false, null);
        return obj;
    }
}
