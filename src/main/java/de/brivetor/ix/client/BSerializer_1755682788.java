/*
 * Converts one full-text search result item: a TStamp string, a version-gated selectType int, and
 * references to a Sord and a Note. read follows write's order exactly.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

/**
 * Serializer class for FindByFulltextCtrlResultItem.
 */
@SuppressWarnings("all")
public class BSerializer_1755682788 extends BSerializer
{
    public static final BSerializer instance = new BSerializer_1755682788();

    /**
     * Constructor.
     */
    public BSerializer_1755682788() {
        this(1755682788);
    }

    /**
     * Constructor for subclasses.
     */
    public BSerializer_1755682788(int objectTypeId) {
        super(objectTypeId);
    }

    /**
     * Write object to binary output.
     */
    @Override
    public void write(Object obj, BOutput _out, long _version) throws BException {
        FindByFulltextCtrlResultItem o = (FindByFulltextCtrlResultItem) obj;

        BOutputBin bout = (BOutputBin) _out;
        BBufferBin bbuf = bout.bbuf;

        bbuf.putString(o.TStamp);
        // selectType has the highest threshold in this class, yet it sits before sord in the
        // stream. At version 800000000000003L the stream holds TStamp, sord and note, but no
        // selectType.
        if (_version >= 1200000000000037L) {
            bbuf.putInt(o.selectType);
        }
        bout.writeObj(o.sord, false, null);
        if (_version >= 800000000000003L) {
            bout.writeObj(o.note, false, null);
        }
    }

    /**
     * Read object from binary input.
     */
    @Override
    public Object read(Object obj, BInput _in, long _version) throws BException {
        BInputBin bin = (BInputBin)_in;
        // An object passed in is refilled; otherwise a new item goes through onObjectCreated
        // before reading starts.
        FindByFulltextCtrlResultItem o = (FindByFulltextCtrlResultItem) (obj != null ? obj : bin.onObjectCreated(new FindByFulltextCtrlResultItem()));

        BBufferBin bbuf = bin.bbuf;

        o.TStamp = bbuf.getString();
        if (_version >= 1200000000000037L) {
            o.selectType = bbuf.getInt();
        }
        o.sord = (Sord) bin.readObj(false, null);
        // Below 800000000000003L no note is read, and the field keeps its previous value.
        if (_version >= 800000000000003L) {
            o.note = (Note) bin.readObj(false, null);
        }
        return o;
    }

}
