/*
 * Keeps an in-memory index from a user or group id to the object ids handed to it, and for each
 * object the ids of the workflows it is in. The outer class locks itself on every public method.
 * The inner class locks each per-user map for its own list updates. Entries enter through addMyObj
 * or updateUserObjs and leave through removeMyObj, removeWorkflow, removeAllObjs or clear. isMyObj
 * answers lookups against the same two-level map.
 */
package de.brivetor.ix.wf;

import de.brivetor.ix.client.UserInfo;
import de.brivetor.ix.client.UserTask;
import de.brivetor.ix.client.WFCollectNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Puffert lokal die Beziehung zwischen userId und den objIds, die dem User
 * zur Bearbeitung uebergeben wurden, samt den zugehoerigen Workflow-IDs.
 * Damit das Ganze auf keinen Fall inkonsistent wird, synchronisieren 
 * wir hier das gesamte Objekt. 
 */
public class UserObjsInWF {

	// objId / wfId
	private static class MapObjIdToWFIds {

		/**
		 * The first workflow id for an object creates its list, and repeated ids are ignored, so
		 * adding object 3 with workflow 5 twice stores [5] once.
		 */
		public synchronized void add(Integer objId, Integer wfId) {
			ArrayList<Integer> arr = map.get(objId);
			if (arr == null) { 
				arr = new ArrayList<>();
				arr.add(wfId);
				map.put(objId, arr);
			} else {
				// ungleich null
				if (!arr.contains(wfId)) {
					arr.add(wfId);
				}
			}
		}

		public synchronized void remove(Integer objId, Integer wfId) {
			ArrayList<Integer> arr = map.get(objId);
			if (arr != null) {
				// Because wfId is an Integer, this removes by value, not by index; the list can
				// become empty and stays in the map.
				arr.remove(wfId);
			}
		}

		/**
		 * Keys are only collected inside the loop and deleted after it, because removing from the
		 * HashMap while iterating its entrySet would throw ConcurrentModificationException.
		 */
		public synchronized void removeWorkflow(Integer wfId) {
			ArrayList<Integer> objIdsToDel = new ArrayList<>();
			for (Map.Entry<Integer, ArrayList<Integer>> e : map.entrySet()) {
				ArrayList<Integer> wfIds = e.getValue();
				wfIds.remove(wfId);
				if (wfIds.size() == 0) {
					objIdsToDel.add(e.getKey());
				}
			}
			for (Integer objId : objIdsToDel) {
				map.remove(objId);
			}
		}

		/**
		 * An object whose list was emptied by remove counts as absent, as does one never added.
		 */
		public synchronized boolean contains(Integer objId) {
			ArrayList<Integer> arr = map.get(objId);
			return arr != null && arr.size() != 0;
		}

		@Override
		public synchronized String toString() {
			return map.toString();
		}

		// objId / wfId
		private HashMap<Integer, ArrayList<Integer>> map = new HashMap<>();
	}

	// userId / objId:[workflowId]
	public synchronized boolean isMyObj(UserInfo ui, int objId) {
		if (isMyObj_unsync(ui.getId(), objId))
			return true;
		// Group ids are looked up as keys in the same map as user ids, so an object added under
		// group 7 belongs to every user whose group list contains 7.
		for (int groupId : ui.getGroupList()) {
			if (isMyObj_unsync(groupId, objId))
				return true;
		}
		return false;
	}

	public synchronized void addMyObj(Integer userId, Integer objId, Integer wfId) {
		addMyObj_unsync(userId, objId, wfId);
	}

	public synchronized void removeMyObj(Integer userId, Integer objId, Integer wfId) {
		if (log.isDebugEnabled())
			log.debug("removeMyObj(" + userId + ", " + objId + ", " + wfId + ")");

		MapObjIdToWFIds mapO = map.get(userId);
		if (mapO != null) {
			mapO.remove(objId, wfId);
		}
	}

	public synchronized void removeAllObjs(ArrayList<Integer> userIds) {
		if (log.isDebugEnabled())
			log.debug("removeAllObjs(" + userIds);
		for (int userId : userIds) {
			if (log.isDebugEnabled())
				log.debug("remove objs: " + map.get(userId));
			// This drops the whole per-user index at once, whatever objects and workflows it held.
			map.remove(userId);
		}
		if (log.isDebugEnabled())
			log.debug(")removeAllObjs");
	}

	public synchronized void removeWorkflow(Integer wfId) {
		if (log.isDebugEnabled())
			log.debug("removeWorkflow(" + wfId);
		// A user whose objects all drop out keeps an empty entry here, which isMyObj treats as
		// holding nothing.
		for (MapObjIdToWFIds objToWfs : map.values())
			objToWfs.removeWorkflow(wfId);
		if (log.isDebugEnabled())
			log.debug(")removeWorkflow");

	}

	public synchronized void updateUserObjs(List<UserTask> ress) {
		if (log.isDebugEnabled())
			log.debug("updateUserObjs(");
		// Only adds: entries already present but missing from ress are kept, and tasks without a
		// workflow node are skipped.
		for (UserTask res : ress) {
			WFCollectNode wfNode = res.getWfNode();
			if (wfNode == null)
				continue;
			Integer userId = wfNode.getUserId();
			Integer objId = wfNode.getObjId();
			Integer wfId = wfNode.getFlowId();
			addMyObj_unsync(userId, objId, wfId);
		}
		if (log.isDebugEnabled())
			log.debug(")updateUserObjs");
	}

	public synchronized void clear() {
		if (log.isDebugEnabled())
			log.debug("clear(");
		map.clear();
		if (log.isDebugEnabled())
			log.debug(")clear");
	}

	private boolean isMyObj_unsync(Integer userId, Integer objId) {
		// Called only from isMyObj, which already holds this object's lock.
		MapObjIdToWFIds mapO = map.get(userId);
		if (mapO != null) {
			return mapO.contains(objId);
		}
		return false;
	}

	private synchronized void addMyObj_unsync(Integer userId, Integer objId, Integer wfId) {
		if (log.isDebugEnabled())
			log.debug("addMyObj_unsync(" + userId + ", " + objId + ", " + wfId + ")");

		MapObjIdToWFIds mapO = map.get(userId);
		// The per-user index is created on the first object added for that user.
		if (mapO == null) { 
			mapO = new MapObjIdToWFIds();
			map.put(userId, mapO);
		}
		mapO.add(objId, wfId);
	}


	// userId / objId:[workflowId]
	private HashMap<Integer, MapObjIdToWFIds> map = new HashMap<>();
	private static Log log = LogFactory.getLog(UserObjsInWF.class);
}
