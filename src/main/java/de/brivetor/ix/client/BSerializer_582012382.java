/*
 * Serializes a ConfigFile by first letting BSerializer_175726414 handle the inherited part and
 * then appending its own fields. After the base data, the stream holds seven scalar values written
 * directly into the buffer: dir, isDirectory, lastModifiedISO, name, size, uploadResult and url.
 * Last comes fileData as a nested object. read mirrors this sequence exactly, so any reordering or
 * type change must be made in both methods at once.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

/** Serializer for de.brivetor.ix.client.ConfigFile.
*/
public class BSerializer_582012382 extends BSerializer_175726414 {

    public static final BSerializer instance = new BSerializer_582012382();
    public BSerializer_582012382() {
        super(582012382);
    }
    /**
     * Used by subclasses that serialize under their own type id.
     */
    public BSerializer_582012382(int typeOrderHash) {
        super(typeOrderHash);
    }

    @Override
    public void write(Object obj0, BOutput out0, long version) throws BException {
        ConfigFile obj = (ConfigFile)obj0;
        // The base fields must come first here, and super.read is called first in the same way; if
        // either side changes order, every later field is decoded from the wrong bytes.
        super.write(obj, out0, version);
        BOutputBin out = (BOutputBin)out0;
        BBufferBin bbuf = out.bbuf;
        bbuf.putString(obj.dir);
        bbuf.putBoolean(obj.isDirectory);
        bbuf.putString(obj.lastModifiedISO);
        bbuf.putString(obj.name);
        bbuf.putLong(obj.size);
        bbuf.putString(obj.uploadResult);
        bbuf.putString(obj.url);
        out.writeObj(obj.fileData, false, null);
    }

    @Override
    public Object read(Object obj0, BInput in0, long version) throws BException {
        BInputBin in = (BInputBin)in0;
        // A new ConfigFile is created and registered only when obj0 is null, and the base-class
        // read then fills that same object.
        ConfigFile obj = (ConfigFile)(obj0 != null ? obj0 : in.onObjectCreated(new ConfigFile()));
        super.read(obj, in0, version);
        BBufferBin bbuf = in.bbuf;
        obj.dir = bbuf.getString();
        obj.isDirectory = bbuf.getBoolean();
        obj.lastModifiedISO = bbuf.getString();
        obj.name = bbuf.getString();
        // size is a long on both sides, and switching only one side to putInt or getInt would
        // shift the position of uploadResult, url and fileData.
        obj.size = bbuf.getLong();
        obj.uploadResult = bbuf.getString();
        obj.url = bbuf.getString();
        obj.fileData = (FileData)in.readObj(false, null);
        return obj;
    }
}
