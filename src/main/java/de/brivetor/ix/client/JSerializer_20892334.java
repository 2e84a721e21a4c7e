/*
 * Maps WFDelegateNodeInfo to and from a JSON object. Six strings, five ints and one boolean are
 * put straight into the current object. The two WFNodeZ values and the list of user ids go through
 * the stream's object writer, which handles nesting. internalRead looks up the same fifteen keys
 * in the same order that internalWrite writes them.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

import java.util.List;

public class JSerializer_20892334 extends JSerializer_Object {

	public static final BSerializer instance = new JSerializer_20892334();

	public JSerializer_20892334() {
		super(20892334);
	}

	public JSerializer_20892334(int classId) {
		super(classId);
	}

	public void internalWrite(Object obj, BOutputJson rawout, BBufferJson jout)
			throws BException {
		WFDelegateNodeInfo x = (WFDelegateNodeInfo)obj;

		// The back node and the delegate node each carry a comment, an X/Y move pair and a name.
		// These are written as separate flat properties, not as nested objects.
		jout.putString("backNodeComment", x.backNodeComment);
		jout.putInt("backNodeMoveX", x.backNodeMoveX);
		jout.putInt("backNodeMoveY", x.backNodeMoveY);
		jout.putString("backNodeName", x.backNodeName);
		jout.putString("delegateNodeComment", x.delegateNodeComment);
		jout.putInt("delegateNodeMoveX", x.delegateNodeMoveX);
		jout.putInt("delegateNodeMoveY", x.delegateNodeMoveY);
		jout.putString("delegateNodeName", x.delegateNodeName);
		// delegateToUserId is a single string property, kept apart from the delegateToUserIds list
		// written below. Both are sent on every write.
		jout.putString("delegateToUserId", x.delegateToUserId);
		jout.putString("flowId", x.flowId);
		jout.putInt("nodeId", x.nodeId);
		jout.putBoolean("delegateParallel", x.delegateParallel);
		// The nested WFNodeZ objects name no serializer, so writeObj receives null for it.
		rawout.writeObj("copyMembersToBackNodeZ", x.copyMembersToBackNodeZ, false, null);
		rawout.writeObj("copyMembersToDelegateNodeZ", x.copyMembersToDelegateNodeZ, false, null);
		// The list serializer JSerializer_2123584667 is named both here and in internalRead.
		rawout.writeObj("delegateToUserIds", x.delegateToUserIds, false, JSerializer_2123584667.instance);
	}

	public Object internalRead(Object obj, BInputJson rawin)
			throws BException {
		WFDelegateNodeInfo x = (WFDelegateNodeInfo)(obj != null ? obj : rawin.onObjectCreated(new WFDelegateNodeInfo()));

		BJsonObject jin = rawin.currentObject;
		x.backNodeComment = jin.getString("backNodeComment");
		// getInt and getBoolean fill primitive fields, so each key's put method in internalWrite
		// must match the getter used here.
		x.backNodeMoveX = jin.getInt("backNodeMoveX");
		x.backNodeMoveY = jin.getInt("backNodeMoveY");
		x.backNodeName = jin.getString("backNodeName");
		x.delegateNodeComment = jin.getString("delegateNodeComment");
		x.delegateNodeMoveX = jin.getInt("delegateNodeMoveX");
		x.delegateNodeMoveY = jin.getInt("delegateNodeMoveY");
		x.delegateNodeName = jin.getString("delegateNodeName");
		x.delegateToUserId = jin.getString("delegateToUserId");
		x.flowId = jin.getString("flowId");
		x.nodeId = jin.getInt("nodeId");
		x.delegateParallel = jin.getBoolean("delegateParallel");
		x.copyMembersToBackNodeZ = (WFNodeZ)rawin.readObj("copyMembersToBackNodeZ", false, null);
		x.copyMembersToDelegateNodeZ = (WFNodeZ)rawin.readObj("copyMembersToDelegateNodeZ", false, null);
		// A raw List cast. The element type is set by JSerializer_2123584667, not by this line.
		x.delegateToUserIds = (List)rawin.readObj("delegateToUserIds", false, JSerializer_2123584667.instance);
		return x;
	}
}
