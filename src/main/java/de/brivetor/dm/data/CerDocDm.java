/*
 * Issues and verifies a time-limited token: the constructor fixes an expiry stamp and a random
 * int, then hashes them with the ids and password, and check rebuilds that hash from the same
 * inputs. check rejects a token whose expiry has passed before it compares the hashes. Both paths
 * share createCer, so its field order and separators must stay the same on each side.
 */
package de.brivetor.dm.data;

import de.brivetor.utils.TimeStamp;
import de.brivetor.utils.exception.ParseException;
import de.brivetor.utils.sec.Md5Hash;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CerDocDm
{
	/**
	 * MD5 result of createCer. It is only valid together with expiryDate and randomNumber, which
	 * the checking side must get back unchanged.
	 */
	private String certificate;
	private String expiryDate;
	private int randomNumber;

	private static SecureRandom c_rand = new SecureRandom();

	// ##########################################################################################

	public CerDocDm(String id,String id2,int seconds,String password)
	{
		if ( id == null || id.length() == 0 )
		{
			throw new IllegalArgumentException("id is null or empty");
		}

		if ( seconds < 1 )
		{
			throw new IllegalArgumentException("seconds must be over 0");
		}

		if ( password == null )
		{
			throw new IllegalArgumentException("password is null");
		}

		// The cast makes the multiplication a long one, so large second counts cannot overflow
		// int. For example, seconds = 3600 adds 3,600,000 ms.
		long millis = System.currentTimeMillis() + (1000 * (long)seconds);
		expiryDate = new TimeStamp(millis).toString().replace(".","");
		// May be negative; createCer appends it as signed decimal text, and check must be given
		// the same value.
		randomNumber = c_rand.nextInt();
		certificate = createCer(id,id2,expiryDate,randomNumber,password);
	}

	/**
	 * liefert das Verfalldatum
	 * @return String
	 */
	public String getExpiryDate()
	{
		return expiryDate;
	}

	/**
	 * liefert den Zufallwert
	 * @return int
	 */
	public int getRandom()
	{
		return randomNumber;
	}

	/**
	 * liefert die Zertifikatszeichenfolge
	 * @return String
	 */
	public String getCer()
	{
		return certificate;
	}

	// ##########################################################################################

	/**
	 * prueft ein Zertifikat; wirft eine ParseException, wenn es ungueltig oder abgelaufen ist
	 *
	 *  String cert, Zertifiakt
	 *  String id, Document ID
	 *  String id2, (optional) ELO ID
	 *  String expDate, Verfalldatum
	 *  int rnd, Zufallwurzel
	 *  String password (Key)
	 */
	public static void check(String cert,String id, String id2, String expDate, int rnd, String password) throws de.brivetor.utils.exception.ParseException
	{
		if ( cert == null || cert.length() == 0 )
		{
			throw new de.brivetor.utils.exception.ParseException("certificate is null or empty");
		}

		if ( id == null || id.length() == 0 )
		{
			throw new de.brivetor.utils.exception.ParseException("id is null or empty");
		}

		if ( expDate == null || expDate.length() == 0 )
		{
			throw new de.brivetor.utils.exception.ParseException("expiry date is null or empty");
		}

		if ( password == null )
		{
			throw new de.brivetor.utils.exception.ParseException("password is null");
		}

		Date date;
		try
		{
			date = new TimeStamp(expDate).toDate();
		}
		catch (Exception ex)
		{
			throw new de.brivetor.utils.exception.ParseException("error parsing date: "+ex.toString());
		}
		Logger logger = LoggerFactory.getLogger(CerDocDm.class);
		{
			long diffMillis = date.getTime() - System.currentTimeMillis();
			if (logger.isDebugEnabled())
			{
				logger.debug("seconds remaining: " + diffMillis / 1000);
			}
			// Only a strictly past expiry fails, so a stamp equal to the current millisecond still
			// passes.
			if (diffMillis < 0)
			{
				logger.warn("UTC date is expired: " + expDate);
				if (logger.isDebugEnabled())
				{
					SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss Z");
					String now = formatter.format(new Date());
					logger.debug("current time of this computer: " + now);
				}
				throw new de.brivetor.utils.exception.ParseException("date is expired");
			}
		}

		// An id2 that is null and one that is empty hash the same, because createCer skips both.
		String newCer = createCer(id,id2,expDate,rnd,password);
		if ( !newCer.equals(cert) )
		{
			throw new de.brivetor.utils.exception.ParseException("certificate is not correct");
		}
	}

	// ##########################################################################################
	// ##########################################################################################

	private static String createCer(String id, String id2, String expDate, int rnd, String password)
	{
		StringBuilder sb = new StringBuilder(100);

		sb.append(id);
		sb.append("|");

		// Leaving out id2 drops its separator too. So "a", "b", "T", 5, "p" gives "a|b|T|5|p", and
		// without id2 it gives "a|T|5|p".
		if ( id2 != null && id2.length() > 0 )
		{
			sb.append(id2);
			sb.append("|");
		}

		sb.append(expDate);
		sb.append("|");
		sb.append(rnd);
		sb.append("|");
		// The password is appended last and never stored. It is only part of the hash input.
		sb.append(password);

		return Md5Hash.getMD5(sb.toString());
	}
}
