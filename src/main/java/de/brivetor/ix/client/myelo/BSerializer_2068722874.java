/*
 * Converts the checkState request to and from the binary buffer. The two strings sinceDateIso and
 * userGuidOrID are put directly into the buffer, and then ci is written as a nested object. read
 * takes them back in the same order, which differs from the argument order of checkState, so the
 * order here is what both sides must keep.
 */
package de.brivetor.ix.client.myelo;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;


import de.brivetor.ix.client.ClientInfo;

/**
 * Binary serializer of type 2068722874; writes and reads the same members as JSerializer_2068722874.
 */
public class BSerializer_2068722874 extends BSerializer {

    public final static BSerializer instance = new BSerializer_2068722874();

    public BSerializer_2068722874() {
        super(2068722874);
    }

    public BSerializer_2068722874(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        BRequest_MyELOService_checkState obj = (BRequest_MyELOService_checkState)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        bbuf.putString(obj.sinceDateIso);
        bbuf.putString(obj.userGuidOrID);
        // ci is written with a null serializer argument, unlike the typed members of MyELOContent.
        bout.writeObj(obj.ci, false, null);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        BRequest_MyELOService_checkState obj = (BRequest_MyELOService_checkState)(value != null ? value : bin.onObjectCreated(new BRequest_MyELOService_checkState()));
        BBufferBin bbuf = bin.bbuf;
        obj.sinceDateIso = bbuf.getString();
        obj.userGuidOrID = bbuf.getString();
        obj.ci = (ClientInfo) bin.readObj(false, null);
        return obj;
    }
}
