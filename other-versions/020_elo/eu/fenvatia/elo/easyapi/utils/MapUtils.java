package eu.fenvatia.elo.easyapi.utils;

import de.brivetor.ix.client.KeyValue;
import de.brivetor.ix.client.MapData;

import java.util.ArrayList;

public class MapUtils {

	public static Integer extractMapLineNumber(String keyName) {
		Integer ret = null;
		return ret;
	}//of extractMapLineNumber
	
	/**
	 * Collects the values of items whose key starts with prefix, in map order. A null distinct is
	 * treated as true, which skips repeated values, and a null md yields an empty array.
	 */
	public static String[] getMapValues(MapData md, String prefix, Boolean distinct) {
		ArrayList<String> ret = new ArrayList<String>();
		if(distinct==null){
			distinct=Boolean.valueOf(true);
		}
		if (md != null) {
			for (KeyValue kv : md.getItems()) {
				if (kv.getKey().startsWith(prefix)) {
					boolean add = true;
					if ((distinct==true) && (ret.contains(kv.getValue()))) {
						add = false;
					}
					if (add) {
						ret.add(kv.getValue());
					}
				}
			}// for			
		}// of if
		return ret.toArray(new String[] { });
	}//of getMapValues
	
}//of MapUtils
