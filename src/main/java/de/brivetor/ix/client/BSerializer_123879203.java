/*
 * Writes and reads UserName objects by first delegating to BSerializer_175726414 for the inherited
 * part, then handling the fields declared here. The fields id, name and type go out at every
 * protocol version, while flags, flags2 and guid are added behind nested bversion checks. The read
 * method mirrors write step for step, so the two must change together.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_123879203 extends BSerializer_175726414
{
    /**
     * Singleton instance of this serializer.
     */
    public static final BSerializer instance = new BSerializer_123879203();

    /**
     * Constructor.
     */
    public BSerializer_123879203() {
        super(123879203);
    }

    /**
     * Constructor for derived classes.
     * 
     * @param bclassId
     *            class identifier assigned to the Java class.
     */
    public BSerializer_123879203(int bclassId) {
        super(bclassId);
    }

    @Override
    public void write(Object obj_, BOutput bout_, long bversion)
            throws BException
    {
        UserName struct = (UserName)obj_;
        
        // The superclass fields come first in the buffer, so this call must stay ahead of the
        // local puts in write and read alike.
        super.write(struct, bout_, bversion);
        
        BOutputBin out = (BOutputBin)bout_;
        BBufferBin bbuf = out.bbuf;
        bbuf.putInt(struct.id);
        bbuf.putString(struct.name);
        bbuf.putInt(struct.type);
        if (bversion >= 700000000000020L) {
            bbuf.putInt(struct.flags);
            // Example: bversion 800000000000006L writes id, name, type, flags and flags2 but not
            // guid, and a reader at that version leaves struct.guid untouched.
            if (bversion >= 800000000000006L)
            {
                bbuf.putInt(struct.flags2);
                if ( bversion >= 1200000000000031L ) { 
                	bbuf.putString(struct.guid);
                }
            }
        }
    }

    @Override
    public Object read(Object obj_, BInput bin_, long bversion) throws BException
    {
        BInputBin in = (BInputBin)bin_;
        UserName struct = (UserName)((obj_ != null) ? obj_ : in.onObjectCreated(new UserName()));
        
        super.read(struct, bin_, bversion);

        BBufferBin bbuf = in.bbuf;
        struct.id = bbuf.getInt();
        struct.name = bbuf.getString();
        struct.type = bbuf.getInt();
        if (bversion >= 700000000000020L) {
            struct.flags = bbuf.getInt();
            if (bversion >= 800000000000006L)
            {
                struct.flags2 = bbuf.getInt();
                if ( bversion >= 1200000000000031L ) { 
                	struct.guid = bbuf.getString();
                }
            }
        }

        
        return struct;
    }
}
