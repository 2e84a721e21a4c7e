/*
 * Serializes the request for the onSendFeedToISearch event as the ec object followed by the
 * feedPosts list.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

import java.util.List;

/**
 * BYPS Serializer for <code>BRequest_IXServerEvents_onSendFeedToISearch</code>.
 */
public class BSerializer_532525160 extends BSerializer {

    /**
     * Singleton instance.
     */
    public final static BSerializer instance = new BSerializer_532525160();

    /**
     * @param typeId is the type id of the extending classes.
     */
    public BSerializer_532525160(int typeId) {
        super(typeId);
    }

    public BSerializer_532525160() {
        super(532525160);
    }

    /**
     * The feedPosts list is written through BSerializer_14433111's instance rather than through
     * general object handling. read names the same serializer so that both sides agree on the list
     * layout.
     */
    public void write(Object value, BOutput output, long version) throws BException {

        BRequest_IXServerEvents_onSendFeedToISearch obj = (BRequest_IXServerEvents_onSendFeedToISearch) value;
        BOutputBin bout = (BOutputBin) output;
        BBufferBin bbuf = bout.bbuf;
        bout.writeObj(obj.ec, false, null);
        bout.writeObj(obj.feedPosts, false, BSerializer_14433111.instance);
    }

    /**
     * Reads ec first and then feedPosts, matching write. The list comes back as a raw List. A
     * non-null value is filled in place; otherwise a new request passes through onObjectCreated.
     */
    public Object read(Object value, BInput input, long version) throws BException {

        BInputBin bin = (BInputBin) input;
        BRequest_IXServerEvents_onSendFeedToISearch obj = value != null ? (BRequest_IXServerEvents_onSendFeedToISearch) value
            : (BRequest_IXServerEvents_onSendFeedToISearch) bin.onObjectCreated(new BRequest_IXServerEvents_onSendFeedToISearch());
        BBufferBin bbuf = bin.bbuf;
        obj.ec = (IXServerEventsContext) bin.readObj(false, null);
        obj.feedPosts = (List) bin.readObj(false, BSerializer_14433111.instance);
        return obj;
    }
}
