/*
 * Implements IxDataStream.Serialize directly for ExportExtOptionsC. createObject and createArray
 * build instances, while read and write only cast the object and transfer nothing. A non-null
 * object of another class makes that cast throw ClassCastException.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeExportExtOptionsC implements IxDataStream.Serialize {

	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new ExportExtOptionsC();
	}

	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return new ExportExtOptionsC[size];
	}

	public void read(IxDataStream.Input is, Object obj) throws IOException {
		ExportExtOptionsC o = (ExportExtOptionsC) obj;
	}

	public void write(IxDataStream.Output os, Object obj) throws IOException {
		ExportExtOptionsC o = (ExportExtOptionsC) obj;
	}

}
