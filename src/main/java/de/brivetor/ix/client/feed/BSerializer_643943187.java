/*
 * Writes and reads a createAction request: the parentGuid string, the type enum as an int ordinal,
 * and then the ClientInfo object. read repeats this order exactly.
 */
package de.brivetor.ix.client.feed;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;
import byps.BEnumHelper;


import de.brivetor.ix.client.ClientInfo;

/**
 * Binary serializer of type 643943187; writes and reads the same members as JSerializer_643943187.
 */
public class BSerializer_643943187 extends BSerializer {

    public final static BSerializer instance = new BSerializer_643943187();

    public BSerializer_643943187() {
        super(643943187);
    }

    public BSerializer_643943187(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        BRequest_FeedService_createAction obj = (BRequest_FeedService_createAction)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        bbuf.putString(obj.parentGuid);
        // A null type is written as 0, so on the wire it cannot be told apart from the EActionType
        // constant with ordinal 0. Both sides depend on the order of EActionType constants, and
        // reordering or inserting constants changes which constant a stored number maps to.
        bbuf.putInt(obj.type == null ? 0 : obj.type.ordinal());
        bout.writeObj(obj.ci, false, null);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        BRequest_FeedService_createAction obj = (BRequest_FeedService_createAction)(value != null ? value : bin.onObjectCreated(new BRequest_FeedService_createAction()));
        BBufferBin bbuf = bin.bbuf;
        obj.parentGuid = bbuf.getString();
        // The int is mapped back through BEnumHelper.fromOrdinal over EActionType.values(). It has
        // to be read at the same position it was written, between parentGuid and ci.
        obj.type = (EActionType)BEnumHelper.fromOrdinal(de.brivetor.ix.client.feed.EActionType.values(), bbuf.getInt());
        obj.ci = (ClientInfo) bin.readObj(false, null);
        return obj;
    }
}
