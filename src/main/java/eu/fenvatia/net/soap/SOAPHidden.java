package eu.fenvatia.net.soap;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Keeps a method parameter out of the web service API, e.g. the SOAPCallCookie
 * that SOAPService.call passes as first parameter
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface SOAPHidden {
}
