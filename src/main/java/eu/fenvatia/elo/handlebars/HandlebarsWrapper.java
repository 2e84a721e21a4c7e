/*
 * Renders one Handlebars template string against a root object, with the helpers from
 * HandlebarsHelper available inside the template.
 */
package eu.fenvatia.elo.handlebars;

import com.github.jknack.handlebars.Handlebars;
import com.github.jknack.handlebars.Template;

import java.io.IOException;

public class HandlebarsWrapper {
    
    private String          template;
    private Object          rootObject;
    
    public HandlebarsWrapper (String template, Object rootObject) {
        this.template = template;
        this.rootObject = rootObject;
    }
    
    public Object compile () throws IOException {
        if (template == null && template.length() == 0)
            throw new IllegalArgumentException ("Template is empty");
        if (rootObject == null)
            throw new IllegalArgumentException ("RootObject is empty");
        
        // Each compile call builds a fresh Handlebars instance, so the helpers are registered
        // again every time.
        Handlebars        hb = new Handlebars ();
        // Registering the class exposes the static helpers such as formatDate and now; registering
        // an instance adds ifCond, which is an instance method.
        hb.registerHelpers(HandlebarsHelper.class);
        hb.registerHelpers(new HandlebarsHelper ());
        
        Template          templ = hb.compileInline (template);

        // The rendered output is returned as text in the Object result.
        return templ.apply (rootObject);
    }
    
}
