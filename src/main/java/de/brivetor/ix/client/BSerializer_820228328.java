/*
 * Serializes an EditInfo by first letting BSerializer_175726414 handle the members it writes and
 * reads, then adding eleven EditInfo members as objects. Array members name their array serializer
 * explicitly: BSerializer_755261279 for the four IdName arrays, BSerializer_206201524 for
 * keywords, BSerializer_248117584 for maskNames, BSerializer_776454091 for notes and
 * BSerializer_133130047 for sordTypes. The members document, mask and sord pass no serializer.
 * Read repeats the identical sequence after super.read.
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
 * Binary serializer of type 820228328; writes and reads the same members as JSerializer_820228328.
 */
public class BSerializer_820228328 extends BSerializer_175726414 {

    public final static BSerializer instance = new BSerializer_820228328();

    public BSerializer_820228328() {
        super(820228328);
    }

    public BSerializer_820228328(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        EditInfo obj = (EditInfo)value;
        // The base members come before the EditInfo members in the stream, so super.write must run
        // first here, just as super.read runs first in read.
        super.write(obj, output, version);
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        bout.writeObj(obj.docTemplates, false, BSerializer_755261279.instance);
        bout.writeObj(obj.document, false, null);
        bout.writeObj(obj.keywords, false, BSerializer_206201524.instance);
        bout.writeObj(obj.markerNames, false, BSerializer_755261279.instance);
        bout.writeObj(obj.mask, false, null);
        bout.writeObj(obj.maskNames, false, BSerializer_248117584.instance);
        bout.writeObj(obj.notes, false, BSerializer_776454091.instance);
        bout.writeObj(obj.pathNames, false, BSerializer_755261279.instance);
        bout.writeObj(obj.replNames, false, BSerializer_755261279.instance);
        bout.writeObj(obj.sord, false, null);
        bout.writeObj(obj.sordTypes, false, BSerializer_133130047.instance);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        EditInfo obj = (EditInfo)(value != null ? value : bin.onObjectCreated(new EditInfo()));
        super.read(obj, bin, version);
        BBufferBin bbuf = bin.bbuf;
        // Each readObj must pass the same serializer as its writeObj counterpart. The four IdName
        // arrays share BSerializer_755261279, so reordering them on one side only would still cast
        // cleanly but swap their contents; for example, markerNames would receive the docTemplates
        // array.
        obj.docTemplates = (IdName[]) bin.readObj(false, BSerializer_755261279.instance);
        obj.document = (Document) bin.readObj(false, null);
        obj.keywords = (Keyword[]) bin.readObj(false, BSerializer_206201524.instance);
        obj.markerNames = (IdName[]) bin.readObj(false, BSerializer_755261279.instance);
        obj.mask = (DocMask) bin.readObj(false, null);
        obj.maskNames = (MaskName[]) bin.readObj(false, BSerializer_248117584.instance);
        obj.notes = (Note[]) bin.readObj(false, BSerializer_776454091.instance);
        obj.pathNames = (IdName[]) bin.readObj(false, BSerializer_755261279.instance);
        obj.replNames = (IdName[]) bin.readObj(false, BSerializer_755261279.instance);
        obj.sord = (Sord) bin.readObj(false, null);
        obj.sordTypes = (SordType[]) bin.readObj(false, BSerializer_133130047.instance);
        return obj;
    }
}
