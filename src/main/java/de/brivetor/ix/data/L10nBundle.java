/*
 * Holds translations as a map from a language code to its Properties, with a "__" fallback entry
 * created by the default constructor. init reads the files under Localization/system and then
 * Localization/custom of a config directory, recursing into subdirectories. Files ending in
 * _xx.properties load into language xx, other .properties files load into the fallback, and a
 * later load overwrites equal keys, so custom values replace system ones. translate and
 * findTranslations look in the requested language first and then in "__", and return the key or an
 * empty string when nothing matches.
 */
package de.brivetor.ix.data;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import org.apache.commons.io.input.BOMInputStream;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class L10nBundle extends HashMap<String,Properties> {
	private static final long serialVersionUID = 711583680502137599L;

	/**
	 * Key of the fallback Properties; files without a two-letter language suffix load into it.
	 */
	private static final String FALLBACK_LANG = "__";

	private static final Logger log = LoggerFactory.getLogger(L10nBundle.class);

	public L10nBundle() {
		super();
		put(FALLBACK_LANG, new Properties());
	}
	
	/**
	 * HashMap's copy constructor copies the entries, so both bundles share the same Properties
	 * objects.
	 */
	public L10nBundle(L10nBundle rhs) {
		super(rhs);
	}
	
	/**
	 * Reverse lookup: returns a key whose value equals str, using the fallback only when lang has
	 * no entry at all. Properties iteration order is unspecified, so if several keys share that
	 * value, any one of them may be returned.
	 */
	public String getKey(String str, String lang) {
		Properties localProps = get(lang);
		if (localProps == null) {
			localProps = get(FALLBACK_LANG);
			if (localProps == null)
				return null;
		}
		for (Entry<Object, Object> entry : localProps.entrySet())
			if (entry.getValue().equals(str)) return (String) entry.getKey();
		return null;
	}
	
	public void init(File configDir) {
		if (log.isDebugEnabled())
			log.debug("loadProperties(");
		try {
			File localizationDir = new File(configDir, "Localization");
			File systemDir = new File(localizationDir,"system");
			File customDir = new File(localizationDir,"custom");
			internalReadTranslationProperties(systemDir);
			internalReadTranslationProperties(customDir);
		} finally {
			if (log.isDebugEnabled())
				log.debug(")loadProperties");
		}
	}
	
	/**
	 * With clearTrnsl set, the key is returned unchanged. Otherwise translate("de","title",false)
	 * gives de's value, then the fallback's, then "title".
	 */
	public String translate(String lang, String key, boolean clearTrnsl) {
		if (lang == null || key == null)
			return key;
		if (!clearTrnsl) {
			if (containsKey(lang)) {
				Properties languageProp = get(lang);
				if (languageProp.containsKey(key))
					return languageProp.getProperty(key);
			}
			// use fallback language
			if (get(FALLBACK_LANG).containsKey(key))
				return get(FALLBACK_LANG).getProperty(key);
		}
		// no translation found
		return key;
	}
	
	public Map<String,Map<String,String>> findTranslations(String[] languages, String keyPrefix, boolean clearTrnsl, boolean exactMatch) {
		Map<String,Map<String,String>> translations = new HashMap<String,Map<String,String>>();
		if (!clearTrnsl) {
			Properties propsFallback = get(FALLBACK_LANG);
			Set<String> keys = internalFindKeysMatching(languages, keyPrefix, exactMatch);
			for (String lang : languages) {
				// Languages with no loaded file are answered from the fallback.
				Properties propsLang = containsKey(lang) ? get(lang) : propsFallback;
				if (!translations.containsKey(lang))
					translations.put(lang, new HashMap<String,String>());
				for (String key : keys) {
					String trnsl = propsLang.getProperty(key);
					// Empty values also fall back, and keys missing everywhere map to "".
					if (trnsl == null || trnsl.isEmpty()) {
						trnsl = propsFallback.getProperty(key);
						if (trnsl == null)
							trnsl = "";
					}
					translations.get(lang).put(key, trnsl);
				}
			}
		}
		return translations;
	}
	
	private Set<String> internalFindKeysMatching(String[] languages, String keyPrefix, boolean exactMatch) {
		Set<String> keys = new HashSet<String>();
		Properties propsFallback = get(FALLBACK_LANG);
		for (String lang : languages) {
			Properties propsLang = containsKey(lang) ? get(lang) : propsFallback;
			if (exactMatch) {
				if (propsLang.containsKey(keyPrefix))
					keys.add(keyPrefix);
			} else {
				for (Object keyObject : propsLang.keySet()) {
					String key = (String) keyObject;
					if (key.startsWith(keyPrefix))
						keys.add(key);
				}
			}
		}
		// add fallback translations, if not yet requested
		if (languages.length == 1 && languages[0] != FALLBACK_LANG) {
			keys.addAll(internalFindKeysMatching(new String[] {FALLBACK_LANG}, keyPrefix, exactMatch));
		}
		return keys;
	}
	
	private void internalReadTranslationPropertiesFromFile(File file) {
		final String suffix = ".properties";
		
		final String fileName = file.getName();
		// Searching from length minus suffix length matches the suffix only at the end:
		// "labels_de.properties" (20 chars) gives 9.
		final int posPropExt = fileName.indexOf(suffix, fileName.length() - suffix.length());
		if (posPropExt < 0) {
			if (log.isDebugEnabled())
				log.debug("invalid file extension of file=" + file + " (must be '" + suffix + "'.)");
			return;
		}
		final String language = internalGetLangFromPropertiesFile(fileName.substring(0, posPropExt));
		
		// BOMInputStream drops a leading byte-order mark so the first key is read correctly, and
		// the reader decodes the file as UTF-8.
		try (InputStream is = new FileInputStream(file); InputStream iswo = new BOMInputStream(is); Reader r = new InputStreamReader(iswo, "UTF-8")) {
			if (language == null) {
				if (log.isDebugEnabled())
					log.debug("load contents of file=" + file.getName() + " into fallback language");
				get(FALLBACK_LANG).load(r);
			} else {
				if (log.isDebugEnabled())
					log.debug("load contents of file=" + file.getName() + " into language=" + language);
				if (!containsKey(language)) {
					put(language, new Properties());
				}
				get(language).load(r);
			}
		} catch (IOException e) {
			if (log.isInfoEnabled())
				log.info("Exception while loading contents of file=" + file, e);
		}
	}

	private static String internalGetLangFromPropertiesFile(String fileName) {
		int p = fileName.lastIndexOf("_");
		if (p < 0)
			return null;
		
		// Exactly two characters must follow the last underscore: "labels_de" gives p=6 and length
		// 9, so "de"; "labels_de_AT" gives "at"; "messages" gives null.
		if (fileName.length() == (p + 3)) {
			return fileName.substring(p + 1, p + 3).toLowerCase();
		} else {
			return null;
		}
	}

	private void internalReadTranslationProperties(File directory) {
		if (!directory.exists())
			return;
		// Subdirectories are read depth-first, and each file is handed to the .properties loader.
		for (File file : directory.listFiles()) {
			if (file.isDirectory()) {
				internalReadTranslationProperties(file);
			} else {
				internalReadTranslationPropertiesFromFile(file);
			}
		}
	}
}
