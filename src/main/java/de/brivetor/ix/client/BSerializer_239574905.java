/*
 * Turns a FulltextConfig into binary and back, building on its superclass serializer. write first
 * lets the superclass write its part. It then puts flags, knowlegeMapUrl and source, and finally
 * indexerConfig when the version allows. read takes the same items in the same order. The buffer
 * holds no field names, so a change in order or in the version check moves every later value.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

import de.brivetor.ix.client.search.SearchIndexerConfig;

public class BSerializer_239574905 extends BSerializer_175726414 {

    public static final BSerializer instance = new BSerializer_239574905();

    public BSerializer_239574905(int typeId) {
        super(typeId);
    }

    public BSerializer_239574905() {
        this(239574905);
    }

    @Override
    public void write(final Object value, final BOutput out, long version) throws BException {

        FulltextConfig _o_ = (FulltextConfig) value;
        super.write(_o_, out, version);

        BOutputBin _bout_ = (BOutputBin) out;
        BBufferBin bbuf = _bout_.bbuf;
        bbuf.putInt(_o_.flags);
        bbuf.putString(_o_.knowlegeMapUrl);
        bbuf.putInt(_o_.source);

        // Peers below this version get no indexerConfig, so their stream ends after source.
        if (version >= 900990009000010L) {
            _bout_.writeObj(_o_.indexerConfig, false, null);
        }

    }

    @Override
    public Object read(final Object value, final BInput in, long version) throws BException {

        BInputBin _bin_ = (BInputBin) in;
        // A passed-in object is filled in place; otherwise a new FulltextConfig goes through
        // onObjectCreated before any field is read.
        FulltextConfig _o_ = (FulltextConfig) (value != null ? value : _bin_.onObjectCreated(new FulltextConfig()));
        super.read(_o_, in, version);

        final BBufferBin bbuf = _bin_.bbuf;
        _o_.flags = bbuf.getInt();
        _o_.knowlegeMapUrl = bbuf.getString();
        _o_.source = bbuf.getInt();

        // For older versions indexerConfig is not read and keeps whatever value the object already
        // held.
        if (version >= 900990009000010L) {
            _o_.indexerConfig = (SearchIndexerConfig) _bin_.readObj(false, null);
        }

        return _o_;
    }

}
