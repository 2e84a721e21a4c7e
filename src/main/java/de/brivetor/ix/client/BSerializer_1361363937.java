package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

/**
 * Serializer for {@link de.brivetor.ix.client.BRequest_IXServicePortIF_checkinSubstitutions}.
 */
public class BSerializer_1361363937 extends BSerializer {

    /** Singleton instance of this serializer. */
    public static final BSerializer instance = new BSerializer_1361363937();

    /**
     * Request objects do not extend the common base serializer, so no parent fields are written.
     */
    public BSerializer_1361363937() {
        super(1361363937);
    }

    /**
     * Lets a subclass reuse this field layout under its own type id.
     */
    public BSerializer_1361363937(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value_, BOutput out_, long version_) throws BException { 
        // All four fields are object references, so each one carries its own type and null marker
        // through writeObj.
        BRequest_IXServicePortIF_checkinSubstitutions value = (BRequest_IXServicePortIF_checkinSubstitutions) value_;
        BOutputBin out = (BOutputBin) out_; 
        BBufferBin bbuf_ = out.bbuf; 

        // Write values 
        // start field 1 (checkinSubstitutionsInfo)
        out.writeObj(value.checkinSubstitutionsInfo, false, null);
        // end field 1
        // start field 2 (ci)
        out.writeObj(value.ci, false, null);
        // end field 2
        // start field 3 (substitutionZ)
        out.writeObj(value.substitutionZ, false, null);
        // end field 3
        // start field 4 (unlockZ)
        out.writeObj(value.unlockZ, false, null);
        // end field 4
    }

    @Override
    public Object read(Object value_, BInput in_, long version_) throws BException {
        BInputBin in = (BInputBin) in_; 
        // Reuses a passed-in instance so a subclass can fill it; only a fresh object is registered
        // with onObjectCreated.
        BRequest_IXServicePortIF_checkinSubstitutions value = (BRequest_IXServicePortIF_checkinSubstitutions) 
                (value_ != null ? value_ : in.onObjectCreated(new BRequest_IXServicePortIF_checkinSubstitutions()));
        // The buffer is fetched but not used, because every field goes through readObj.
        BBufferBin bbuf_ = in.bbuf; 

        // Read values 
        // start field 1 (checkinSubstitutionsInfo)
        value.checkinSubstitutionsInfo = (de.brivetor.ix.client.subs.CheckinSubstitutionsInfo) in.readObj(false, null);
        // end field 1
        // start field 2 (ci)
        value.ci = (de.brivetor.ix.client.ClientInfo) in.readObj(false, null);
        // end field 2
        // start field 3 (substitutionZ)
        value.substitutionZ = (de.brivetor.ix.client.subs.SubstitutionZ) in.readObj(false, null);
        // end field 3
        // start field 4 (unlockZ)
        value.unlockZ = (de.brivetor.ix.client.LockZ) in.readObj(false, null);
        // end field 4
        return value; 
    } 
} // BSerializer_1361363937
