/*
 * Converts a MapHead to and from the binary buffer. The superclass serializer's part comes first,
 * then TStamp, id, lockId and objId, and then guid for newer versions. read consumes exactly the
 * same sequence in the same order, so a change to one method must be mirrored in the other.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1379783697 extends BSerializer_175726414 {
   
    public final static BSerializer instance = new BSerializer_1379783697(1379783697);

    public BSerializer_1379783697() {
        super(1379783697);
    }

    public BSerializer_1379783697(int cid) {
        super(cid);
    }

    @Override
    public void write(Object value, BOutput output, long version)
            throws BException {
        
        MapHead obj = (MapHead) value;
        
        super.write(obj, output, version);
        BOutputBin bout = (BOutputBin) output;
        BBufferBin bbuf = bout.bbuf;

        bbuf.putString(obj.TStamp);
        
        bbuf.putString(obj.id);
        
        bbuf.putInt(obj.lockId);
        
        bbuf.putInt(obj.objId);

        // guid appears on the wire only when version is at least this constant. read tests the
        // same constant, so a peer using an older version neither sends guid nor expects it.
        if (version >= 700000040000013L) {
            bbuf.putString(obj.guid);
        }
    }

    @Override
    public Object read(Object value, BInput input, long version)
            throws BException {
        
        BInputBin bin = (BInputBin) input;
        MapHead obj = (MapHead) ((value != null) ? value : bin.onObjectCreated(new MapHead()));
        super.read(obj, bin, version);
        BBufferBin bbuf = bin.bbuf;

        obj.TStamp = (String) bbuf.getString();
        
        obj.id = (String) bbuf.getString();
        
        obj.lockId = (int) bbuf.getInt();
        
        obj.objId = (int) bbuf.getInt();

        // Below the threshold guid is not read, and it keeps whatever value the passed-in or newly
        // created object already held.
        if (version >= 700000040000013L) {
            obj.guid = (String) bbuf.getString();
        }
        
        return obj;
    }

}
