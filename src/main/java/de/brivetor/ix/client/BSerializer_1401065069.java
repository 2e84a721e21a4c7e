/*
 * Converts a UserProfile to and from the buffer after the superclass serializer's part. Nested
 * version checks decide which fields appear. The scalar fields come first: userId, then the flags
 * and groupId, each gated by a rising threshold. The KeyValue arrays follow, each passed through
 * the serializer held in BSerializer_1826370901.instance. read repeats every check with the same
 * constants, so both sides agree on the layout for any given version.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1401065069 extends BSerializer_175726414 {
   
    public final static BSerializer instance = new BSerializer_1401065069(1401065069);

    public BSerializer_1401065069() {
        super(1401065069);
    }

    public BSerializer_1401065069(int cid) {
        super(cid);
    }

    @Override
    public void write(Object value, BOutput output, long version)
            throws BException {
        
        UserProfile obj = (UserProfile) value;
        
        super.write(obj, output, version);
        BOutputBin bout = (BOutputBin) output;
        BBufferBin bbuf = bout.bbuf;

        bbuf.putString(obj.userId);
        
        // The checks are nested, so a field under an inner threshold is written only when every
        // outer threshold is also met. For a version between the first and second constants, only
        // the two exclude flags follow userId.
        if (version >= 700000040000014L) {
            bbuf.putBoolean(obj.excludeDefaultValues);
            
            bbuf.putBoolean(obj.excludeGroupValues);
            
            if (version >= 800000010000001L) {
                bbuf.putInt(obj.groupId);

                if (version >= 1000170040000004L) {
                    bbuf.putBoolean(obj.includeAllGroupAndDefaultOptions);
                }
            }
        }
        
        // options is written for every version. The other three arrays need the same threshold
        // that gates groupId.
        bout.writeObj(obj.options, false, BSerializer_1826370901.instance);
        
        if (version >= 800000010000001L) {
            bout.writeObj(obj.defaultOptions, false, BSerializer_1826370901.instance);
            
            bout.writeObj(obj.groupOptions, false, BSerializer_1826370901.instance);
            
            bout.writeObj(obj.userOptions, false, BSerializer_1826370901.instance);
        }
    }

    @Override
    public Object read(Object value, BInput input, long version)
            throws BException {
        
        BInputBin bin = (BInputBin) input;
        UserProfile obj = (UserProfile) ((value != null) ? value : bin.onObjectCreated(new UserProfile()));
        super.read(obj, bin, version);
        BBufferBin bbuf = bin.bbuf;

        obj.userId = (String) bbuf.getString();
        
        // For a version below the outer constant, none of the flags or groupId are read, and they
        // keep the values the object already had.
        if (version >= 700000040000014L) {
            obj.excludeDefaultValues = (boolean) bbuf.getBoolean();
            
            obj.excludeGroupValues = (boolean) bbuf.getBoolean();
            
            if (version >= 800000010000001L) {
                obj.groupId = (int) bbuf.getInt();
                
                if (version >= 1000170040000004L) {
                    obj.includeAllGroupAndDefaultOptions = (boolean) bbuf.getBoolean();
                }
            }
        }
        
        obj.options = (KeyValue[]) bin.readObj(false, BSerializer_1826370901.instance);
        
        // This must use the same constant as in write, or the three arrays would be read from
        // bytes that were never written.
        if (version >= 800000010000001L) {
            obj.defaultOptions = (KeyValue[]) bin.readObj(false, BSerializer_1826370901.instance);
            
            obj.groupOptions = (KeyValue[]) bin.readObj(false, BSerializer_1826370901.instance);
            
            obj.userOptions = (KeyValue[]) bin.readObj(false, BSerializer_1826370901.instance);
        }
        
        return obj;
    }

}
