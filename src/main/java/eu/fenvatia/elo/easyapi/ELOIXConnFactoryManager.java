/*
 * Owns a private list of connection-factory holders that starts empty.
 */
package eu.fenvatia.elo.easyapi;

import java.util.ArrayList;

public class ELOIXConnFactoryManager {

	private ArrayList<ELOIXConnFactoryHolder> holder = new ArrayList<>();

	public ELOIXConnFactoryManager() {

	}

}
