/*
 * Keeps an in-memory count of relations per hashtag guid, seeded by init from a grouped query over
 * hashtagrelations and then adjusted as relations change. Every method that touches the map is
 * synchronized on the instance, so updates and reads never interleave. Guids not in the map read
 * as zero.
 */
package de.brivetor.ix.data;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HashTagCountCache {

	private Logger					log		= LoggerFactory.getLogger(HashTagCountCache.class);
	private HashMap<String, Integer>	cache	= new HashMap<String, Integer>();

	/**
	 * Loads one entry per guid from the grouped query; a null result set leaves the map as it was.
	 */
	public synchronized void init(DB db) throws SQLException {

		if (log.isDebugEnabled())
			log.debug("init(");

		StringBuilder query = new StringBuilder();
		query.append("select hashtagguid, count(*) as total from hashtagrelations group by hashtagguid");

		ResultSet rs = null;
		rs = db.execute(db.stmt(), query);
		if (rs != null)
		{
			while(rs.next()){
				// Puts rather than adds, so calling init again overwrites counts for guids the
				// query returns.
				addHashTagCount(rs.getString("hashtagguid"), rs.getInt("total"));
			}
		}
		
		if (log.isDebugEnabled())
			log.debug(")init");

	}
	
	
	public synchronized void addHashTagCount(String hashtagGuid, int count) {
		cache.put(hashtagGuid, count);
	}
	
	public synchronized void increaseCount(String hashtagGuid) {		
		if (cache.containsKey(hashtagGuid)) {
			cache.put(hashtagGuid, cache.get(hashtagGuid) + 1);
		}
		else {
			cache.put(hashtagGuid, 1);
		}
	}

	/**
	 * Only guids already present are decremented; unknown guids stay absent.
	 */
	public synchronized void decreaseCount(String hashtagGuid) {
		if (cache.containsKey(hashtagGuid)) {
			cache.put(hashtagGuid, cache.get(hashtagGuid) - 1);
		}		
	}

	/**
	 * A negative count on an absent guid is ignored, while a present one is clamped at zero: old 3
	 * with count -5 gives 0. A non-negative count adds to the old value or to zero.
	 */
	public synchronized void changeCount(String hashtagGuid, int count) {
		int oldVal = 0;
		if (cache.containsKey(hashtagGuid)) {
			oldVal = cache.get(hashtagGuid);
			if (count < 0) {
				cache.put(hashtagGuid, Math.max(0, oldVal + count)); 
			}
		}
		
		if (count >= 0) {
			cache.put(hashtagGuid, oldVal + count);
		}	
	}
	
	public synchronized int getHashTagCount(String hashtagGuid) {
		if (cache.containsKey(hashtagGuid)) {
			return cache.get(hashtagGuid);
		}
		return 0;		
	}
	
	@Override
	public String toString() {
		return "[#hashtags=" + cache.size() + "]";
	}

}
