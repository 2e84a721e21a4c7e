package eu.fenvatia.elo.easyapi.forms;

/**
 * Object representing the binary form file 
 */
public class FormFile
{
}
