/*
 * Converts a FindOptions object to and from the binary buffer, on top of the serializer for its
 * base type, whose fields come first. write and read must visit the same fields in the same order:
 * the inherited fields, ten fixed scalar fields, then scalar fields gated by the version number,
 * then four object references, the last of which is also version-gated. Any change to one method
 * has to be mirrored in the other, or the reader falls out of step with the bytes.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1371440255 extends BSerializer_175726414 {
    
	/** Unique serializer instance */
	public final static BSerializer instance = new BSerializer_1371440255();

    
    /** Constructor with typeId */
    public BSerializer_1371440255(int typeId) {
    	super(typeId);
    }
    
    /** Constructor */
    public BSerializer_1371440255() {
    	super(1371440255);
    }
    
    /** Serialize an object tree */
    @Override
	public void write(Object object, BOutput output, long version)
			throws BException {
	FindOptions obj = (FindOptions) object;

	// The base serializer writes the inherited fields before this class's own; read calls
	// super.read at the same point so both sides line up.
	super.write(obj, output, version);
	
	BOutputBin bout = (BOutputBin) output;
	BBufferBin bbuf = bout.bbuf;

    	bbuf.putString(obj.escapeChar);
    	bbuf.putBoolean(obj.evalCount);
    	bbuf.putBoolean(obj.inclDeleted);
    	bbuf.putString(obj.orderBy);
    	bbuf.putString(obj.rangeDelimiter);
    	bbuf.putLong(obj.reserved);
    	bbuf.putString(obj.searchId);
    	bbuf.putInt(obj.sortOrder);
    	bbuf.putInt(obj.timeoutSeconds);
    	bbuf.putInt(obj.totalCount);

        // Each nested check adds fields only for newer versions. A stream of version
        // 700000006000001 carries onlyDeleted and TStamp but stops before wildcards. The bounds
        // rise from the outer test to the inner, so a version that passes an inner test has
        // already passed every outer one.
        if (version >= 700000000000022L) {
            bbuf.putBoolean(obj.onlyDeleted);

            if (version >= 700000006000001L) {
                bbuf.putString(obj.TStamp);

                if (version >= 700000022000002L) {
                    bbuf.putString(obj.wildcards);

                    if (version >= 800000026000000L) {
                        bbuf.putBoolean(obj.excludeSummary);
                        bbuf.putInt(obj.searchLifetimeSeconds);
                    }
                }
            }
        }

    	// Object references follow all scalar fields. objIds goes through the String array
    	// serializer named here; the other three pass no serializer.
    	bout.writeObj(obj.objIds, true, BSerializer_1888107655.instance);
    	bout.writeObj(obj.replSet, false, null);
    	bout.writeObj(obj.searchMode, false, null);

        // lockZ is written only from version 700000022000004 on, after the three unconditional
        // references, so it always sits at the end of the record.
        if (version >= 700000022000004L) {
            bout.writeObj(obj.lockZ, false, null);
        }
    	}
    
    /** Deserialize an object tree */
    @Override
	public Object read(Object object, BInput input, long version)
			throws BException {
	
	BInputBin bin = (BInputBin) input;
        
	// When the caller supplies no object, a new FindOptions is passed to bin.onObjectCreated and
	// its return value becomes the target before any field is read.
	FindOptions obj = (FindOptions) (object != null ? object : bin.onObjectCreated(new FindOptions()));

    	super.read(obj, bin, version);

	BBufferBin bbuf = bin.bbuf;

        obj.escapeChar = bbuf.getString();
        obj.evalCount = bbuf.getBoolean();
        obj.inclDeleted = bbuf.getBoolean();
        obj.orderBy = bbuf.getString();
        obj.rangeDelimiter = bbuf.getString();
        obj.reserved = bbuf.getLong();
        obj.searchId = bbuf.getString();
        obj.sortOrder = bbuf.getInt();
        obj.timeoutSeconds = bbuf.getInt();
        obj.totalCount = bbuf.getInt();

        // The same version bounds and nesting as in write decide which scalar fields are present.
        // Fields skipped here keep the value the object already had.
        if (version >= 700000000000022L) {
            obj.onlyDeleted = bbuf.getBoolean();

            if (version >= 700000006000001L) {
                obj.TStamp = bbuf.getString();

                if (version >= 700000022000002L) {
                    obj.wildcards = bbuf.getString();

                    if (version >= 800000026000000L) {
                        obj.excludeSummary = bbuf.getBoolean();
                        obj.searchLifetimeSeconds = bbuf.getInt();
                    }
                }
            }
        }

	// References are read in the order write emitted them, and objIds uses the same String array
	// serializer instance that write used.
	obj.objIds = (String[])bin.readObj(true, BSerializer_1888107655.instance);
	obj.replSet = (ReplSet)bin.readObj(false, null);
	obj.searchMode = (SearchModeZ)bin.readObj(false, null);

        if (version >= 700000022000004L) {
            obj.lockZ = (LockZ)bin.readObj(false, null);
        }
    	
	return obj;
    
	}
    
    
}
