/*
 * Serializes a BResult_1698025638 whose only content is an HtCloudData result, carried as a nested
 * object rather than as raw buffer values.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

import de.brivetor.ix.client.myelo.HtCloudData;

/**
 * BYPS Serializer for <code>BResult_1698025638</code>.
 */
public class BSerializer_264783261 extends BSerializer {

    /**
     * Singleton instance.
     */
    public final static BSerializer instance = new BSerializer_264783261();

    /**
     * @param typeId is the type id of the extending classes.
     */
    public BSerializer_264783261(int typeId) {
        super(typeId);
    }

    public BSerializer_264783261() {
        super(264783261);
    }

    /**
     * The result object is the only thing written. No plain buffer values surround it, so read
     * must consume exactly one object.
     */
    public void write(Object value, BOutput output, long version) throws BException {

        BResult_1698025638 obj = (BResult_1698025638) value;
        BOutputBin bout = (BOutputBin) output;
        BBufferBin bbuf = bout.bbuf;
        bout.writeObj(obj.result, false, null);
    }

    /**
     * Fills the supplied object when one is given; otherwise it fills a new one passed through
     * onObjectCreated. The object read back is cast to HtCloudData.
     */
    public Object read(Object value, BInput input, long version) throws BException {

        BInputBin bin = (BInputBin) input;
        BResult_1698025638 obj = value != null ? (BResult_1698025638) value : (BResult_1698025638) bin.onObjectCreated(new BResult_1698025638());
        BBufferBin bbuf = bin.bbuf;
        obj.result = (HtCloudData) bin.readObj(false, null);
        return obj;
    }
}
