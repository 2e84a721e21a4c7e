/*
 * Serializes NavigationInfo on top of BSerializer_175726414. The base fields come first, then a
 * boolean, three ints, startIDs as String[] and, for newer stream versions, findInfo. The version
 * test appears identically in write and read. A stream whose version is below 900000014000007L
 * therefore carries no findInfo, and read leaves that field unassigned.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

@SuppressWarnings({"unused", "rawtypes"})
public class BSerializer_1953181452 extends BSerializer_175726414 {

    public final static BSerializer instance = new BSerializer_1953181452();

    public BSerializer_1953181452() {
        super(1953181452);
    }

    public BSerializer_1953181452(int id) {
        super(id);
    }

    @Override
    public void write(Object v, BOutput out, long version) throws BException {
        NavigationInfo obj = (NavigationInfo) v;
        // Base fields are written first; read calls super.read before its own fields to match.
        super.write(obj, out, version);
        BOutputBin bout = (BOutputBin)out;
        BBufferBin bbuf = bout.bbuf;

        // Primitives follow in the order ignoreDocuments, maxCount, maxDepth, maxSiblings; read
        // uses the same sequence.
        bbuf.putBoolean(obj.ignoreDocuments);
        bbuf.putInt(obj.maxCount);
        bbuf.putInt(obj.maxDepth);
        bbuf.putInt(obj.maxSiblings);
        bout.writeObj(obj.startIDs, true, BSerializer_1888107655.instance);
        // findInfo exists only at this version or later; both sides must use the same version
        // value, or the stream goes out of step.
        if (version >= 900000014000007L)
            bout.writeObj(obj.findInfo, false, null);
    }

    @Override
    public Object read(Object g, BInput input, long version) throws BException {

        BInputBin bin = (BInputBin)input;
        NavigationInfo obj = (NavigationInfo) (g!=null ? g : bin.onObjectCreated(new NavigationInfo()));
        // The same obj is passed to super.read so the base fields fill this instance.
        super.read(obj, bin, version);
        BBufferBin bbuf = bin.bbuf;

        obj.ignoreDocuments = bbuf.getBoolean();
        obj.maxCount = bbuf.getInt();
        obj.maxDepth = bbuf.getInt();
        obj.maxSiblings = bbuf.getInt();
        obj.startIDs = (String[])bin.readObj(true, BSerializer_1888107655.instance);
        // Mirrors the write-side guard; with an older version this readObj is skipped entirely.
        if (version >= 900000014000007L)
            obj.findInfo = (FindInfo)bin.readObj(false, null);
        return obj;
    }
}
