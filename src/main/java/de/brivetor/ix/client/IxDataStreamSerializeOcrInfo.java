/*
 * Serializes OcrInfo objects over an IxDataStream, base part first, then two longs, one int and
 * two nested objects. The nested queryLanguages and recognizeFile go through writeObject and
 * readObject. The result of readObject is cast back to OcrInfoQueryLanguages and
 * OcrInfoRecognizeFile.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeOcrInfo extends IxDataStreamSerializeValueClass {

	@Override
   public Object createObject() throws InstantiationException, IllegalAccessException {
		return new OcrInfo();
	}

	@Override
   public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return new OcrInfo[size];
	}	

	@Override
   public void read(IxDataStream.Input is, Object obj) throws IOException {
		super.read(is, obj);
		OcrInfo o = (OcrInfo)obj;
		o.busId = is.readLong();
		o.eventId = is.readLong();
		o.messagesLanguage = is.readInt();
		// A ClassCastException is thrown here if readObject returns an object of another type.
		o.queryLanguages = (OcrInfoQueryLanguages)is.readObject();
		o.recognizeFile = (OcrInfoRecognizeFile)is.readObject();
	}

	@Override
   public void write(IxDataStream.Output os, Object obj) throws IOException {
		super.write(os, obj);
		OcrInfo o = (OcrInfo)obj;
		os.writeLong(o.busId);
		os.writeLong(o.eventId);
		os.writeInt(o.messagesLanguage);
		os.writeObject(o.queryLanguages);
		os.writeObject(o.recognizeFile);
	}

}
