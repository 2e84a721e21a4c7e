/*
 * Keeps API tokens in memory and stores them as a JSON file through Gson, looking tokens up by
 * their code to verify, lock or create them. fromFile parses the file and remembers it, and both
 * save() and enableWatcher() depend on that. An object built with the no-argument constructor has
 * no file, so save() throws and enableWatcher() does nothing. With watching enabled, a FileWatcher
 * thread calls handleFileChange on each modification, which swaps in a freshly parsed token list;
 * close() stops that thread.
 */
package de.brivetor.security;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.Date;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * An API token database for verifying API requests. Implements a JSON file database. 
 * The database can be kept up to date by a FileWatcher:
 * if the file content changes, the FileWatcher automatically updates the cached token entries.
 *
 */
public class APITokenDatabase implements FileWatcherHandler, AutoCloseable
{
	protected Logger log = LoggerFactory.getLogger(APITokenDatabase.class);
    /**
     * Static, so Gson leaves it out of the JSON by default; it fixes how token dates are written
     * and parsed: four-digit year, then two digits each for month, day, hour, minute and second.
     */
    public static String DATE_FORMAT = "yyyyMMddHHmmss";
 
	private ArrayList<APIToken> tokens = new ArrayList<>();	
	private File dbFile;
	
	private FileWatcher fileWatcher = null;
	
	public APITokenDatabase()
	{
		
	}
	
	@Override
	public void close() {
		if (fileWatcher != null) {
			fileWatcher.close();
			fileWatcher = null;
		}
		
	}
	
	/**
	 * Every read and write builds Gson here so the date format and skipped fields always match;
	 * the name test applies to fields of any class Gson visits, token entries included.
	 */
	private static Gson getGson() {
		GsonBuilder gb = new GsonBuilder().setDateFormat(DATE_FORMAT);
		ExclusionStrategy strategy = new ExclusionStrategy() {
		    @Override
		    public boolean shouldSkipField(FieldAttributes f) {
		        return (f.getName().startsWith("fileWatcher") || f.getName().startsWith("dbFile") || f.getName().equals("log"));
		    }

		    @Override
		    public boolean shouldSkipClass(Class<?> clazz) {
		        return false;
		    }
		}; 
		gb.setExclusionStrategies(strategy);		
		return gb.create();
	}
	
	public static APITokenDatabase fromFile(File jsonFile) throws IOException {
		APITokenDatabase db = null;
		Gson gson = getGson();
		byte[] bytes = Files.readAllBytes(jsonFile.toPath());
		String json = new String(bytes, "UTF-8");
		// Gson fills the tokens field from the JSON, while the file, watcher and logger fields are
		// skipped and keep their initial values.
		db = gson.fromJson(json, APITokenDatabase.class);
		// Set after parsing because the exclusion strategy keeps it out of the JSON.
		db.dbFile = jsonFile;
		return db;
	}
	
	public void enableWatcher() {
		enableWatcher(null);
	}
	
	/**
	 * A null interval keeps the FileWatcher default of 30 milliseconds between polls.
	 */
	public void enableWatcher(Integer watchInterval) {
		if (dbFile != null) {
			fileWatcher = new FileWatcher(dbFile, this, watchInterval);
			fileWatcher.start();
		}
	}
	
	/**
	 * Linear scan returning the first entry whose code equals the argument, or null when none
	 * does.
	 */
	public APIToken getToken(String token) {
		APIToken ret = null;
		for (APIToken t : this.getTokens()) {
			if (t.getToken().equals(token)) {
				ret = t;
				break;
			}
		}
		return ret;
	}
	
	public int getTokenCount() {
		if (this.tokens != null) {
			return this.tokens.size();
		}
		return 0;
	}
	
	public int getValidTokenCount() {
		int tc = 0;
		if (this.tokens != null) {
			for (APIToken token : this.tokens) {
				if (token.isValid()) tc += 1;				
			}
			return tc;
		}
		else {
			return tc;
		}
	}
	
	public void lockToken(String tokenCode) {
		APIToken token = this.getToken(tokenCode);
		if (token != null) {
			token.setLocked(true);
		}
		else {
			// Unknown codes throw instead of being ignored; the lock only changes memory until
			// save() is called.
			throw new IllegalArgumentException("Invalid token " + tokenCode);
		}
	}
	
	public APIToken newToken() {
		return this.newToken(null, null);
	}
	
	public APIToken newToken(Date validUntil) {
		return this.newToken(validUntil, null);
	}
	
	public APIToken newToken(Date validUntil, String userName) {
		// A random UUID with its four dashes removed gives a 32-character hex code.
		String tokenCode = UUID.randomUUID().toString().replace("-", "");
		APIToken ret = new APIToken();
		ret.setToken(tokenCode);
		ret.setUserName(userName);
		ret.setValidUntil(validUntil);
		// Added in memory only; save() must be called to persist it.
		this.tokens.add(ret);
		return ret;
	}

	/**
	 * Unknown codes yield false; otherwise the first matching entry's isValid() decides.
	 */
	public boolean verifyToken(String token) {
		boolean ret = false;
		for (APIToken t : this.getTokens()) {
			if (t.getToken().equals(token)) {
				ret = t.isValid();
				break;
			}
		}
		return ret;
	}
	
	public void save() throws IOException {		
		if (dbFile != null) {
			this.saveTo(dbFile);
		}
		else {
			throw new IllegalArgumentException("File name not specified. Use save to");	
		}
	}
	
	public void saveTo(File jsonFile) throws IOException {
		Gson gson = getGson();
		String json = gson.toJson(this);
		byte[] data = json.getBytes("UTF-8");
		// CREATE with TRUNCATE_EXISTING overwrites existing content; when a watcher follows the
		// same file, this write can fire handleFileChange and reload what was just written.
		Files.write(jsonFile.toPath(), data, StandardOpenOption.CREATE, StandardOpenOption.TRUNCATE_EXISTING);
	}
	
	public ArrayList<APIToken> getTokens() {
		return tokens;
	}

	public void setTokens(ArrayList<APIToken> tokens) {
		this.tokens = tokens;
	}

	/**
	 * Runs on the watcher thread; the whole list is replaced, so entries fetched before the reload
	 * are no longer in it, and on an IOException the previous list stays in use.
	 */
	@Override
	public void handleFileChange(FileWatcher watcher) {
		if (watcher.getFile() != null) {
			try {
				if (this.log.isInfoEnabled()) this.log.info("Detecting API token database change of file " + watcher.getFile().getName());

				APITokenDatabase db = fromFile(watcher.getFile());
				this.tokens = db.getTokens();
				
			} catch (IOException ex) {
				if (this.log.isErrorEnabled()) this.log.error("Error refreshing API token database: ", ex);
			}
		}
	}	
}
