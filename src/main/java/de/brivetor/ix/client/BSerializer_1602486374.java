/*
 * Handles CheckinUsersC, which has no members on the wire. write emits nothing, and read only
 * supplies an object, either the one passed in or a new registered one. Adding a member here would
 * require matching put/get calls in both methods.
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
 * Binary serializer of type 1602486374; writes and reads the same members as JSerializer_1602486374.
 */
public class BSerializer_1602486374 extends BSerializer {

    public final static BSerializer instance = new BSerializer_1602486374();

    public BSerializer_1602486374() {
        super(1602486374);
    }

    public BSerializer_1602486374(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        CheckinUsersC obj = (CheckinUsersC)value;
        BOutputBin bout = (BOutputBin)output;
        // Nothing follows the cast, so a CheckinUsersC occupies no member bytes in the stream.
        BBufferBin bbuf = bout.bbuf;

    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // Since no bytes are consumed, the returned object is either the passed value unchanged or
        // a fresh CheckinUsersC with its default state.
        CheckinUsersC obj = (CheckinUsersC)(value != null ? value : bin.onObjectCreated(new CheckinUsersC()));
        BBufferBin bbuf = bin.bbuf;

        return obj;
    }
}
