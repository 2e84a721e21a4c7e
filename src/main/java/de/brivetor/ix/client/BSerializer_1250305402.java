/*
 * Serializes FindForKeywordingRelation: first the part inherited through BSerializer_175726414,
 * then the filter string, then docMaskLine as a nested object. No field here depends on bversion,
 * so the layout is the same at every protocol version.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1250305402 extends BSerializer_175726414
{
    /**
     * Singleton instance of this serializer.
     */
    public static final BSerializer instance = new BSerializer_1250305402();

    /**
     * Constructor.
     */
    public BSerializer_1250305402() {
        super(1250305402);
    }

    /**
     * Constructor for derived classes.
     * 
     * @param bclassId
     *            class identifier assigned to the Java class.
     */
    public BSerializer_1250305402(int bclassId) {
        super(bclassId);
    }

    @Override
    public void write(Object obj_, BOutput bout_, long bversion)
            throws BException
    {
        FindForKeywordingRelation struct = (FindForKeywordingRelation)obj_;
        
        super.write(struct, bout_, bversion);
        BOutputBin out = (BOutputBin)bout_;
        BBufferBin bbuf = out.bbuf;
        bbuf.putString(struct.filter);
        
        // docMaskLine goes through writeObj rather than a raw buffer put, and read casts what
        // readObj returns back to DocMaskLine.
        out.writeObj(struct.docMaskLine, false, null);
    }

    @Override
    public Object read(Object obj_, BInput bin_, long bversion) throws BException
    {
        BInputBin in = (BInputBin)bin_;
        // Uses obj_ when given; otherwise it registers a new FindForKeywordingRelation through
        // in.onObjectCreated and fills the object that call returns.
        FindForKeywordingRelation struct = (FindForKeywordingRelation)((obj_ != null) ? obj_ : in.onObjectCreated(new FindForKeywordingRelation()));
        
        super.read(struct, bin_, bversion);

        BBufferBin bbuf = in.bbuf;
        struct.filter = bbuf.getString();
        struct.docMaskLine = (DocMaskLine)in.readObj(false, null);

        
        return struct;
    }
}
