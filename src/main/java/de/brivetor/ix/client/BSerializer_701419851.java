/*
 * Converts OcrInfoRecognizeFile to and from the binary stream, after the BSerializer_175726414
 * superclass has written or read its part. Fixed primitives come first, then nested version-gated
 * primitives, then the object fields, and last a separately gated pageNumbers array. read mirrors
 * write step for step, so both sides must change together.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_701419851 extends BSerializer_175726414 {
    public static final BSerializer instance = new BSerializer_701419851();

    public BSerializer_701419851() {
        super(701419851);
    }

    public BSerializer_701419851(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput out, long version) throws BException {
        OcrInfoRecognizeFile obj = (OcrInfoRecognizeFile) value;
        // The superclass fields come before everything this class writes.
        super.write(obj, out, version);

        BOutputBin bout = (BOutputBin) out;
        BBufferBin bbuf = bout.bbuf;

        bbuf.putInt(obj.accuracy);
        bbuf.putInt(obj.minCharConfidence);
        bbuf.putString(obj.objId);
        bbuf.putInt(obj.outputFormat);
        bbuf.putInt(obj.pageNo);
        bbuf.putInt(obj.rectUnit);
        bbuf.putInt(obj.replaceChar);
        bbuf.putBoolean(obj.singleColumnMode);
        bbuf.putInt(obj.timeoutSeconds);

        // These primitive groups are nested, so each threshold is checked only after the previous
        // one has passed.
        if (version >= 900000030000028L) {
            bbuf.putInt(obj.pageTimeout);

            if (version >= 1000170069000001L) {
                bbuf.putInt(obj.spaces);

                if (version >= 1000170080000003L) {
                    bbuf.putInt(obj.encoding);

                    if (version >= 1100000000000057L) {
                        bbuf.putInt(obj.pdfCompliance);
                        bbuf.putInt(obj.pdfQuality);

                        if (version >= 1100000000000058L) {
                            bbuf.putString(obj.originalFileName);

                            if (version >= 1200000000000041L) {
                                bbuf.putInt(obj.whitespace);
                            }
                        }
                    }
                }
            }
        }

        // The object fields follow every primitive. imageData and the two arrays are written at
        // every version, and the arrays use their explicit element serializers.
        bout.writeObj(obj.imageData, false, null);
        bout.writeObj(obj.recognizeLangs, true, BSerializer_1888107655.instance);
        bout.writeObj(obj.recognizeRects, false, BSerializer_610838867.instance);

        // This check stands outside the primitive nesting and has a lower threshold than
        // pageTimeout. A version of exactly 900000030000027 therefore sends pageNumbers but not
        // pageTimeout.
        if (version >= 900000030000027L) {
            bout.writeObj(obj.pageNumbers, false, BSerializer_100361105.instance);
        }
    }

    @Override
    public Object read(Object target, BInput in, long version) throws BException {
        BInputBin bin = (BInputBin) in;

        OcrInfoRecognizeFile obj = (OcrInfoRecognizeFile) (target != null ? target : bin.onObjectCreated(new OcrInfoRecognizeFile()));
        // This mirrors write by restoring the superclass part first.
        super.read(obj, bin, version);

        BBufferBin bbuf = bin.bbuf;

        obj.accuracy = bbuf.getInt();
        obj.minCharConfidence = bbuf.getInt();
        obj.objId = bbuf.getString();
        obj.outputFormat = bbuf.getInt();
        obj.pageNo = bbuf.getInt();
        obj.rectUnit = bbuf.getInt();
        obj.replaceChar = bbuf.getInt();
        obj.singleColumnMode = bbuf.getBoolean();
        obj.timeoutSeconds = bbuf.getInt();

        // The thresholds must equal those in write, or the following reads would consume bytes
        // meant for other fields.
        if (version >= 900000030000028L) {
            obj.pageTimeout = bbuf.getInt();

            if (version >= 1000170069000001L) {
                obj.spaces = bbuf.getInt();

                if (version >= 1000170080000003L) {
                    obj.encoding = bbuf.getInt();

                    if (version >= 1100000000000057L) {
                        obj.pdfCompliance = bbuf.getInt();
                        obj.pdfQuality = bbuf.getInt();

                        if (version >= 1100000000000058L) {
                            obj.originalFileName = bbuf.getString();

                            if (version >= 1200000000000041L) {
                                obj.whitespace = bbuf.getInt();
                            }
                        }
                    }
                }
            }
        }

        // Object reads begin only after all gated primitives. The flags and serializers match the
        // corresponding writeObj calls.
        obj.imageData = (FileData) bin.readObj(false, null);
        obj.recognizeLangs = (String[]) bin.readObj(true, BSerializer_1888107655.instance);
        obj.recognizeRects = (OcrRect[]) bin.readObj(false, BSerializer_610838867.instance);

        // For versions below this threshold, pageNumbers keeps its prior value.
        if (version >= 900000030000027L) {
            obj.pageNumbers = (int[]) bin.readObj(false, BSerializer_100361105.instance);
        }

        return obj;
    }

}
