/*
 * Serializes a ContextTermResults whose only content is its contextTerms list. The list is passed
 * through the dedicated list serializer on both the write side and the read side.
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
 * BYPS Serializer for <code>ContextTermResults</code>.
 */
public class BSerializer_318384259 extends BSerializer {

    /**
     * Singleton instance.
     */
    public final static BSerializer instance = new BSerializer_318384259();

    /**
     * @param typeId is the type id of the extending classes.
     */
    public BSerializer_318384259(int typeId) {
        super(typeId);
    }

    public BSerializer_318384259() {
        super(318384259);
    }

    public void write(Object value, BOutput output, long version) throws BException {

        ContextTermResults obj = (ContextTermResults) value;
        BOutputBin bout = (BOutputBin) output;
        BBufferBin bbuf = bout.bbuf;
        // Names BSerializer_259041348's instance as the serializer for the list, the same one that
        // read names, so both sides agree on a length-then-elements layout.
        bout.writeObj(obj.contextTerms, false, BSerializer_259041348.instance);
    }

    public Object read(Object value, BInput input, long version) throws BException {

        BInputBin bin = (BInputBin) input;
        ContextTermResults obj = value != null ? (ContextTermResults) value : (ContextTermResults) bin.onObjectCreated(new ContextTermResults());
        BBufferBin bbuf = bin.bbuf;
        // The raw List cast accepts the ArrayList of ContextTerm that the list serializer's read
        // builds.
        obj.contextTerms = (List) bin.readObj(false, BSerializer_259041348.instance);
        return obj;
    }
}
