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
 * Serializer for {@link de.brivetor.ix.client.InvalidateCacheInfo}.
 */
public class BSerializer_1441686860 extends BSerializer_175726414 {

    /** Singleton instance of this serializer. */
    public static final BSerializer instance = new BSerializer_1441686860();

    /**
     * Registers this serializer under type id 1441686860, the id used for InvalidateCacheInfo.
     */
    public BSerializer_1441686860() {
        super(1441686860);
    }

    /**
     * Lets a subclass reuse this field layout under its own type id.
     */
    public BSerializer_1441686860(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value_, BOutput out_, long version_) throws BException { 
        InvalidateCacheInfo value = (InvalidateCacheInfo) value_;
        // Base class fields go first; read calls super.read at the same point.
        super.write(value, out_, version_);
        BOutputBin out = (BOutputBin) out_; 
        BBufferBin bbuf_ = out.bbuf; 

        // Write values 
        // start field 1 (flags)
        bbuf_.putInt(value.flags);
        // end field 1
        // start field 2 (id)
        bbuf_.putInt(value.id);
        // end field 2

        if (version_>=1200000000000023L) {
            // start field 3 (guid)
            bbuf_.putString(value.guid);
            // end field 3
            // start field 4 (value)
            bbuf_.putString(value.value);
            // end field 4
        }

        // This gate has a lower version than the guid/value gate above it. The order of the
        // blocks, not the version numbers, decides the wire order, so read must keep the same
        // block order.
        if (version_>=900000030000015L) {
            // start field 8 (parameters)
            out.writeObj(value.parameters, false, BSerializer_189813709.instance);
            // end field 8
        }
    }

    @Override
    public Object read(Object value_, BInput in_, long version_) throws BException {
        BInputBin in = (BInputBin) in_; 
        // Reuses a passed-in instance so a subclass can fill it; only a fresh object is registered
        // with onObjectCreated.
        InvalidateCacheInfo value = (InvalidateCacheInfo) 
                (value_ != null ? value_ : in.onObjectCreated(new InvalidateCacheInfo()));
        super.read(value, in, version_); 
        BBufferBin bbuf_ = in.bbuf; 

        // Read values 
        // start field 1 (flags)
        value.flags = bbuf_.getInt();
        // end field 1
        // start field 2 (id)
        value.id = bbuf_.getInt();
        // end field 2

        if (version_>=1200000000000023L) {
            // start field 3 (guid)
            value.guid = bbuf_.getString();
            // end field 3
            // start field 4 (value)
            value.value = bbuf_.getString();
            // end field 4
        }

        // The read side must use the same serializer and gate as the write side. The cast is to a
        // raw List, so element types are not checked here.
        if (version_>=900000030000015L) {
            // start field 8 (parameters)
            value.parameters = (List) in.readObj(false, BSerializer_189813709.instance);
            // end field 8
        }
        return value; 
    } 
} // BSerializer_1441686860
