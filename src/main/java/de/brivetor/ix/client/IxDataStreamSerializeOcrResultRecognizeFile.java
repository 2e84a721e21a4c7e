/*
 * Reads and writes OcrResultRecognizeFile values over IxDataStream with no version checks:
 * superclass fields first, then height, skewAngle, text, textData and width.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

/** Serialization helper*/
public class IxDataStreamSerializeOcrResultRecognizeFile extends IxDataStreamSerializeValueClass
{
	@Override
	public Object createObject() throws InstantiationException, IllegalAccessException
	{
		return new OcrResultRecognizeFile();
	}

	@Override
	public Object createArray(int size) throws InstantiationException, IllegalAccessException
	{
		return new OcrResultRecognizeFile[size];
	}

	@Override
	public void read(IxDataStream.Input is, Object obj) throws IOException
	{
		super.read(is, obj);
		OcrResultRecognizeFile o = (OcrResultRecognizeFile)obj;
   		// skewAngle is read as a double between int fields. Each read call must match the type of
   		// the corresponding write call, or every following field is misaligned.
   		o.height = is.readInt();
   		o.skewAngle = is.readDouble();
   		o.text = is.readString();
   		o.textData = (FileData)is.readObject();
   		o.width = is.readInt();
	}

	@Override
	public void write(IxDataStream.Output os, Object obj) throws IOException
	{
		super.write(os, obj);
		OcrResultRecognizeFile o = (OcrResultRecognizeFile)obj;
   		os.writeInt(o.height);
   		os.writeDouble(o.skewAngle);
   		os.writeString(o.text);
   		os.writeObject(o.textData);
   		os.writeInt(o.width);
	}
}
