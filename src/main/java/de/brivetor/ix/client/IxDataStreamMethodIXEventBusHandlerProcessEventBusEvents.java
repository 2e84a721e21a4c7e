/*
 * Carries one processEventBusEvents call over the data stream. read and write move subsId, the
 * events array and an exception string in a fixed order. On the receiving side, execute passes
 * subsId and events to an IXEventBusHandler and keeps any failure as text instead of throwing it.
 * createObject supplies the empty instance that read then fills.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXEventBusHandlerProcessEventBusEvents implements IxDataStream.Serialize, IxDataStream.Method {

	/* Parameters and results transferred via stream */
	public long subsId;
	public Event[] events;
	public String ixdatastreamMethodException;

	@Override
	public Object createObject() throws InstantiationException,
			IllegalAccessException {
		return new IxDataStreamMethodIXEventBusHandlerProcessEventBusEvents();
	}

	@Override
	public Object createArray(int size) throws InstantiationException,
			IllegalAccessException {
		return null;
	}

	@Override
	public void read(IxDataStream.Input is, Object obj) throws IOException {
		// Fields are read in the same order write emits them (subsId, events, exception); changing
		// one side alone misaligns the stream.
		IxDataStreamMethodIXEventBusHandlerProcessEventBusEvents o = (IxDataStreamMethodIXEventBusHandlerProcessEventBusEvents) obj;
		o.subsId = is.readLong();
		o.events = (Event[]) (Event[]) is.readArrayObject();
		o.ixdatastreamMethodException = is.readString();
	}

	@Override
	public void write(IxDataStream.Output os, Object obj) throws IOException {
		IxDataStreamMethodIXEventBusHandlerProcessEventBusEvents o = (IxDataStreamMethodIXEventBusHandlerProcessEventBusEvents) obj;
		os.writeLong(o.subsId);
		os.writeArrayObject(o.events);
		os.writeString(o.ixdatastreamMethodException);
	}

	@Override
	public String getInterfaceName() {
		return "IXEventBusHandler";
	}

	@Override
	public void execute(Object targetInterface) {
		try {
			// A target that is not an IXEventBusHandler throws ClassCastException, which the catch
			// below records like any other failure.
			IXEventBusHandler localTargetInterface = (IXEventBusHandler) targetInterface;
			localTargetInterface.processEventBusEvents(subsId, events);
		} catch (Throwable e) {
			// Any Throwable, Errors included, becomes its toString text, so execute never throws.
			ixdatastreamMethodException = e.toString();
		} finally {
			/*
			 * Set members to null so that the parameters can be released after the call.
			 */
			this.events = null;
		}
	}

	@Override
	public String toString() {
		StringBuilder buf = new StringBuilder();
		
		buf.append("[");

		buf.append("processEventBusEvents,");
		buf.append("subsId=").append(subsId).append(",");
		buf.append("events=");
		if (events!=null) {
			buf.append("#").append(events.length).append("[");
			for (int i = 0; i < events.length; i++) {
				if (i != 0) {
					buf.append(",");
				}
				// At most five elements are printed; for example, 8 events give
				// "#8[e0,e1,e2,e3,e4,...]".
				if (i == 5 && i < events.length) {
					// For better performance don't dump large arrays
					buf.append("...");
					break;
				}
				buf.append(events[i]);
			}
			buf.append("]");
		} else {
			buf.append("null");
		}
		buf.append("]");

		return buf.toString();
	}	
}
