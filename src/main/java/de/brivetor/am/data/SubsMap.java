/*
 * Keeps substitution entries indexed two ways, by user id and by substitute id, so that all
 * entries for one substitute can be removed and replaced. Every SubsInfo added goes into both
 * maps; deleteSubs uses the substitute index to find the matching entries in the user index before
 * dropping the substitute's list. Outer methods lock the SubsMap and each MyMap method locks its
 * own map.
 */
package de.brivetor.am.data;

import de.brivetor.ix.client.SubsInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

// maps users to their SubsInfo entries and substitutes to their users
class SubsMap {
	/**
	 * Multimap from an int id to a list of SubsInfo, in insertion order, guarded by its own
	 * monitor.
	 */
	static class MyMap {
		private HashMap<Integer, ArrayList<SubsInfo>> m_map = new HashMap<Integer, ArrayList<SubsInfo>>();

		synchronized void put(int id, SubsInfo dep) {
			Integer key = id;
			ArrayList<SubsInfo> deps = m_map.get(key);
			if (deps == null) {
				deps = new ArrayList<SubsInfo>();
				m_map.put(key, deps);
			}
			deps.add(dep);
		}
		/**
		 * An unknown id yields a new empty list that is not stored; a known id returns the stored
		 * list itself, so callers see and can change the live entries.
		 */
		synchronized ArrayList<SubsInfo> get(int id) {
			ArrayList<SubsInfo> deps = m_map.get(id);
			if (deps == null) {
				deps = new ArrayList<SubsInfo>();
			}
			return deps;
		}
		/**
		 * Returns a new filtered list, so changes to it do not affect the map.
		 */
		synchronized ArrayList<SubsInfo> get(int id, boolean active) {
			ArrayList<SubsInfo> deps = get(id);
			ArrayList<SubsInfo> deps2 = new ArrayList<SubsInfo>(deps.size());
			for (SubsInfo di : deps) {
				if (di.isActive() == active) {
					deps2.add(di);
				}
			}
			return deps2;
		}
		synchronized ArrayList<SubsInfo> get(int id, boolean active, boolean inheritRights) {
			ArrayList<SubsInfo> deps = get(id);
			ArrayList<SubsInfo> deps2 = new ArrayList<SubsInfo>(deps.size());
			for (SubsInfo di : deps) {
				if (di.isActive() == active && di.isInheritRights() == inheritRights) {
					deps2.add(di);
				}
			}
			return deps2;
		}
		/**
		 * With a SubsInfo, removes entries equal to it in user id, substitute id and active flag;
		 * with null, drops the whole list for the id. Nothing happens if the id has no entries.
		 */
		synchronized void delete(int id, SubsInfo si) {
			ArrayList<SubsInfo> subs = m_map.get(id);
			if (subs == null || subs.size() == 0) {
				return;
			}
			if (si != null) {
				// remove every entry matching si from the list
				boolean found = true;
				// The scan restarts after each removal until a full pass finds no match, so
				// duplicates are all removed.
				while (found) {
					found = false;
					for (Iterator<SubsInfo> it = subs.iterator(); it.hasNext(); ) {
						SubsInfo mi = it.next();
						if (si.getUserId() == mi.getUserId() &&
							si.getSubsId() == mi.getSubsId() &&
							si.isActive() == mi.isActive()
							) {
							it.remove();
							found = true;
							break;
						}
					}
				}
			}
			else {
				m_map.remove(id);
			}
		}
	}

	SubsMap(SubsInfo[] deps) {
		init(deps);
	}
	/**
	 * Each added SubsInfo is stored under its user id here and under its substitute id in the
	 * second map.
	 */
	MyMap m_mapUserToSubs;
	MyMap m_mapSubsToUsers;

	private void init(SubsInfo[] subs) {
		m_mapUserToSubs = new MyMap();
		m_mapSubsToUsers = new MyMap();
		addSubs(subs);
	}

	/**
	 * delete references
	 * @param subsId
	 */
	synchronized void deleteSubs(int subsId) {
		ArrayList<SubsInfo> subs = m_mapSubsToUsers.get(subsId);
		if (subs == null) {
			// nothing to do
			return;
		}
		// Each entry of the substitute is removed from its user's list before the substitute's own
		// list is dropped, keeping both maps consistent.
		for (SubsInfo si : subs) {
			m_mapUserToSubs.delete(si.getUserId(), si);
		}
		m_mapSubsToUsers.delete(subsId, null);
	}
	/**
	 * add new references
	 * @param subs
	 */
	synchronized void addSubs(SubsInfo[] subs) {
		if (subs != null) {
			for (int i = 0; i < subs.length; ++i) {
				SubsInfo dep = subs[i];
				addSubs(dep);
			}
		}
	}
	synchronized void addSubs(SubsInfo dep) {
		m_mapUserToSubs.put(dep.getUserId(), dep);
		m_mapSubsToUsers.put(dep.getSubsId(), dep);
	}
	/**
	 * delete old references and add new ones
	 * @param subsId
	 * @param subs
	 */
	synchronized void updateSubs( int subsId, SubsInfo[] subs) {
		// Deleting first means the newly added entries are not removed again by deleteSubs.
		deleteSubs( subsId);
		addSubs( subs);
	}
}
