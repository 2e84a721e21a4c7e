package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BEnumHelper;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

/**
 * Serializer for {@link de.brivetor.ix.client.FindOptions}.
 */
public class BSerializer_1371440255 extends BSerializer_175726414 {

    /** Singleton instance of this serializer. */
    public static final BSerializer instance = new BSerializer_1371440255();

    /**
     * Registers this serializer under type id 1371440255, the id used for FindOptions.
     */
    public BSerializer_1371440255() {
        super(1371440255);
    }

    /**
     * Lets a subclass reuse this field layout under its own type id.
     */
    public BSerializer_1371440255(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value_, BOutput out_, long version_) throws BException { 
        FindOptions value = (FindOptions) value_;
        // Base class fields go first; read calls super.read at the same point.
        super.write(value, out_, version_);
        BOutputBin out = (BOutputBin) out_; 
        BBufferBin bbuf_ = out.bbuf; 

        // Write values 
        // start field 1 (escapeChar)
        bbuf_.putString(value.escapeChar);
        // end field 1
        // start field 2 (evalCount)
        bbuf_.putBoolean(value.evalCount);
        // end field 2
        // start field 3 (inclDeleted)
        bbuf_.putBoolean(value.inclDeleted);
        // end field 3
        // start field 4 (orderBy)
        bbuf_.putString(value.orderBy);
        // end field 4
        // start field 5 (rangeDelimiter)
        bbuf_.putString(value.rangeDelimiter);
        // end field 5
        // start field 6 (reserved)
        bbuf_.putLong(value.reserved);
        // end field 6
        // start field 7 (searchId)
        bbuf_.putString(value.searchId);
        // end field 7
        // start field 8 (sortOrder)
        bbuf_.putInt(value.sortOrder);
        // end field 8
        // start field 9 (timeoutSeconds)
        bbuf_.putInt(value.timeoutSeconds);
        // end field 9
        // start field 10 (totalCount)
        bbuf_.putInt(value.totalCount);
        // end field 10

        if (version_>=700000000000022L) {
            // start field 11 (onlyDeleted)
            bbuf_.putBoolean(value.onlyDeleted);
            // end field 11
        }

        // Each version gate must match the gate in read exactly. A field is present only when the
        // peer's version is at least this value, so a mismatch misaligns all later fields.
        if (version_>=700000006000001L) {
            // start field 12 (TStamp)
            bbuf_.putString(value.TStamp);
            // end field 12
        }

        if (version_>=700000022000002L) {
            // start field 13 (wildcards)
            bbuf_.putString(value.wildcards);
            // end field 13
        }

        // Fields 14 and 15 share one gate and must stay together and in this order.
        if (version_>=800000026000000L) {
            // start field 14 (excludeSummary)
            bbuf_.putBoolean(value.excludeSummary);
            // end field 14
            // start field 15 (searchLifetimeSeconds)
            bbuf_.putInt(value.searchLifetimeSeconds);
            // end field 15
        }

        // A null enum is written as ordinal 0, so after a round trip it reads back as the first
        // constant, not as null.
        if (version_>=1100000000000033L) {
            // start field 16 (findResultAccessMode)
            bbuf_.putInt(value.findResultAccessMode!=null ? value.findResultAccessMode.ordinal() : 0);
            // end field 16
        }


        // Write values 
        // start field 17 (objIds)
        out.writeObj(value.objIds, true, BSerializer_1888107655.instance);
        // end field 17
        // start field 18 (replSet)
        out.writeObj(value.replSet, false, null);
        // end field 18
        // start field 19 (searchMode)
        out.writeObj(value.searchMode, false, null);
        // end field 19

        if (version_>=700000022000004L) {
            // start field 20 (lockZ)
            out.writeObj(value.lockZ, false, null);
            // end field 20
        }

        // Object fields come after all primitive fields, so a new primitive field must go before
        // this block in both methods.
        if (version_>=1200000000000024L) {
            // start field 21 (docMaskZ)
            out.writeObj(value.docMaskZ, false, null);
            // end field 21
        }
    }

