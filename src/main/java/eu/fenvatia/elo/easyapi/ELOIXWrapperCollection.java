package eu.fenvatia.elo.easyapi;

import java.util.HashMap;

public class ELOIXWrapperCollection extends HashMap<String, ELOIXWrapper> {
    private static final long serialVersionUID = -6544127319575874941L;

    /**
     * Returns the {@link ELOIXWrapper} item which is associated
     * with the supplied search term.
     * 
     * @param searchTerm The key to be used for the search
     * @return The {@link ELOIXWrapper} item associated with the supplied key
     */
    public ELOIXWrapper get(String searchTerm) {
    	return super.get(searchTerm);
    }

    
    /**
     * Adds an item to the HashMap. The key is the supplied search term.
     * 
     * @return The added wrapper
     */
    @Override
    public ELOIXWrapper put(String searchTerm, ELOIXWrapper wrapper) {
    	// Unlike HashMap.put, this returns the newly added wrapper instead of the value it
    	// replaced.
    	super.put(searchTerm, wrapper);
    	return wrapper;
    }

    
    /**
     * Removes the {@link ELOIXWrapper} item from the 
     * HashMap identified by the supplied key.
     * 
     * @param searchTerm The key of the item to remove
     */
    public void remove(String searchTerm) {
    	// The removed wrapper is not returned and is not closed here.
    	super.remove(searchTerm);
    }
    
}
