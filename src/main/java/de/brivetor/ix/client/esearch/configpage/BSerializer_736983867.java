/*
 * Converts ESInfoObj objects to and from the byps binary format. write puts four int fields and
 * two strings into the buffer in a fixed order. It then writes the four lists through
 * BSerializer_2123584667, or through BSerializer_1640248538 for nodeList. read takes them back in
 * exactly the same sequence. The two methods must stay in step, because a reordered or added field
 * would shift every value after it.
 */
package de.brivetor.ix.client.esearch.configpage;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

import de.brivetor.ix.client.BSerializer_1640248538;
import de.brivetor.ix.client.BSerializer_2123584667;

import java.util.List;

public class BSerializer_736983867 extends BSerializer {

	public final static BSerializer instance = new BSerializer_736983867();

	public BSerializer_736983867(int typeId) {
		super(typeId);
	}

	public BSerializer_736983867() {
		super(736983867);
	}

    @Override
	public void write(Object val, BOutput out_, long objectId) throws BException {
		ESInfoObj o = (ESInfoObj)val;
		BOutputBin out = (BOutputBin)out_;
		BBufferBin b = out.bbuf;
		b.putInt(o.arhiveStatus);
		b.putInt(o.connectionCount);
		b.putInt(o.documentCount);
		b.putString(o.installedVersion);
		b.putString(o.lastUpdate);
		b.putInt(o.thesaurusStatus);
		out.writeObj(o.installedPlugins, false, BSerializer_2123584667.instance);
		out.writeObj(o.langsWithDocCount, false, BSerializer_2123584667.instance);
		out.writeObj(o.nodeList, false, BSerializer_1640248538.instance);
		out.writeObj(o.thesaurusLangs, false, BSerializer_2123584667.instance);
	}

    @Override
	public Object read(Object obj, BInput inp, long objectId) throws BException {
		BInputBin in = (BInputBin) inp;
		// Fills the given object when one is passed in. Otherwise a fresh ESInfoObj is created and
		// handed to onObjectCreated before any field is read.
		ESInfoObj o = obj != null ? (ESInfoObj)obj : (ESInfoObj)in.onObjectCreated(new ESInfoObj());
		BBufferBin b = in.bbuf;
		o.arhiveStatus = b.getInt();
		o.connectionCount = b.getInt();
		o.documentCount = b.getInt();
		o.installedVersion = b.getString();
		o.lastUpdate = b.getString();
		o.thesaurusStatus = b.getInt();
		o.installedPlugins = (List) in.readObj(false, BSerializer_2123584667.instance);
		o.langsWithDocCount = (List) in.readObj(false, BSerializer_2123584667.instance);
		o.nodeList = (List) in.readObj(false, BSerializer_1640248538.instance);
		o.thesaurusLangs = (List) in.readObj(false, BSerializer_2123584667.instance);
		return o;
	}

}