    @Override
    public Object read(Object value_, BInput in_, long version_) throws BException {
        BInputBin in = (BInputBin) in_; 
        // Reuses a passed-in instance so a subclass can fill it; only a fresh object is registered
        // with onObjectCreated.
        FindOptions value = (FindOptions) 
                (value_ != null ? value_ : in.onObjectCreated(new FindOptions()));
        super.read(value, in, version_); 
        BBufferBin bbuf_ = in.bbuf; 

        // Read values 
        // start field 1 (escapeChar)
        value.escapeChar = bbuf_.getString();
        // end field 1
        // start field 2 (evalCount)
        value.evalCount = bbuf_.getBoolean();
        // end field 2
        // start field 3 (inclDeleted)
        value.inclDeleted = bbuf_.getBoolean();
        // end field 3
        // start field 4 (orderBy)
        value.orderBy = bbuf_.getString();
        // end field 4
        // start field 5 (rangeDelimiter)
        value.rangeDelimiter = bbuf_.getString();
        // end field 5
        // start field 6 (reserved)
        value.reserved = bbuf_.getLong();
        // end field 6
        // start field 7 (searchId)
        value.searchId = bbuf_.getString();
        // end field 7
        // start field 8 (sortOrder)
        value.sortOrder = bbuf_.getInt();
        // end field 8
        // start field 9 (timeoutSeconds)
        value.timeoutSeconds = bbuf_.getInt();
        // end field 9
        // start field 10 (totalCount)
        value.totalCount = bbuf_.getInt();
        // end field 10

        if (version_>=700000000000022L) {
            // start field 11 (onlyDeleted)
            value.onlyDeleted = bbuf_.getBoolean();
            // end field 11
        }

        if (version_>=700000006000001L) {
            // start field 12 (TStamp)
            value.TStamp = bbuf_.getString();
            // end field 12
        }

        if (version_>=700000022000002L) {
            // start field 13 (wildcards)
            value.wildcards = bbuf_.getString();
            // end field 13
        }

        if (version_>=800000026000000L) {
            // start field 14 (excludeSummary)
            value.excludeSummary = bbuf_.getBoolean();
            // end field 14
            // start field 15 (searchLifetimeSeconds)
            value.searchLifetimeSeconds = bbuf_.getInt();
            // end field 15
        }

        // The ordinal is read back against FindResultAccessMode.values(), so reordering the
        // constants changes the meaning of stored values.
        if (version_>=1100000000000033L) {
            // start field 16 (findResultAccessMode)
            value.findResultAccessMode = BEnumHelper.fromOrdinal(de.brivetor.ix.client.FindResultAccessMode.values(), bbuf_.getInt());
            // end field 16
        }


        // Read values 
        // start field 17 (objIds)
        value.objIds = (java.lang.String[]) in.readObj(true, BSerializer_1888107655.instance);
        // end field 17
        // start field 18 (replSet)
        value.replSet = (de.brivetor.ix.client.ReplSet) in.readObj(false, null);
        // end field 18
        // start field 19 (searchMode)
        value.searchMode = (de.brivetor.ix.client.SearchModeZ) in.readObj(false, null);
        // end field 19

        if (version_>=700000022000004L) {
            // start field 20 (lockZ)
            value.lockZ = (de.brivetor.ix.client.LockZ) in.readObj(false, null);
            // end field 20
        }

        // A field skipped by an older version keeps its default from new FindOptions() or the
        // value already in the passed-in instance.
        if (version_>=1200000000000024L) {
            // start field 21 (docMaskZ)
            value.docMaskZ = (de.brivetor.ix.client.DocMaskZ) in.readObj(false, null);
            // end field 21
        }
        return value; 
    } 
} // BSerializer_1371440255
