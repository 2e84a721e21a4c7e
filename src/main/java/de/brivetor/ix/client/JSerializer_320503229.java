/*
 * Serializes an InvalidateCacheC to JSON as a fixed set of named integer constants and reads one
 * back. internalWrite ignores the object's state and puts the same fifteen values on every call.
 * internalRead only creates or reuses the instance and reads no keys, so the constants travel
 * outward only.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

/**
 * Serializer.
 */
public class JSerializer_320503229 extends JSerializer_Object {

    /**
     * Shared instance that other serializers can reference instead of constructing their own.
     */
    public static final BSerializer instance = new JSerializer_320503229();

    public JSerializer_320503229() {
        super(320503229);
    }

    /**
     * Lets a subclass serializer register under its own type id while reusing this write and read
     * logic.
     */
    public JSerializer_320503229(int typeId) {
        super(typeId);
    }

    @Override
    public void internalWrite(Object out_, BOutputJson bout, BBufferJson bbuf)
            throws BException {

        InvalidateCacheC out = (InvalidateCacheC) out_;
        // Each value below except this one is a single bit. 0xffff sets bits 0 through 15, so it
        // covers every listed flag except NO_FORWARD_TO_OTHER_IXS, which is 0x00010000, bit 16.
        bbuf.putInt("ALL", (int)0xffff);
        bbuf.putInt("CRYPT_INFO", (int)0x0020);
        bbuf.putInt("KEYS", (int)0x0080);
        bbuf.putInt("MARKERS", (int)0x0002);
        bbuf.putInt("MASKS", (int)0x0001);
        bbuf.putInt("NOTE_AND_COLD_IMAGES", (int)0x0200);
        bbuf.putInt("PATHS", (int)0x0004);
        bbuf.putInt("REPL_NAMES", (int)0x0010);
        bbuf.putInt("SORD_TYPES", (int)0x0008);
        bbuf.putInt("TRANSLATE_TERMS", (int)0x0100);
        bbuf.putInt("USERS", (int)0x0040);
        bbuf.putInt("WORKFLOWS", (int)0x0400);
        bbuf.putInt("NO_FORWARD_TO_OTHER_IXS", (int)0x00010000);
        bbuf.putInt("SUBSCRIPTIONS", (int)0x0800);
        bbuf.putInt("HASHTAGCOUNT", (int)0x1000);
    }

    @Override
    public Object internalRead(Object in_, BInputJson bin) throws BException {

        InvalidateCacheC in0 = (InvalidateCacheC) in_;
        // A non-null in_ is filled in place. Otherwise a new instance goes through
        // bin.onObjectCreated, and its return value is used.
        InvalidateCacheC in = (InvalidateCacheC) (in0 != null ? in0 : bin.onObjectCreated(new InvalidateCacheC()));
        BJsonObject jsobj = bin.currentObject;
        
        return in;
    }
}
