/*
 * Serializes OcrInfoRecognizeFile objects over an IxDataStream, base part first, then twelve
 * fields in alphabetical order of field name. imageData is a nested object cast back to FileData.
 * recognizeLangs is a string array, and recognizeRects is an object array cast back to OcrRect[].
 * OcrInfo writes this object as its recognizeFile field.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeOcrInfoRecognizeFile extends IxDataStreamSerializeValueClass {

	@Override
   public Object createObject() throws InstantiationException, IllegalAccessException {
		return new OcrInfoRecognizeFile();
	}

	@Override
   public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return new OcrInfoRecognizeFile[size];
	}	

	@Override
   public void read(IxDataStream.Input is, Object obj) throws IOException {
		super.read(is, obj);
		OcrInfoRecognizeFile o = (OcrInfoRecognizeFile)obj;
		o.accuracy = is.readInt();
		// readObject's result is cast to FileData and throws ClassCastException for any other
		// type.
		o.imageData = (FileData)is.readObject();
		o.minCharConfidence = is.readInt();
		o.objId = is.readString();
		o.outputFormat = is.readInt();
		o.pageNo = is.readInt();
		// recognizeLangs travels as a string array and recognizeRects as an object array. Their
		// order must match write, or the stream desynchronizes.
		o.recognizeLangs = is.readArrayString();
		o.recognizeRects = (OcrRect[])is.readArrayObject();
		o.rectUnit = is.readInt();
		o.replaceChar = is.readInt();
		o.singleColumnMode = is.readBoolean();
		o.timeoutSeconds = is.readInt();
	}

	@Override
   public void write(IxDataStream.Output os, Object obj) throws IOException {
		super.write(os, obj);
		OcrInfoRecognizeFile o = (OcrInfoRecognizeFile)obj;
		os.writeInt(o.accuracy);
		os.writeObject(o.imageData);
		os.writeInt(o.minCharConfidence);
		os.writeString(o.objId);
		os.writeInt(o.outputFormat);
		os.writeInt(o.pageNo);
		os.writeArrayString(o.recognizeLangs);
		os.writeArrayObject(o.recognizeRects);
		os.writeInt(o.rectUnit);
		os.writeInt(o.replaceChar);
		os.writeBoolean(o.singleColumnMode);
		os.writeInt(o.timeoutSeconds);
	}

}
