/*
 * Converts MyELOContent objects to and from JSON under type id 1585309177. After the
 * JSerializer_175726414 superclass handles the inherited part, each of the nine collection fields
 * is written and read as a nested object by its own fixed element serializer. internalWrite and
 * internalRead must stay symmetric: every key, and the serializer paired with it, has to be
 * identical on both sides. Otherwise a field is decoded by the wrong serializer or is not found at
 * all.
 */
package de.brivetor.ix.client.myelo;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

import de.brivetor.ix.client.JSerializer_1147263971;
import de.brivetor.ix.client.JSerializer_1239602222;
import de.brivetor.ix.client.JSerializer_1403472717;
import de.brivetor.ix.client.JSerializer_175726414;
import de.brivetor.ix.client.JSerializer_1862275569;
import de.brivetor.ix.client.JSerializer_425536672;
import de.brivetor.ix.client.JSerializer_433625553;
import de.brivetor.ix.client.JSerializer_829657911;
import de.brivetor.ix.client.JSerializer_838894319;
import de.brivetor.ix.client.JSerializer_919539303;
import de.brivetor.ix.client.Sord;
import de.brivetor.ix.client.UserTask;
import de.brivetor.ix.client.WFDiagram;
import de.brivetor.ix.client.feed.Action;

import java.util.List;
import java.util.Map;

/**
 * Serializer for class MyELOContent.
 */
public class JSerializer_1585309177 extends JSerializer_175726414 {

	public static final BSerializer instance = new JSerializer_1585309177();

	public JSerializer_1585309177() {
		super(1585309177);
	}
	
	/** Template for derived serializers. */
	public JSerializer_1585309177(int typeId) {
		super(typeId);
	}

	public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
		MyELOContent obj = (MyELOContent)value;
		super.internalWrite(value, bout, bbuf);
		// Each collection goes through bout.writeObj with a fixed serializer instance rather than
		// one chosen at runtime. The false argument is passed the same way when reading.
		bout.writeObj("actions", obj.actions, false, JSerializer_433625553.instance);
		bout.writeObj("feeds", obj.feeds, false, JSerializer_425536672.instance);
		bout.writeObj("hashTagRelations", obj.hashTagRelations, false, JSerializer_1403472717.instance);
		bout.writeObj("hashTags", obj.hashTags, false, JSerializer_1239602222.instance);
		bout.writeObj("notifications", obj.notifications, false, JSerializer_1147263971.instance);
		bout.writeObj("sords", obj.sords, false, JSerializer_919539303.instance);
		bout.writeObj("subscriptions", obj.subscriptions, false, JSerializer_1862275569.instance);
		bout.writeObj("tasks", obj.tasks, false, JSerializer_829657911.instance);
		bout.writeObj("workflows", obj.workflows, false, JSerializer_838894319.instance);
	}

	public Object internalRead(Object value, BInputJson bin) throws BException {
		// A supplied instance is filled in place. Otherwise a new MyELOContent is created and
		// registered through bin.onObjectCreated before anything is read.
		MyELOContent obj = (MyELOContent)((value != null) ? value : bin.onObjectCreated(new MyELOContent()));
		super.internalRead(obj, bin);
		BJsonObject js = bin.currentObject;
		// The casts fix the expected shapes: actions, sords, tasks and workflows are arrays,
		// hashTagRelations is a List and the rest are Maps. Changing a field's type therefore
		// means changing both the cast and the matching serializer on the write and read sides.
		obj.actions = (Action[])bin.readObj("actions", false, JSerializer_433625553.instance);
		obj.feeds = (Map)bin.readObj("feeds", false, JSerializer_425536672.instance);
		obj.hashTagRelations = (List)bin.readObj("hashTagRelations", false, JSerializer_1403472717.instance);
		obj.hashTags = (Map)bin.readObj("hashTags", false, JSerializer_1239602222.instance);
		obj.notifications = (Map)bin.readObj("notifications", false, JSerializer_1147263971.instance);
		obj.sords = (Sord[])bin.readObj("sords", false, JSerializer_919539303.instance);
		obj.subscriptions = (Map)bin.readObj("subscriptions", false, JSerializer_1862275569.instance);
		obj.tasks = (UserTask[])bin.readObj("tasks", false, JSerializer_829657911.instance);
		obj.workflows = (WFDiagram[])bin.readObj("workflows", false, JSerializer_838894319.instance);
		return obj;
	}
}
