/*
 * Reads and writes an array of MapHistItem as a length followed by each element. write puts the
 * length and then passes every slot to writeObj. read gets the length, allocates an array of that
 * size, hands it to onObjectCreated and fills it in index order with readObj. An empty array
 * travels as a length of zero and nothing else.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_240257308 extends BSerializer {

    public static final BSerializer instance = new BSerializer_240257308();

    public BSerializer_240257308() {
        super(240257308);
    }

    /**
     * @see byps.BSerializer#read(java.lang.Object, byps.BInput, long)
     */
    @Override
    public Object read(final Object value, final BInput in, long version) throws BException {

        final BInputBin _in2_ = (BInputBin) in;
        final BBufferBin bbuf = _in2_.bbuf;
        final int _len_ = bbuf.getLength();
        final MapHistItem[] _a_ = new MapHistItem[_len_];
        // The array is handed to the input before any element is read; the value returned by
        // onObjectCreated is ignored.
        _in2_.onObjectCreated(_a_);

        final MapHistItem[] _a2_ = _a_;
        for (int i = 0; i < _len_; i++) {
            _a2_[i] = (MapHistItem) _in2_.readObj(false, null);
        }
        return _a_;
    }

    /**
     * @see byps.BSerializer#write(java.lang.Object, byps.BOutput, long)
     */
    @Override
    public void write(final Object value, final BOutput out, long version) throws BException {

        final BOutputBin _out2_ = (BOutputBin) out;
        final BBufferBin bbuf = _out2_.bbuf;
        final MapHistItem[] _a_ = (MapHistItem[]) value;
        // value must be a non-null MapHistItem array; a null value throws when its length is
        // taken.
        final int _len_ = _a_.length;
        bbuf.putLength(_len_);

        final MapHistItem[] _a2_ = _a_;
        for (int i = 0; i < _len_; i++) {
            MapHistItem v = _a2_[i];
            // Each element is written by writeObj, which handles its encoding.
            _out2_.writeObj(v, false, null);
        }
    }

}
