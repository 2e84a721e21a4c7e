package de.brivetor.utils.sec;

import de.brivetor.utils.TimeStamp;
import de.brivetor.utils.exception.ParseException;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Helferklasse für Authentifizierung.
 */
public class CerDocDm {
	private String certificate;
	private String expiryDate;
	private int randomNumber;
	/**
	 * One generator is shared by all instances and supplies the random part of every certificate.
	 */
	private static Random c_rand = new SecureRandom();

	/**
	 * Constructor
	 * @param id die ID des Benutzerkontos, für das die Zertifikation ausgestellt werden soll
	 * @param optionalId optionale zweite ID, die mit signiert wird
	 * @param seconds die Zeit, für die das Zertifikat gültig ist (ab jetzt)
	 * @param password das Geheimnis des Herausstellers, das zur Erzeugung des Zertifikats eingesetzt wird
	 */
	public CerDocDm(String id, String optionalId, int seconds, String password) {
		if ((id == null) || (id.length() == 0)) {
			throw new IllegalArgumentException("id is null or empty");
		}
		if (seconds < 1) {
			throw new IllegalArgumentException("seconds must be over 0");
		}
		if (password == null) {
			throw new IllegalArgumentException("password is null");
		}
		// The 1000L makes the product long, so large second counts do not overflow int; 3600
		// seconds adds 3,600,000 ms.
		long millis = System.currentTimeMillis() + (seconds * 1000L);
		// The dot-free string is both hashed and later parsed by check(), so callers must hand
		// back exactly this value.
		expiryDate = new TimeStamp(millis).toString().replace(".", "");
		randomNumber = c_rand.nextInt();
		certificate = createCer(id, optionalId, expiryDate, randomNumber, password);
	}
	
	/**
	 * Verfallsdatum
	 * @return Verfallsdatum (Format: TimeStamp);
	 */
	public String getExpiryDate() {
		return expiryDate;
	}
	
	/**
	 * Zufallszahl
	 * @return zufällige Zahl
	 */
	public int getRandom() {
		return randomNumber;
	}
	
	/**
	 * Zertifikat
	 * @return MD5-codiertes Zertifikat
	 */
	public String getCer() {
		return certificate;
	}
	
	/** 
	 * Berechnet einen Zertifikatswert
	 * @param id die Benutzer-ID
	 * @param optionalId eine optionale ID
	 * @param expDate das Verfallsdatum
	 * @param rnd random-Wert
	 * @param password das Geheimnis des Herausgebers
	 * @return das eigentliche Zertifikat
	 */
	private static String createCer(String id, String optionalId, String expDate, int rnd, String password) {
		StringBuilder sb = new StringBuilder(100);
		sb.append(id);
		sb.append("|");
		// Null and empty optionalId both leave out the segment and its separator, so they yield
		// the same certificate.
		if ((optionalId != null) && (optionalId.length() > 0)) {
			sb.append(optionalId);
			sb.append("|");
		}
		// Field order and separators must match between issuing and checking, or every issued
		// certificate stops verifying.
		sb.append(expDate);
		sb.append("|");
		sb.append(rnd);
		sb.append("|");
		sb.append(password);
		String returnString = Md5Hash.getMD5(sb.toString());
		return returnString;
	}
	
	/**
	 * Überprüft das Zertifikat.
	 * @param cert Zertifikat
	 * @param id Benutzer-ID
	 * @param optionalId optionale ID
	 * @param expDate Verfallsdatum
	 * @param rnd zufälliger Extra-Wert
	 * @param password des Herausstellers
	 * @throws ParseException wenn das Zertifikat fehlerhaft ist
	 */
	public static void check(String cert, String id, String optionalId, String expDate, int rnd, String password) throws ParseException {
		if ((cert == null) || (cert.length() == 0)) {
			throw new ParseException("certificate is null or empty");
		}
		if ((id == null) || (id.length() == 0)) {
			throw new ParseException("id is null or empty");
		}
		if ((expDate == null) || (expDate.length() == 0)) {
			throw new ParseException("expiry date is null or empty");
		}
		// Only null is rejected; an empty password is still hashed.
		if (password == null) {
			throw new ParseException("password is null");
		}
		Date date;
		try {
			date = new TimeStamp(expDate).toDate();
		} catch (Exception ex) {
			throw new ParseException("error parsing date: " + ex.toString());
		}
		Logger logger = LoggerFactory.getLogger(CerDocDm.class);
		long diffMillis = date.getTime() - System.currentTimeMillis();
		if (logger.isDebugEnabled()) {
			logger.debug("seconds remaining: "+(diffMillis / 1000));
		}
		// Expiry is tested before the hash, so an expired certificate fails even with a matching
		// hash; a difference of exactly zero still passes.
		if (diffMillis < 0) {
			logger.warn("UTC date is expired: " + expDate);
			if (logger.isDebugEnabled()) {
				SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss Z");
				String now = formatter.format(new Date());
				logger.debug("current time of this computer: " + now);
			}
			throw new ParseException("date is expired");
		}
		String newCer = createCer(id, optionalId, expDate, rnd, password);
		if (!newCer.equals(cert)) {
			throw new ParseException("certificate is not correct");
		}
	}
}
