package eu.fenvatia.net.soap;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Gives a method parameter or a field the name it carries in SOAP messages
 * (the first value is used)
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.PARAMETER})
public @interface SOAPName {
	// Only value[0] is read, so the array must hold at least one name.
	String[] value();
}
