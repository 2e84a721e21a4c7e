/*
 * Serializes MapDomain objects over an IxDataStream, base part first and then copy, history, name
 * and replicate. history exists on the stream only from longVersion 8000024002 up, and read and
 * write test the same threshold.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeMapDomain extends IxDataStreamSerializeValueClass {

	@Override
   public Object createObject() throws InstantiationException, IllegalAccessException {
		return new MapDomain();
	}

	@Override
   public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return new MapDomain[size];
	}	

	@Override
   public void read(IxDataStream.Input is, Object obj) throws IOException {
		super.read(is, obj);
		MapDomain o = (MapDomain)obj;
		o.copy = is.readBoolean();
		// On an older stream history is neither read nor assigned. The following readString then
		// yields name directly after copy.
		if(is.longVersion >= 8000024002L) {
			o.history = is.readBoolean();
		}
		o.name = is.readString();
		o.replicate = is.readBoolean();
	}

	@Override
   public void write(IxDataStream.Output os, Object obj) throws IOException {
		super.write(os, obj);
		MapDomain o = (MapDomain)obj;
		os.writeBoolean(o.copy);
		if(os.longVersion >= 8000024002L) {
			os.writeBoolean(o.history);
		}
		os.writeString(o.name);
		os.writeBoolean(o.replicate);
	}

}
