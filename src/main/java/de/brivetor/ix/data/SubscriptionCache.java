/*
 * Keeps an in-memory array of subscriptions sorted by watch GUID and then user GUID, with at most
 * one entry per pair. init loads it from the database, and addSubscription and removeSubscription
 * keep it current. Lookups by watch GUID use binary search on that order, while lookups by user
 * GUID scan every entry. The array is only read or changed inside synchronized methods, and it
 * starts out null until init runs.
 */
package de.brivetor.ix.data;

import de.brivetor.ix.client.Subscription;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SubscriptionCache {
	public synchronized void init(DB db) throws SQLException {
		if (log.isDebugEnabled()) {
			log.debug("init(");
		}
		
		ArrayList<SubscriptionDBHelper> subss =
			db.findArrayP(SubscriptionDBHelper.class, null, null, null, null, 
					7L);
		
		// The array is sized to the loaded row count and length restarts at zero. addSubscription
		// then sorts each row in and keeps only the first row for any watch and user GUID pair. An
		// empty result gives a zero-length array, which the first add grows.
		subscriptions = new Subscription[subss.size()];
		length = 0;
		for (SubscriptionDBHelper subsH : subss) {
			addSubscription(subsH.getValue());
		}
		if (log.isDebugEnabled()) {
			log.debug(")init");
		}
	}

	public synchronized Subscription removeSubscription(Subscription subs) {
		if (log.isDebugEnabled()) {
			log.debug("removeSubscritpion(" + subs);
		}
		Subscription ret = subs;
		
		int idx = Arrays.binarySearch(subscriptions, 
				0, length, subs, compareByWatchGuidAndUserGuid);

		// If the search misses, the cache is left unchanged; either way the caller gets back the
		// object it passed in, not the stored one.
		if (idx >= 0) {
			System.arraycopy(subscriptions, idx+1, 
					subscriptions, idx, length - (idx+1));
			length--;
		}
		

		if (log.isDebugEnabled()) {
			log.debug(")removeSubscritpion");
		}
		return ret;
	}
	
	public synchronized Subscription addSubscription(Subscription subs) {
		if (log.isDebugEnabled()) {
			log.debug("addSubscritpion(" + subs);
		}
		Subscription ret = subs;
		
		int idx = Arrays.binarySearch(subscriptions, 
				0, length, subs, compareByWatchGuidAndUserGuid);
		
		if (idx < 0) {
			// On a miss, binarySearch returns -(insertion point) - 1, so idx -3 gives insertAt 2.
			int insertAt = -(idx+1);
			if (length == subscriptions.length) {
				// The array grows by the current length clamped to 10..1000: a full array of 0
				// grows to 10, of 50 to 100, of 5000 to 6000.
				int grow = Math.max(10, Math.min(length, 1000));
				Subscription[] newSubs = new Subscription[length + grow];
				// The new array is filled around the gap in one pass rather than copied first and
				// shifted afterwards.
				System.arraycopy(subscriptions, 0, newSubs, 0, insertAt);
				newSubs[insertAt] = subs;
				System.arraycopy(subscriptions, insertAt, 
						newSubs, insertAt+1, length - insertAt);
				subscriptions = newSubs;
			} else {
				System.arraycopy(subscriptions, insertAt, 
						subscriptions, insertAt+1, length - insertAt);
				subscriptions[insertAt] = subs;
			}
			
			length++;
		} else {
			// An entry with the same watch and user GUID already exists, so it is kept and
			// returned and the new object is not stored.
			ret = subscriptions[idx];
		}
		
		if (log.isDebugEnabled()) {
			log.debug(")addSubscritpion");
		}
		return ret;
	}
	
	public ArrayList<Subscription> getSubscriptionsForWatchGuid(String watchGuid)
	{
		return getSubscriptionsForWatchGuid(watchGuid, -1);
	}

	public synchronized ArrayList<Subscription> getSubscriptionsForWatchGuid(
			String watchGuid, int what) 
	{
	
		if (log.isDebugEnabled()) {
			log.debug("getSubscriptionsForWatchGuid("+watchGuid+
					", what="+what);
		}
		ArrayList<Subscription> ret = null;
		
		// This probe carries only the watch GUID, the one field compareByWatchGuid reads.
		Subscription subs = new Subscription();
		subs.setWatchGuid(watchGuid);

		// Order by watch then user GUID is also sorted by watch GUID alone, so this search is
		// valid but may land anywhere in a run of equal watch GUIDs.
		int idx = Arrays.binarySearch(subscriptions, 
				0, length, subs, compareByWatchGuid);
		
		if (log.isDebugEnabled()) {
			log.debug("idx=" + idx);
		}

		if (idx >= 0) {
			ret = new ArrayList<Subscription>();
			// The code walks down from the hit, then up from idx+1, to collect the whole run; the
			// list holds the lower part in reverse order, followed by the upper part.
			for (int i=idx; i>=0; i--) {
				Subscription subs_i = subscriptions[i];
				if (compareByWatchGuid.compare(subs_i, subs) != 0) {
					break;
				}
				ret.add(subs_i);
			}
			
			for (int i=idx+1; i<length; i++) {
				Subscription subs_i = subscriptions[i];
				if (compareByWatchGuid.compare(subs_i, subs) != 0) {
					break;
				}
				ret.add(subs_i);
			}
		} else {
			ret = new ArrayList<Subscription>();
		}

		if (log.isDebugEnabled()) {
			log.debug(")getSubscriptionsForWatchGuid=#" + ret.size());
		}
		return ret;
	}

	public synchronized ArrayList<Subscription> getSubscriptionsOfUser(
			String userGuid) 
	{
		ArrayList<Subscription> subss = new ArrayList<Subscription>();
		// This is a linear scan because user GUID is only the secondary sort key.
		for (int i=0; i<length; i++) {
			Subscription subs_i = subscriptions[i];
			if (subs_i.getUserGuid().equals(userGuid)) {
				subss.add(subs_i);
			}
		}
		return subss;
	}
	
	public synchronized HashMap<String, Subscription> getSubscriptionMapOfUser(
			String userGuid) 
	{
		HashMap<String, Subscription> subss = 
			new HashMap<String, Subscription>();
		for (int i=0; i<length; i++) {
			Subscription subs_i = subscriptions[i];
			if (subs_i.getUserGuid().equals(userGuid)) {
				// Because pairs are unique, a user has at most one entry per watch GUID, so no put
				// overwrites another.
				subss.put(subs_i.getWatchGuid(), subs_i);
			}
		}
		return subss;
	}

	private Comparator<Subscription> compareByWatchGuid = new Comparator<Subscription>() {
		public int compare(Subscription o1, Subscription o2) {
			int c = o1.getWatchGuid().compareTo(o2.getWatchGuid());
			if (c != 0) {
				return c;
			}
			return 0;
		}
	};
	
	/**
	 * This is the array's sort order, which each insert and removal search depends on.
	 */
	private Comparator<Subscription> compareByWatchGuidAndUserGuid = new Comparator<Subscription>() {
		public int compare(Subscription o1, Subscription o2) {
			int c = o1.getWatchGuid().compareTo(o2.getWatchGuid());
			if (c != 0) {
				return c;
			}
			c = o1.getUserGuid().compareTo(o2.getUserGuid());
			if (c != 0) {
				return c;
			}
			return 0;
		}
	};
	
	@Override
	public String toString() {
		return "[#subscriptions=" + length + "]";
	}
	
	private Subscription[] subscriptions;
	private int length;
	private static Logger log = LoggerFactory.getLogger(SubscriptionCache.class);
}
