/*
 * Writes and reads the request object for getESWFromEditInfo. All three members travel as nested
 * objects and none go inline: the client info, an EditInfo array handled by BSerializer_785380175,
 * and the ESW options. The order client info, array, options is fixed on both sides, since read
 * assigns by position alone.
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
 * Binary serializer of type 1694552757; writes and reads the same members as JSerializer_1694552757.
 */
public class BSerializer_1694552757 extends BSerializer {

    public final static BSerializer instance = new BSerializer_1694552757();

    public BSerializer_1694552757() {
        super(1694552757);
    }

    /**
     * Lets a subclass reuse this member order under its own type id.
     */
    public BSerializer_1694552757(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        BRequest_IXServicePortIF_getESWFromEditInfo obj = (BRequest_IXServicePortIF_getESWFromEditInfo)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        // Nothing is written inline, so the buffer itself is never touched directly.
        bout.writeObj(obj.ci, false, null);
        // Names BSerializer_785380175 for the array, while the objects before and after it pass
        // null.
        bout.writeObj(obj.editInfos, false, BSerializer_785380175.instance);
        bout.writeObj(obj.eswOptions, false, null);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        BRequest_IXServicePortIF_getESWFromEditInfo obj = (BRequest_IXServicePortIF_getESWFromEditInfo)(value != null ? value : bin.onObjectCreated(new BRequest_IXServicePortIF_getESWFromEditInfo()));
        BBufferBin bbuf = bin.bbuf;
        obj.ci = (ClientInfo) bin.readObj(false, null);
        // The array is read with the same named serializer that write used.
        obj.editInfos = (EditInfo[]) bin.readObj(false, BSerializer_785380175.instance);
        obj.eswOptions = (EditInfoEswOptions) bin.readObj(false, null);
        return obj;
    }
}
