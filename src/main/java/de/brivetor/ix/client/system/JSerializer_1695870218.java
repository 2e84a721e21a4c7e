/*
 * Serializes ArchivValue, a pair of ints named count and year. They are written after the
 * inherited serializer and read back under the same keys.
 */
package de.brivetor.ix.client.system;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_1695870218 extends de.brivetor.ix.client.JSerializer_175726414 {
 
    public static final BSerializer instance = new JSerializer_1695870218();

    public JSerializer_1695870218() {
        super(1695870218);
    }

    public JSerializer_1695870218(int attrId) {
        super(attrId);
    }
    
    @Override
    public void internalWrite(Object _obj, BOutputJson out, BBufferJson bb) throws byps.BException {
        ArchivValue obj = (ArchivValue)_obj;
        super.internalWrite(_obj, out, bb);
        // Both values are plain ints with no range check, so any int, including a negative one,
        // round-trips unchanged.
        bb.putInt("count", obj.count);
        bb.putInt("year", obj.year);
    }
    
    @Override
    public Object internalRead(Object _obj, BInputJson in) throws BException {
        // Reuses the given ArchivValue, or registers a new one through in.onObjectCreated.
        ArchivValue obj = _obj != null ? (ArchivValue)_obj : (ArchivValue)in.onObjectCreated(new ArchivValue());
        super.internalRead(obj, in);
        byps.BJsonObject jsobj = in.currentObject;
        // reading members
        obj.count = jsobj.getInt("count");
        obj.year = jsobj.getInt("year");
        return obj;
    }
}
