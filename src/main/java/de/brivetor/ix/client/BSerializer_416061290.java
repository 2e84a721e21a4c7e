/*
 * Serializes a BResult_1652390957 whose only content is a PluginMessage result, carried as a
 * nested object.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

import de.brivetor.ix.client.plugin.PluginMessage;

/**
 * BYPS Serializer for <code>BResult_1652390957</code>.
 */
public class BSerializer_416061290 extends BSerializer {

    /**
     * Singleton instance.
     */
    public final static BSerializer instance = new BSerializer_416061290();

    /**
     * @param typeId is the type id of the extending classes.
     */
    public BSerializer_416061290(int typeId) {
        super(typeId);
    }

    public BSerializer_416061290() {
        super(416061290);
    }

    /**
     * Only the result object is written, so read must consume exactly one object and nothing more.
     */
    public void write(Object value, BOutput output, long version) throws BException {

        BResult_1652390957 obj = (BResult_1652390957) value;
        BOutputBin bout = (BOutputBin) output;
        BBufferBin bbuf = bout.bbuf;
        bout.writeObj(obj.result, false, null);
    }

    /**
     * Fills the supplied object when one is given; otherwise it fills a new one passed through
     * onObjectCreated. The object read back is cast to PluginMessage.
     */
    public Object read(Object value, BInput input, long version) throws BException {

        BInputBin bin = (BInputBin) input;
        BResult_1652390957 obj = value != null ? (BResult_1652390957) value : (BResult_1652390957) bin.onObjectCreated(new BResult_1652390957());
        BBufferBin bbuf = bin.bbuf;
        obj.result = (PluginMessage) bin.readObj(false, null);
        return obj;
    }
}
