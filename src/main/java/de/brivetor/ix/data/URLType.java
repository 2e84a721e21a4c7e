/*
 * Interprets a session option string as a URL type: null, empty or "temporary" counts as
 * temporary, only the exact string "persistent" counts as persistent, and WebDAV is never
 * reported.
 */
package de.brivetor.ix.data;

/**
 * Wrapper around an option value that determines the URL type.
 */
public class URLType {
    private final String sessOptValue;

    public URLType(String sessOptValue) {
        this.sessOptValue = sessOptValue;
    }

    public boolean isTemporary() {
        return sessOptValue == null || sessOptValue.length() == 0 ||
               sessOptValue.equals("temporary");
    }

    public boolean isPersistent() {
        return "persistent".equals(sessOptValue);
    }

    public boolean isWebDAV() {
        return false;
    }
    
    public String toString() {
    	return sessOptValue;
    }
}
