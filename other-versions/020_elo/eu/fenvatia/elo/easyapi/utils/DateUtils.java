/*
 * Static helpers that convert EloDate integers to Java Date objects, Date objects to ISO strings,
 * and compact yyyyMMddHHmmss text to Date, using the JVM's default locale.
 */
package eu.fenvatia.elo.easyapi.utils;

import de.brivetor.utils.EloDate;
import de.brivetor.utils.ISODate;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class DateUtils {

	public static Date convertELODate(int elodate){
	    Date res;
	    res = EloDate.toDate(elodate);
	    return res;
	}//of convert ELODate
	
	public static String getISODate(Date javaDate){
	    String res="";
	    Locale locale = Locale.getDefault();
	    GregorianCalendar cal = new GregorianCalendar(locale);
	    // The time zone comes from a calendar built for the default locale, so it is the JVM's
	    // default zone.
	    res=ISODate.parseDate(javaDate, cal.getTimeZone());
	    return res;
	}//of get ISO Date

	public static String currentISODate(){
	    String res="";
	    res=getISODate(new Date());
	    return res;
	}//of current ISO date
	
	public static Date parseDate( String datin ){
		return parseDate(datin, new Date() );
	}//of parseDate
	
	public static Date parseDate( String datin, Date def ){
	    Date res=null;
	    Locale locale = Locale.getDefault();
	    SimpleDateFormat fmt = new SimpleDateFormat("yyyyMMddHHmmss",locale);
	    ParsePosition pp=new ParsePosition( 0 );
	    
	    if(StringUtils.isEmptyString(datin)){
	    	res=def;
	    }else{
	    	// parse with a ParsePosition returns null instead of throwing when the text does not
	    	// match the pattern; a null or empty datin returns def instead.
	    	res=fmt.parse(datin,pp);
	    }
	    return res;
	}//of parseDate	
	
	
}//of DateUtils
