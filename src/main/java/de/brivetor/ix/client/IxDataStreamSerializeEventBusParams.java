/*
 * Serializes EventBusParams over an IxDataStream after the superclass fields. The order is
 * channelId, then noForwardToOtherIxs only when longVersion is at least 8000032011L, then ticket
 * and userId.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeEventBusParams extends IxDataStreamSerializeValueClass {

	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new EventBusParams();
	}

	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return new EventBusParams[size];
	}

	public void read(IxDataStream.Input is, Object obj) throws IOException {
		super.read(is, obj);
		EventBusParams o = (EventBusParams) obj;
		o.channelId = is.readString();
		// Below this threshold the boolean is neither written nor read. ticket then directly
		// follows channelId, and noForwardToOtherIxs keeps its current value on read.
		if (is.longVersion >= 8000032011L) {
			o.noForwardToOtherIxs = is.readBoolean();
		}
		o.ticket = is.readString();
		o.userId = is.readString();
	}

	public void write(IxDataStream.Output os, Object obj) throws IOException {
		super.write(os, obj);
		EventBusParams o = (EventBusParams) obj;
		os.writeString(o.channelId);
		if (os.longVersion >= 8000032011L) {
			os.writeBoolean(o.noForwardToOtherIxs);
		}
		os.writeString(o.ticket);
		os.writeString(o.userId);
	}

}
