/*
 * Encodes and decodes an IXServerEventsContext. The members of BSerializer_175726414 come first,
 * then url and clientComputer as plain strings, then ci, user and sessionOptions as nested
 * objects. Read takes them back in that same order. sessionOptions is a map with its own named
 * serializer.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;


import java.util.Map;

/**
 * Binary serializer of type 956691491; writes and reads the same members as JSerializer_956691491.
 */
public class BSerializer_956691491 extends BSerializer_175726414 {

    public final static BSerializer instance = new BSerializer_956691491();

    public BSerializer_956691491() {
        super(956691491);
    }

    public BSerializer_956691491(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        IXServerEventsContext obj = (IXServerEventsContext)value;
        // The base members must come first, because read calls super.read before it takes any
        // string from the buffer.
        super.write(obj, output, version);
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        // The two strings are written directly to the buffer, before any nested object, and read
        // expects them in this same position.
        bbuf.putString(obj.url);
        bbuf.putString(obj.clientComputer);
        bout.writeObj(obj.ci, false, null);
        bout.writeObj(obj.user, false, null);
        // sessionOptions is a Map, so BSerializer_1710660846.instance is passed as its serializer.
        // Read must use the same one.
        bout.writeObj(obj.sessionOptions, false, de.brivetor.ix.client.BSerializer_1710660846.instance);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // A non-null value is filled in place. Otherwise a new IXServerEventsContext is passed
        // through bin.onObjectCreated before any member is read.
        IXServerEventsContext obj = (IXServerEventsContext)(value != null ? value : bin.onObjectCreated(new IXServerEventsContext()));
        super.read(obj, bin, version);
        BBufferBin bbuf = bin.bbuf;
        obj.url = bbuf.getString();
        obj.clientComputer = bbuf.getString();
        obj.ci = (ClientInfo) bin.readObj(false, null);
        obj.user = (UserInfo) bin.readObj(false, null);
        // The map is read with the same serializer that write used, so its entries are decoded in
        // the layout they were written in.
        obj.sessionOptions = (Map) bin.readObj(false, de.brivetor.ix.client.BSerializer_1710660846.instance);
        return obj;
    }
}
