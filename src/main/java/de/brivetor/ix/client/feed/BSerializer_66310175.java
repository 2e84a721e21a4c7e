/*
 * Carries the two objects of a findHashTags request, ClientInfo first and then FindHashTagInfo.
 * Each goes through writeObj and readObj with no fixed serializer. No scalar member is written.
 */
package de.brivetor.ix.client.feed;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;


import de.brivetor.ix.client.ClientInfo;

/**
 * Binary serializer of type 66310175; writes and reads the same members as JSerializer_66310175.
 */
public class BSerializer_66310175 extends BSerializer {

    public final static BSerializer instance = new BSerializer_66310175();

    public BSerializer_66310175() {
        super(66310175);
    }

    public BSerializer_66310175(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        BRequest_FeedService_findHashTags obj = (BRequest_FeedService_findHashTags)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        // ci is written before findInfo and so must be read first. Both calls use false and null,
        // and read mirrors them.
        bout.writeObj(obj.ci, false, null);
        bout.writeObj(obj.findInfo, false, null);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // When value is null, a new request object is created through bin.onObjectCreated before
        // the two objects are read into it.
        BRequest_FeedService_findHashTags obj = (BRequest_FeedService_findHashTags)(value != null ? value : bin.onObjectCreated(new BRequest_FeedService_findHashTags()));
        BBufferBin bbuf = bin.bbuf;
        obj.ci = (ClientInfo) bin.readObj(false, null);
        obj.findInfo = (FindHashTagInfo) bin.readObj(false, null);
        return obj;
    }
}
